/*
 * Profile header view that inflates its layout into itself and fills it either from a UserProfile
 * (showProfile) or from a UserProfileV2 with separately passed meta (showProfileV2). Clicks on the
 * avatar, follow button, badge, stats row and gift button all go through one interval listener to
 * the ProfileHeaderListener given to setListener, and they are dropped while none is set. The
 * follow button's text and icon come from updateFollowButton, which is reached directly, from
 * showProfile, or from showHeader through applyFollowState. Both show methods call bindMeta for
 * the follower count and badge.
 */
package app.profile

import io.garbebex.app.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.ProfileDetailsBinding
import app.listeners.ClickIntervalListener
import app.shader.ColoredShaderConfigProvider
import app.shader.SizedShaderConfigProvider
import app.ui.avatar.FallbackInfo
import app.ui.avatar.setProfileImage2
import app.ui.avatar.setProfileImage3
import callinfo.BlockedState
import callinfo.FollowedState
import callinfo.NoneState
import callinfo.ProfileState
import callinfo.RequestedState
import callinfo.UnfollowedState
import badges.setRatingImage
import com.google.android.material.textview.MaterialTextView
import formatting.format
import formatting.formatCount
import io.common.ui.views.status.CreatorStatusView
import io.profile.api.domain.entity.ProfileStatus
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import io.profile.domain.entity.profile.UserTagReason
import kotlin.math.roundToInt

