/*
 * Shows a compact profile header with the avatar, name, handle, birth details and gender, plus
 * edit and share buttons. The layout is inflated once in init through DataBindingUtil, and every
 * method uses that binding. Clicks on the avatar, edit and share views go to the
 * ProfileHeaderListener once setListener has been called. setLoading and showHeader are empty, so
 * this header shows no follow or loading state.
 */
package app.profile

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.avatar.FallbackInfo
import app.ui.avatar.AvatarImageBinder
import androidx.databinding.DataBindingUtil
import app.binding.ProfileHeaderBinding
import callinfo.ProfileState
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import java.time.OffsetTime
import java.time.format.DateTimeFormatter
import app.listeners.ClickIntervalListener
import app.shader.ColoredShaderConfigProvider
import app.shader.SizedShaderConfigProvider

class ProfileHeaderView2(context: Context) : FrameLayout(context, null), ProfileView2 {

    private val binding: ProfileHeaderBinding

    private var listener: ProfileHeaderListener? = null

    override fun getAvatarAnchor(): View = binding.profileHeaderAvatar

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates view_user_profile_astro_header attached to this FrameLayout, so no addView call
        // is needed.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_user_profile_astro_header, this, true)

        // One ClickIntervalListener serves every clickable view and forwards the clicked view
        // to the listener. Clicks before setListener are dropped because listener is still null.
        val onClickListener = ClickIntervalListener { view ->
            listener?.onViewClick(view)
        }

        with(binding) {
            profileHeaderAvatar.setOnClickListener(onClickListener)
            profileHeaderEdit.setOnClickListener(onClickListener)
            profileHeaderShare.setOnClickListener(onClickListener)
        }
    }

    /**
     * Loading updates are accepted and ignored.
     */
    override fun setLoading(loading: Boolean) {}

    /**
     * Follow state changes are accepted and ignored.
     */
    override fun showHeader(state: ProfileState) {}

    override fun showProfile(profile: UserProfile, withRate: Boolean, blocked: Boolean) = with(binding) {
        val bio = profile.bio
        // Same "panda" prefix rule as the detailed header, but sized to avatar_size.
        val shaderConfigProvider =
            if (bio.avatar.startsWith("panda")) {
                SizedShaderConfigProvider(resources.getDimension(R.dimen.avatar_size))
            } else {
                val colors = listOf(
                    ContextCompat.getColor(context, R.color.blue_28a),
                    ContextCompat.getColor(context, R.color.blue_28a),
                    ContextCompat.getColor(context, R.color.blue_daf),
                )
                ColoredShaderConfigProvider(resources.getDimension(R.dimen.avatar_size), colors)
            }
        AvatarImageBinder.setImageWithBackground(
            view = profileHeaderAvatar,
            image = bio.avatar,
            background = shaderConfigProvider,
            placeholderRes = if (bio.gender == UserGender.FEMALE) R.drawable.ic_avatar_female else R.drawable.ic_avatar_male,
            fallback = FallbackInfo(bio.getFullName(), profile.userId),
        )

        linksText.text = bio.getFullName()
        joinedText.text = "@${bio.nickname}"
        // Edit shows only when withRate is true and the profile is not blocked. For example,
        // withRate=true with blocked=true hides it.
        profileHeaderEdit.isVisible = withRate && !blocked
    }

    override fun showProfileV2(
        profile: UserProfileV2,
        meta: CommonUserProfile.Meta,
        withRate: Boolean,
        blocked: Boolean
    ) = with(binding) {
        val details = profile.details
        bioText.text = details.joiningDate
        // Blank text values are shown as "-" instead of empty labels.
        displayName.text = profile.bio.birthDate.ifBlank { "-" }
        // A null or blank birthTime gives "-". The value must include an offset, so "14:30+02:00"
        // becomes "02:30 PM", while "14:30" fails to parse; runCatching turns that failure into
        // "-".
        postsText.text =
            runCatching {
                profile.bio.birthTime?.let { time ->
                    if (time.isBlank()) return@let null
                    OffsetTime.parse(time)
                        .format(DateTimeFormatter.ofPattern("hh:mm a"))
                }
            }.getOrNull()?.ifBlank { "-" } ?: "-"
        followersText.text = profile.bio.birthPlace.ifBlank { "-" }
        followingText.text = profile.bio.contact.ifBlank { "-" }

        // The when covers every UserGender value, and UNKNOWN and OTHER share the not-set text.
        val handleRes = when (profile.bio.gender) {
            UserGender.FEMALE -> R.string.profile_gender_female
            UserGender.MALE -> R.string.profile_gender_male
            UserGender.UNKNOWN, UserGender.OTHER -> R.string.profile_gender_not_set
        }
        handleText.setText(handleRes)

        // Share shows when the profile type state is enabled or when withRate is true, even if the
        // other is false.
        profileHeaderShare.isVisible = profile.info.callInformation.profileTypeState.isEnabled() || withRate
        profileHeaderEdit.isVisible = withRate && !blocked
    }

    override fun setListener(listener: ProfileHeaderListener) {
        this.listener = listener
    }
}
