/*
 * Builds a detailed profile header showing the avatar, name, handle, follower, following and view
 * counts, a level badge and a follow button, and reports clicks through a ProfileHeaderListener.
 * The binding is inflated once in init and shared by every method. showProfile fills identity
 * fields from a UserProfile, and showProfileV2 fills joining date, category, level and
 * availability from a UserProfileV2; both finish through bindMeta for the counters. The follow
 * button's look is set in updateFollowButton, which showProfile and showHeader call with different
 * flags. Clicks reach the listener only after setListener.
 */
package app.profile

import io.garbebex.app.R

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.avatar.FallbackInfo
import avatar.setImageWithBackground
import badges.setRatingImage
import app.binding.ProfileMenuBinding
import callinfo.BlockedState
import callinfo.FollowedState
import callinfo.NoneState
import callinfo.ProfileState
import callinfo.RequestedState
import callinfo.UnfollowedState
import formatting.formatCount
import gradient.applyGradient
import io.common.ui.views.style.GradientStyle
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import app.listeners.ClickIntervalListener
import app.shader.ColoredShaderConfigProvider
import app.shader.SizedShaderConfigProvider
import app.belmenex.AndroidUtils

/**
 * Implements ProfileView2 on a FrameLayout, so the inflated menu layout becomes this view's only
 * content.
 */
class ProfileHeaderDetailedView(context: Context) : FrameLayout(context, null), ProfileView2 {

    private val binding: ProfileMenuBinding

    /**
     * Read when each click happens, so calling setListener again redirects clicks at once.
     */
    private var listener: ProfileHeaderListener? = null

    override fun getAvatarAnchor(): View =
        binding.profileHeaderAvatar

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is true, so the layout root is added under this FrameLayout and needs no
        // addView call.
        binding = ProfileMenuBinding.inflate(layoutInflater, this, true)

        // One ClickIntervalListener covers every clickable view, including the menuItem rows, and
        // forwards the clicked view. Clicks before setListener are ignored.
        val onClickListener = ClickIntervalListener { view ->
            listener?.onViewClick(view)
        }

        with(binding) {
            profileHeaderAvatar.setOnClickListener(onClickListener)
            followButton.setOnClickListener(onClickListener)
            profileHeaderPanda.setOnClickListener(onClickListener)
            with(menuItem) {
                firstRow.setOnClickListener(onClickListener)
                secondRow.setOnClickListener(onClickListener)
                profileHeaderViewsSection.setOnClickListener(onClickListener)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        // Loading state goes to the follow button itself; no other view changes.
        binding.followButton.setLoading(loading)
    }

    override fun showProfile(profile: UserProfile, withRate: Boolean, blocked: Boolean) = with(binding) {
        val bio = profile.bio
        // An avatar path starting with "panda", such as "panda_3", gets a
        // SizedShaderConfigProvider at avatar_size_big. Any other path gets a
        // ColoredShaderConfigProvider with three colors, the first listed twice.
        val shaderConfigProvider =
            if (bio.avatar.startsWith("panda")) {
                SizedShaderConfigProvider(resources.getDimension(R.dimen.avatar_size_big))
            } else {
                val colors = listOf(
                    ContextCompat.getColor(context, R.color.blue_28a),
                    ContextCompat.getColor(context, R.color.blue_28a),
                    ContextCompat.getColor(context, R.color.blue_daf),
                )
                ColoredShaderConfigProvider(resources.getDimension(R.dimen.avatar_size_big), colors)
            }
        profileHeaderAvatar.setImageWithBackground(
            imagePath = bio.avatar,
            shaderProvider = shaderConfigProvider,
            defaultLogo = if (bio.gender == UserGender.FEMALE) R.drawable.ic_avatar_female else R.drawable.ic_avatar_male,
            fallback = FallbackInfo(bio.getFullName(), profile.userId),
        )

        menuArrowText.text = bio.getFullName()
        menuLabel.text = "@${bio.nickname}"
        menuFooterText.text = com.bumptech.glide.d_2.n(bio.country)
        bindMeta(profile.meta, withRate)
        with(followButton) {
            // When withRate is true the follow button is hidden. Otherwise it is shown and reset
            // from meta.isFollowed with requested fixed to false, so this path never shows the
            // Requested state.
            if (!withRate) {
                isGone = false
                updateFollowButton(requested = false, following = profile.meta.isFollowed)
            } else {
                isGone = true
            }
        }

        val isPandaProfile = profile.state.isPandaProfile
        // The panda badge stays hidden unless the profile state marks a panda profile.
        profileHeaderPanda.isGone = !isPandaProfile
    }

    override fun showProfileV2(
        profile: UserProfileV2,
        meta: CommonUserProfile.Meta,
        withRate: Boolean,
        blocked: Boolean
    ) = with(binding) {
        val details = profile.details
        menuTitle.text = context.getString(R.string.profile_joined, details.joiningDate)
        profileHeaderType.text = details.category
        // A blank category, such as "" or "  ", hides the type label instead of showing empty
        // text.
        profileHeaderType.isGone = details.category.isBlank()

        val info = profile.info
        val level = info.level
        // A level of 0 or below hides the container and leaves the subtitle's old text untouched.
        profileHeaderLvlContainer.isVisible = level > 0
        if (level > 0) {
            // The text size is set on both branches because the same view is reused. For example,
            // level 150 shows "∞" at 24sp, and level 42 shows the profile_level string filled with
            // "42" at 10sp.
            val levelText = if (level >= 100) {
                menuSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuSubtitle.resources.getDimension(R.dimen.font_24sp))
                "\u221e"
            } else {
                menuSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuSubtitle.resources.getDimension(R.dimen.font_10sp))
                menuSubtitle.context.getString(R.string.profile_level, level.toString())
            }
            menuSubtitle.text = levelText
        }