class ProfileHeaderView(context: Context) :
    FrameLayout(context, null), ProfileView2 {

    /**
     * Nullable, so clicks before setListener do nothing; the click lambda reads this field on
     * every click, so it may be set at any time after construction.
     */
    private var listener: ProfileHeaderListener? = null

    /**
     * Must stay above init, because property initializers and init blocks run in source order and
     * init reads binding; the layout is attached to this view.
     */
    private val binding =
        DataBindingUtil.inflate<ProfileDetailsBinding>(LayoutInflater.from(context), R.layout.view_user_profile_astro_creator_header, this, true)

    init {
        binding.run {
            val clickListener = ClickIntervalListener({ view: View -> listener?.onViewClick(view) }, 0)

            profileHeaderAvatar.setOnClickListener(clickListener)
            followButton.setOnClickListener(clickListener)
            badgeImage.setOnClickListener(clickListener)
            statsRow.setOnClickListener(clickListener)
            profileSendGift.setOnClickListener(clickListener)
        }
    }

    /**
     * Only the follow button shows the loading state.
     */
    override fun setLoading(value: Boolean) {
        binding.followButton.setLoading(value)
    }

    override fun showProfile(
        profile: UserProfile,
        isMe: Boolean,
        isCreator: Boolean
    ) {
        // The full name goes into followingText; bindMeta then puts the follower count into
        // usernameText.
        binding.followingText.text = profile.bio.getFullName()

        val meta = profile.meta

        bindMeta(meta)

        // Your own profile hides the follow button; for other profiles it is shown and set from
        // meta, where being blocked outranks being followed.
        if (!isMe) {
            binding.followButton.isVisible = true

            updateFollowButton(meta.isFollowed, meta.isBlocked)

        } else {
            binding.followButton.isVisible = false
        }

        // For non-creators, the gift and price views keep whatever visibility they already had.
        if (isCreator) {
            binding.profileSendGift.isVisible =
                false

            binding.profileHeaderPrice.isVisible =
                false
        }
    }

    override fun showProfileV2(
        profile: UserProfileV2,
        meta: CommonUserProfile.Meta,
        isMe: Boolean,
        isCreator: Boolean
    ) {
        val details = profile.details

        val expertList = details.specializations

        // Creates a new one-line, end-ellipsized chip for each specialization, with a generated
        // id, rounded background, white text and an end margin; views are not reused across calls.
        val skills = expertList.map { text ->

            val skillItem =
                MaterialTextView(binding.root.context, null)

            val marginLayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT)

            marginLayoutParams.marginEnd =
                skillItem.context.resources
                    .getDimensionPixelSize(R.dimen.margin5)

            skillItem.layoutParams = marginLayoutParams

            skillItem.id = View.generateViewId()

            skillItem.background = ContextCompat.getDrawable(skillItem.context, R.drawable.background_rounded)

            skillItem.ellipsize = TextUtils.TruncateAt.END

            skillItem.maxLines = 1

            skillItem.setTextAppearance(R.style.Text_Regular_Subheadline)

            skillItem.setTextColor(ContextCompat.getColor(skillItem.context, R.color.white))

            skillItem.text = text

            return@map skillItem
        }

        // For example, ["Hindi", "English"] gives "Hindi · English"; an empty list gives "" and
        // hides the label.
        val languages =
            details.languages
                .joinToString(separator = " · ")

        with(binding.profileHeaderLanguage) {
            isVisible = languages.isNotEmpty()
            text = languages
        }

        with(binding.profileHeaderType) {
            isVisible = skills.isNotEmpty()

            // Old chips are removed only when new ones exist; with none, the container is hidden
            // but keeps its previous children.
            if (skills.isNotEmpty()) {
                this.removeAllViews()

                for (skill in skills) {
                    this.addView(skill)
                }
            }
        }

        val info = profile.info

        // Tag, status and order count are filled only when calls are enabled; otherwise only the
        // status is hidden, and the tag and orders keep their last state.
        val isCallEnabled =
            info.callInformation.profileTypeState.isEnabled()

        if (isCallEnabled) {
            val tag = details.tag

            if (tag.isNotBlank()) {
                with(binding.profileHeaderTag) {
                    isVisible = true
                    text = tag

                    val cornerColor =
                        when (UserTagReason.fromTag(tag)) {
                            UserTagReason.HomeInfluencer -> 0xffb2b2b2.toInt() // Gray

                            UserTagReason.IndustryInfluencer -> 0xff19b192.toInt() // Green

                            UserTagReason.PlayAndWin -> 0xff6788ec.toInt() // Blue

                            UserTagReason.TopPerformer -> 0xffff4848.toInt() // Red

                            UserTagReason.StageRider -> 0xfff09d0f.toInt() // Orange
                        }

                    val cornerRadius =
                        resources.getDimension(R.dimen.radius3)

                    val background =

                        GradientDrawable().apply {

                            shape = GradientDrawable.RECTANGLE

                            setColor(cornerColor)

                            this.cornerRadius = cornerRadius
                        }

                    this.background = background
                }

            } else {
                // A blank tag hides the label.
                binding.profileHeaderTag.isVisible = false
            }

            with(binding.profileHeaderStatus) {
                binding.profileHeaderStatus.isVisible = true

                // ONLINE, LIVE and BUSY each get their own dot colour; every other status falls
                // back to gray3.
                val (colorResId, textResId) = when (info.status) {
                    ProfileStatus.ONLINE -> {
                        R.color.green4 to R.string.text_emoji_green_circle_v1
                    }

                    ProfileStatus.LIVE -> {
                        R.color.red4 to R.string.text_emoji_red_circle_v1
                    }

                    ProfileStatus.BUSY -> {
                        R.color.orange4 to R.string.text_emoji_orange_circle_v1
                    }

                    else -> {
                        R.color.gray3 to R.string.text_emoji_yellow_circle_v1
                    }
                }

                val color = ContextCompat.getColor(context, colorResId)

                val cornerRadius =
                    resources.getDimension(R.dimen.radius6)

                val background =
                    GradientDrawable().apply {

                        shape = GradientDrawable.OVAL

                        setColor(color)

                        // The radius6 dimension also sets the white ring width, rounded to whole
                        // pixels, so 5.6px gives 6.
                        setStroke(cornerRadius.roundToInt(), Color.WHITE)

                        this.cornerRadius = cornerRadius
                    }

                this.background = background
            }

            with(binding.profileHeaderOrders) {
                // Shown only for a positive session count, and the text is rewritten only then.
                isVisible = details.totalSessions > 0

                if (details.totalSessions > 0) {
                    text = context.getString(R.string.text_f64f9f795039dcd2, details.formatTotalSessions())
                }
            }
        } else {

            binding.profileHeaderStatus.isVisible = false
        }

        // Same condition as isCallEnabled: enabled profiles get the status-aware avatar, and all
        // others get the shader avatar.
        val hasAvatarInfo =
            info.callInformation.profileTypeState.isEnabled()

        val avatarImageView = binding.profileHeaderAvatar

        val bio = profile.bio

        if (hasAvatarInfo) {
            val status = when (info.status) {
                ProfileStatus.ONLINE -> CreatorStatusView.Status.Online

                ProfileStatus.LIVE -> CreatorStatusView.Status.Live

                ProfileStatus.BUSY -> CreatorStatusView.Status.Busy

                else -> CreatorStatusView.Status.Offline
            }

            // The placeholder argument depends only on whether the gender is FEMALE; the fallback
            // pairs the full name with the user id.
            avatarImageView.setProfileImage3(
                status,
                bio.avatar,
                if (bio.gender == UserGender.FEMALE) 2131231887 else 2131231888,
                FallbackInfo(bio.getFullName(), profile.userId)
            )

        } else {
            val imagePath = bio.avatar

            // Panda avatars get a sized shader, all others a colored gradient.
            val shaderConfig =
                if (imagePath.contains("panda")) {
                    SizedShaderConfigProvider(resources.getDimension(R.dimen.margin5))
                } else {
                    ColoredShaderConfigProvider(
                        resources.getDimension(R.dimen.margin5),
                        listOf(
                            ContextCompat.getColor(context, 2131099915),
                            ContextCompat.getColor(context, 2131099915),
                            ContextCompat.getColor(context, 2131099913)
                        )
                    )
                }

            // Same gender rule as the enabled branch.
            val placeholder = if (bio.gender == UserGender.FEMALE) 2131231887 else 2131231888

            avatarImageView.setProfileImage2(
                bio.avatar,
                shaderConfig,
                placeholder,
                FallbackInfo(bio.getFullName(), profile.userId)
            )
        }

        // meta comes from the caller, not from profile.
        bindMeta(meta)

        with(binding.profileHeaderExperience) {
            val years = details.yearsOfExperience

            // isInvisible keeps the layout space, and the plural text is still set even for a
            // negative count.
            isInvisible = years < 0

            text = resources.getQuantityString(R.plurals.text_15a1954a6a75152d, years, years)
        }

        val root = binding.root

        // Uses the first call's price amount; an empty call list or a null along the chain gives
        // 0.
        val coins: Number = info.callInformation.calls.firstOrNull()?.price?.amount ?: 0

        val price = root.context.getString(R.string.text_aed1c1a7e3851799, coins.format())

        binding.joinedText.text = price

        // The free-price label and the divider are hidden on every V2 bind.
        binding.profileHeaderPriceFree.isVisible = false

        binding.line.isVisible = false

        // Sizes are set in raw pixels because getDimension already returns pixels.
        binding.joinedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(R.dimen.text2))

        val textSize = root.resources.getDimension(R.dimen.text5)

        binding.websiteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // A rating string such as "4.5" gives 4.5f; an unparsable one such as "" gives 0f.
        binding.ratingView.setRating(
            details.tierAvgRating.toFloatOrNull() ?: 0.0f)
    }

    override fun showHeader(state: ProfileState) {

        // BlockedState passes no isFollowed, so the default false applies; updateFollowButton
        // checks blocked first anyway.
        when (state) {
            UnfollowedState -> {

                applyFollowState(isFollowed = false)
            }

            BlockedState -> {

                applyFollowState(isBlocked = true)
            }

            FollowedState -> {

                applyFollowState(isFollowed = true)
            }

            // NoneState and RequestedState leave the button as it is.
            NoneState, RequestedState -> Unit
        }
    }

    /**
     * Shared by both show methods; showProfile passes profile.meta.
     */
    private fun bindMeta(meta: CommonUserProfile.Meta) {
        binding.usernameText.text =
            meta.followersCount.formatCount()

        val avatarView = binding.profileHeaderBadge

        avatarView.setRatingImage(meta.verifiedMode)
    }

    /**
     * The defaults let showHeader name only the flag that matters.
     */
    private fun applyFollowState(isFollowed: Boolean = false, isBlocked: Boolean = false) {
        updateFollowButton(isFollowed, isBlocked)
    }

    /**
     * Public, so callers can set the button without a ProfileState. Blocked wins over followed;
     * both of those clear the icon, and only the unfollowed case sets the follow icon, so changing
     * state never leaves a stale icon.
     */
    fun updateFollowButton(isFollowed: Boolean, isBlocked: Boolean) {
        binding.run {

            if (isBlocked) {

                followButton.apply {
                    icon = null
                    setText(R.string.text_unblock)
                }
            } else {

                if (isFollowed) {

                    followButton.apply {
                        icon = null
                        setText(R.string.text_following)
                    }
                } else {

                    followButton.apply {

                        setIconResource(R.drawable.ic_follow)

                        setText(R.string.text_follow)
                    }
                }
            }
        }
    }

    /**
     * Returns the avatar view for callers to position things against.
     */
    override fun getAvatarAnchor(): View {
        return binding.profileHeaderAvatar
    }

    override fun setListener(listener: ProfileHeaderListener) {
        this.listener = listener
    }
}
