/*
 * Binds a room-member row from a member entity and three setters, with a bit field marking what
 * changed: 1 for muted, 4 for the actions mode, 8 for host and 16 for a full rebind from n(). Bit
 * 2 guards the entity block together with 16. Each setter stores its value, sets its bit under the
 * lock, then calls d and s. f() takes and clears the bits and recomputes only the groups whose
 * mask overlaps them: entity views on 18, badge and action button visibility on 28, and avatar
 * image visibility on 21.
 */
package app.databinding3

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.gradient.GradientBuilder
import gradient.applyGradient
import app.belmenex.AndroidUtils
import androidx.appcompat.content.res.AppCompatResources
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberStatus
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode
import io.garbebex.valtara.ui.view.ProfileImageView
import io.common.ui.views.buttons.PrimaryGradientButton
import io.common.ui.views.style.GradientStyle.GradientType

class MemberActionsItemBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    avatarImage: AppCompatImageView,
    profileImage: ProfileImageView,
    badgeImage: AppCompatImageView,
    nameText: TextView,
    roleText: TextView,
    actionButton: PrimaryGradientButton
) : MemberActionsBinding(
    bindingComponent, view, avatarImage, profileImage, badgeImage, nameText, roleText, actionButton
) {
    @JvmField
    var mDirtyFlags = 0L

    /**
     * Bit 1 is in mask 21 but not in mask 28, so a mute change recomputes only the avatar image
     * visibility.
     */
    override fun setIsMuted(value: Boolean?) {
        mIsMuted = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        d(43)
        super.s()
    }

    /**
     * Bit 4 is in both mask 28 and mask 21, so a mode change recomputes the badge, the action
     * button and the avatar image.
     */
    override fun setActionsMode(value: MemberActionsMode?) {
        mActionsMode = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        d(47)
        super.s()
    }

    /**
     * Bit 8 is only in mask 28, so a host change touches the badge and action button but not the
     * avatar image.
     */
    override fun setIsHost(value: Boolean?) {
        mIsHost = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        d(42)
        super.s()
    }

    override fun l(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun n() {
        synchronized(this) {
            // Bit 16 lies in every mask f() tests (18, 21, 28 and 29), so this forces a complete
            // bind.
            mDirtyFlags = 16L
        }
        s()
    }

    override fun q(
        mutedField: Int,
        field: Int,
        tmp: Any?
    ): Boolean {
        // Always false: no observed field change triggers a rebind.
        return false
    }

    override fun f() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val muteValue: Boolean? = isMuted
        val entity = memberEntity
        val mode = actionsMode
        val hostValue: Boolean? = isHost

        var isHighlight: Boolean = false
        var userId: String? = null
        var title: String? = null
        var status: RoomMemberStatus? = null
        var avatarUrl: String? = null
        var username: String? = null

        // Entity-related bindings
        if ((flags and 18L) != 0L) {
            var invits: Contact? = null
            if (entity != null) {
                invits = entity.member
                isHighlight = entity.highlighted
            }
            if (invits != null) {
                userId = invits.userId
                title = invits.name
                status = invits.roomMemberStatus
                avatarUrl = invits.image
                username = invits.username
            }
        }

        // Mode-specific visibility flags
        var modeMulti = false
        var modeSingle = false
        var isMenu = false
        var visibleMulti = 0
        var visibleSingle = 0
        var visibleAvatar = 0

        // High bits OR'd into flags record which way each test went. Later checks use them so the
        // muted or host value is evaluated only when the mode needs it.
        if ((flags and 29L) != 0L) {
            if ((flags and 28L) != 0L) {
                modeMulti = (mode == MemberActionsMode.MultiSelect)
                modeSingle = (mode == MemberActionsMode.SingleAction)
                // Bit 6 marks MultiSelect and bit 16 marks SingleAction; either one enables
                // reading the host value below.
                if ((flags and 28L) != 0L) flags = flags or (if (modeMulti) (1L shl 6) else (1L shl 5))
                if ((flags and 28L) != 0L) flags = flags or (if (modeSingle) (1L shl 16) else (1L shl 15))
            }
            if ((flags and 21L) != 0L) {
                isMenu = (mode == MemberActionsMode.Menu)
                // Bit 10 marks Menu mode, and only then is the muted value read below.
                if ((flags and 21L) != 0L) flags = flags or (if (isMenu) (1L shl 10) else (1L shl 9))
            }
        }

        // Muted and Host flags
        var modeMuted = false
        var modeHost = false
        // In Menu mode bit 10 is set, so modeMuted becomes the negation of t(muteValue). In any
        // other mode it stays false and the avatar image ends up gone.
        if ((flags and (1L shl 10)) != 0L) modeMuted = !androidx.databinding.ViewDataBinding.t(muteValue)
        if ((flags and ((1L shl 16) or (1L shl 6))) != 0L) modeHost = !androidx.databinding.ViewDataBinding.t(hostValue)

        // Visibility rules
        if ((flags and 28L) != 0L) {
            // Worked example: SingleAction with modeHost true gives isModerator true, so the
            // action button gets 0 (visible) and the badge gets 8 (gone).
            val isEntity = modeMulti && modeHost
            val isModerator = modeSingle && modeHost
            if ((flags and 28L) != 0L) {
                flags = flags or (if (isEntity) (1L shl 12) else (1L shl 11))
            }
            if ((flags and 28L) != 0L) {
                flags = flags or (if (isModerator) (1L shl 8) else (1L shl 7))
            }
            // These are Android visibility values: 0 is VISIBLE and 8 is GONE.
            visibleMulti = if (isEntity) 0 else 8
            visibleSingle = if (isModerator) 0 else 8
        }

        if ((flags and 21L) != 0L) {
            // The avatar image is shown only in Menu mode with modeMuted true.
            isMenu = isMenu && modeMuted
            if ((flags and 21L) != 0L) {
                flags = flags or (if (isMenu) (1L shl 14) else (1L shl 13))
            }
            visibleAvatar = if (isMenu) 0 else 8
        }

        // Bind views
        if ((flags and 21L) != 0L) {
            avatarImage.setVisibility(visibleAvatar)
        }

        if ((flags and 18L) != 0L) {
            profileImage.setFirstName(title)
            profileImage.setImageUri(avatarUrl)
            profileImage.setUserId(userId)
            with(AndroidUtils) { badgeImage.setViewSelected(isHighlight) }
            X7.r_2.T(nameText, title)
            X7.r_2.T(roleText, username)

            // Text and text colour by status ordinal
            val (textRes, colorRes) = when (status!!.ordinal) {
                0 -> 2132018358 to 2131099877
                1 -> 2132018359 to 2131100048
                2 -> 2132018355 to 2131099877
                3 -> 2132018362 to 2131099877
                4 -> 2132018352 to 2131099877
                5 -> 2132018363 to 2131099877
                6 -> 2132018366 to 2131099877
                else -> throw NoWhenBranchMatchedException()
            }

            // NotMember gets a custom rounded background, a tinted leading icon and its own
            // horizontal padding. Every other status gets the shared light gradient and no icon.
            if (status == RoomMemberStatus.NotMember) {
                val radius = actionButton.context.resources.getDimensionPixelOffset(2131165305) * 1f
                val tintColor = androidx.core.content.ContextCompat.getColor(actionButton.context, 2131100048)
                val gradientColors = intArrayOf(
                    androidx.core.content.ContextCompat.getColor(actionButton.context, 2131100048),
                    androidx.core.content.ContextCompat.getColor(actionButton.context, 2131100048)
                )

                val cornerRadius = AndroidUtils.dpToPx(25, actionButton.context).toFloat()
                // All eight radius entries share the single value converted from 25 dp.
                val radiusArray = FloatArray(8) { cornerRadius }

                val backgroundBackgroundColor = androidx.core.content.ContextCompat.getColor(actionButton.context, 2131099937)
                val bgDr = GradientBuilder().apply {
                    cornerRadii = radiusArray
                    // The dimension read into radius becomes the stroke width here, while the
                    // other branch passes the same dimension to applyGradient.
                    strokeWidth = radius
                    cornerEnableColors = intArrayOf(0, 0)
                    viewEnableColors = gradientColors
                    viewDisableColors = intArrayOf()
                }.build()

                // The background tint is cleared before the ripple background is set, so no tint
                // is laid over the new drawable.
                actionButton.setBackgroundTintList(null)
                actionButton.setBackground(RippleDrawable(ColorStateList.valueOf(backgroundBackgroundColor), bgDr, null))

                val drawable = AppCompatResources.getDrawable(actionButton.context, 2131232187)
                // If the drawable cannot be loaded, it stays null and the button simply gets no
                // start icon.
                drawable?.setTint(tintColor)

                actionButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                val horizontalPad = actionButton.context.resources.getDimensionPixelOffset(2131165860)
                val verticalPad = actionButton.context.resources.getDimensionPixelOffset(2131165816)
                actionButton.setPadding(horizontalPad, verticalPad, horizontalPad, verticalPad)
            } else {
                actionButton.applyGradient(
                    actionButton.context.resources.getDimensionPixelOffset(2131165305).toFloat(),
                    0f,
                    GradientType.Light
                )

                // Clears any icon left from an earlier NotMember bind of this row; both branches
                // set icon, background and padding so no state carries over.
                actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                val horizontalPad = actionButton.context.resources.getDimensionPixelOffset(2131165267)
                val verticalPad = actionButton.context.resources.getDimensionPixelOffset(2131165816)
                actionButton.setPadding(horizontalPad, verticalPad, horizontalPad, verticalPad)
            }

            actionButton.setText(textRes)
            // colorRes comes from the same status lookup as textRes, so text and colour always
            // change together.
            actionButton.setTextColor(androidx.core.content.ContextCompat.getColor(actionButton.context, colorRes))
        }

        if ((flags and 28L) != 0L) {
            badgeImage.setVisibility(visibleMulti)
            actionButton.setVisibility(visibleSingle)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps one view id to binding index 7.
            put(2131362500, 7)
        }
    }
}