        val isAvailable = info.callInformation.availability.isAvailable()
        profileHeaderStatus.isVisible = isAvailable

        // The status is bound only while visible; when unavailable, the old status stays but is
        // hidden.
        if (isAvailable) {
            with(AndroidUtils) { profileHeaderStatus.bindProfileStatus(info.status) }
        }

        // Counters come from the separate meta argument, not from profile.
        bindMeta(meta, withRate)
    }

    /**
     * Maps each state to the flag pair (requested, following): Unfollowed is (false, false),
     * Followed is (false, true) and Requested is (true, false).
     */
    override fun showHeader(state: ProfileState) {
        when (state) {
            UnfollowedState -> {
                updateFollowButton(false, false)
            }

            FollowedState -> {
                updateFollowButton(false, true)
            }

            RequestedState -> {
                updateFollowButton(true, false)
            }

            // NoneState and BlockedState leave the follow button exactly as it is.
            NoneState, BlockedState -> {}
        }
    }

    override fun setListener(listener: ProfileHeaderListener) {
        this.listener = listener
    }

    /**
     * following is checked first, so following=true with requested=true shows Following. Each
     * branch sets the start drawable, so the plus icon from the Follow state never carries over.
     */
    fun updateFollowButton(requested: Boolean, following: Boolean): Unit = with(binding) {
        if (following) {
            followButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            followButton.applyGradient(gradient = GradientStyle.GradientType.Tertiary)
            followButton.gradientDelegate.setGradientColors(
                intArrayOf(
                    ContextCompat.getColor(followButton.context, R.color.blue_508),
                    ContextCompat.getColor(followButton.context, R.color.blue_ada),
                )
            )
            followButton.setText(R.string.profile_following)
        } else if (requested) {
            followButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            followButton.applyGradient(gradient = GradientStyle.GradientType.Pink)
            followButton.gradientDelegate.setGradientColors(
                intArrayOf(
                    ContextCompat.getColor(followButton.context, R.color.pink_f8b),
                    ContextCompat.getColor(followButton.context, R.color.pink_f8a),
                )
            )
            followButton.setText(R.string.profile_requested)
        } else {
            // The plain Follow state uses a background resource and white text instead of gradient
            // colors.
            followButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(followButton.context, R.drawable.ic_plus),
                null,
                null,
                null
            )
            followButton.setBackgroundResource(R.drawable.square_menu_action_bg)
            followButton.setTextColor(ContextCompat.getColor(followButton.context, android.R.color.white))
            followButton.setText(R.string.profile_follow)
        }
    }

    fun bindMeta(meta: CommonUserProfile.Meta, withRate: Boolean): Unit = with(binding) {
        // Followers go into titleView, following into firstValue and views into secondValue, each
        // shortened by formatCount.
        menuItem.titleView.text = meta.followersCount.formatCount()
        menuItem.firstValue.text = meta.followingCount.formatCount()

        menuItem.profileHeaderViewsSection.isVisible = withRate
        if (withRate) {
            // Views are written only while the section is shown; when it is hidden, secondValue
            // keeps its old text.
            menuItem.secondValue.text = meta.viewsTotal.formatCount()
        }
        // The verification badge is refreshed from verifiedMode on every call, whatever withRate
        // is.
        profileHeaderUserVerify.setRatingImage(meta.verifiedMode)
    }
}
