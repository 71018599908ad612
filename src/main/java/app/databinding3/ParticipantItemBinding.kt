/*
 * Binds a video-room participant tile. The speaking flag, the participant entity and the muted
 * flag set bits 1, 2 and 4, and n() sets bit 8 for a full rebind. f() takes and clears the bits,
 * then updates three groups by mask: participant views on 10, the name row on 14 and the role row
 * on 9. Extra high bits OR'd into the snapshot record branch outcomes, so values such as the muted
 * flag or isPaused are read only when those bits say they matter. Views come from a 13-entry array
 * indexed by position.
 */
package app.databinding3

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.DrawableUtils
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.view.ProfileImageView

/**
 * Each index into bindings must match the view at that position; indices 10, 11 and 12 are the
 * ones registered in sViewsWithIds.
 */
class ParticipantItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ParticipantVideoBinding(
    null, view,
    (bindings[12] as RelativeLayout),
    (bindings[9] as ImageView),
    (bindings[5] as ImageView),
    (bindings[10] as RtcCloudVideoView),
    (bindings[8] as TextView),
    (bindings[7] as TextView)
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rowRoot: View = bindings[1] as View
    @JvmField
    val frameLayout: FrameLayout = bindings[2] as FrameLayout
    @JvmField
    val nameRow: LinearLayoutCompat = bindings[3] as LinearLayoutCompat
    @JvmField
    val avatar: ProfileImageView = bindings[4] as ProfileImageView
    @JvmField
    val roleRow: RelativeLayout = bindings[6] as RelativeLayout

    init {
        // Index 11 is assigned here rather than passed to the superclass constructor.
        pausedOverlay = bindings[11] as ImageView
        micIcon.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        rowRoot.setTag(null)
        frameLayout.setTag(null)
        nameRow.setTag(null)
        avatar.setTag(null)
        roleRow.setTag(null)
        speakingIcon.setTag(null)
        nameText.setTag(null)
        statusText.setTag(null)
        v(view)
        n()
    }

    /**
     * The 13-element array returned by p is what the private constructor indexes.
     */
    constructor(view: View) : this(
        view,
        androidx.databinding.ViewDataBinding.p(view, 13, null, sViewsWithIds)
    )

    /**
     * Bit 1 is only in mask 9, so a speaking change updates just the role row visibility.
     */
    override fun setSpeaking(value: Boolean?) {
        mSpeaking = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        d(46)
        super.s()
    }

    override fun setParticipant(value: ChatParticipant?) {
        mParticipant = value
        // Bit 2 rebinds the participant's views on the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        super.s()
    }

    /**
     * Bit 4 is only in mask 14, so a mute change updates just the name row.
     */
    override fun setMuted(value: Boolean?) {
        mMuted = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        d(19)
        super.s()
    }

    override fun l(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun n() {
        synchronized(this) {
            // Bit 8 lies in masks 9, 10 and 14, so every view group is rebound.
            mDirtyFlags = 8L
        }
        s()
    }

    override fun q(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        // Always false: no observed field change causes a rebind.
        return false
    }

    override fun f() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val speakingData = mSpeaking
        val participant = mParticipant
        val mutedData = mMuted

        // Speaking group
        var speakingVisibility = 0
        if ((flags and 9L) != 0L) {
            val speakingBool = androidx.databinding.ViewDataBinding.t(speakingData)
            if ((flags and 9L) != 0L) {
                flags = flags or (if (speakingBool) 512L else 256L)
            }
            // 0 is VISIBLE and 4 is INVISIBLE, so the role row keeps its space while not speaking.
            speakingVisibility = if (speakingBool) 0 else 4
        }

        var nameText: String? = null
        var imageUrl: String? = null
        var userId: String? = null
        var roleText: RoomMemberRole? = null
        var muteDrawable: Drawable? = null
        var isOffline = false
        var isOwner = false
        var isCamOn = false
        var onLiveVisibility = 0
        var frameVisibility = 0

        // Participant group
        if ((flags and 14L) != 0L) {
            if ((flags and 10L) != 0L) {
                val isOnline: Boolean
                val isMuted: Boolean
                if (participant != null) {
                    userId = participant.userId
                    nameText = participant.name
                    isOnline = participant.isOnline
                    imageUrl = participant.image
                    roleText = participant.role
                    isMuted = participant.isMuted
                } else {
                    isOnline = false
                    isMuted = false
                }
                if ((flags and 10L) != 0L) {
                    flags = flags or (if (isMuted) (1L shl 21) else (1L shl 20))
                }
                isOffline = !isOnline
                // An identity check is enough because each enum entry is a single instance.
                isOwner = roleText === RoomMemberRole.Owner
                muteDrawable = DrawableUtils.getDrawable(
                    micIcon.getContext(),
                    if (isMuted) 2131232009 else 2131232008
                )
                if ((flags and 10L) != 0L) {
                    // Bit 4 (16L) is set for an online participant, which is what enables reading
                    // isPaused below.
                    flags = flags or (if (isOffline) 32L else 16L)
                }
                if ((flags and 10L) != 0L) {
                    flags = flags or (if (isOwner) (1L shl 17) else (1L shl 16))
                }
            }

            // This is read outside the mask-10 block, so a muted-only change (flags 4) still knows
            // the camera state for the name row.
            if (participant != null) {
                isCamOn = participant.isCameraOn
            }
            if ((flags and 10L) != 0L) {
                flags = flags or (if (isCamOn) 10240L else 5120L)
            }
            if ((flags and 14L) != 0L) {
                flags = flags or (if (isCamOn) (1L shl 15) else (1L shl 14))
            }
            if ((flags and 10L) != 0L) {
                // Camera on: rowRoot GONE and frameLayout VISIBLE. Camera off: rowRoot VISIBLE and
                // frameLayout INVISIBLE.
                onLiveVisibility = if (isCamOn) 8 else 0
                frameVisibility = if (isCamOn) 0 else 4
            }
        }

        // Mute toggle
        var hideNameRow = false
        if ((flags and (1L shl 14)) != 0L) {
            // Bit 14 is set only when the camera is off, so the muted value is consulted only
            // then; hideNameRow becomes the negation of t(mutedData).
            hideNameRow = !androidx.databinding.ViewDataBinding.t(mutedData)
        }

        var isModerator = false
        // Bit 16 marks a non-owner. Owners are made true at the next step instead, so
        // roleVisibility is 0 for Owner or Moderator and 8 for anyone else.
        if ((flags and (1L shl 16)) != 0L && roleText === RoomMemberRole.Moderator) {
            isModerator = true
        }

        // Paused flag, only read for online participants
        var isPaused = false
        if ((flags and (1L shl 4)) != 0L && participant != null) {
            isPaused = participant.isPaused
        }

        var pausedVisibility = 0
        var roleVisibility = 0
        if ((flags and 10L) != 0L) {
            if (isOffline) {
                isPaused = true
            }
            if (isOwner) {
                isModerator = true
            }
            if ((flags and 10L) != 0L) {
                flags = flags or (if (isPaused) (1L shl 7) else (1L shl 6))
            }
            if ((flags and 10L) != 0L) {
                flags = flags or (if (isModerator) (1L shl 23) else (1L shl 22))
            }
            pausedVisibility = if (isPaused) 0 else 8
            roleVisibility = if (isModerator) 0 else 8
        }

        // Name row is hidden while the camera is on
        var nameRowVisibility = 0
        if ((flags and 14L) != 0L) {
            // Worked example: camera on hides the row whatever muted says. Camera off with
            // t(mutedData) true leaves hideNameRow false, so the row is VISIBLE.
            if (isCamOn) {
                hideNameRow = true
            }
            if ((flags and 14L) != 0L) {
                flags = flags or (if (hideNameRow) (1L shl 19) else (1L shl 18))
            }
            nameRowVisibility = if (hideNameRow) 8 else 0
        }

        // UI bindings
        if ((flags and 10L) != 0L) {
            micIcon.setImageDrawable(muteDrawable)
            rowRoot.setVisibility(onLiveVisibility)
            frameLayout.setVisibility(frameVisibility)
            avatar.setFirstName(nameText)
            avatar.setImageUri(imageUrl)
            avatar.setUserId(userId)
            speakingIcon.setVisibility(pausedVisibility)
            // The local nameText string shadows the view property, so the TextView is reached
            // through this.
            X7.r_2.T(this.nameText, nameText)
            statusText.setVisibility(roleVisibility)
            // Owner, Moderator and Listener each map to their own string resource; any other role,
            // including null, takes the fallback.
            statusText.setText(
                when (roleText) {
                    RoomMemberRole.Owner -> 2132018388
                    RoomMemberRole.Moderator -> 2132018391
                    RoomMemberRole.Listener -> 2132018389
                    else -> 2132018390
                }
            )
        }
        if ((flags and 14L) != 0L) {
            nameRow.setVisibility(nameRowVisibility)
        }
        if ((flags and 9L) != 0L) {
            // roleRow follows the speaking state, while statusText carries the role.
            roleRow.setVisibility(speakingVisibility)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers three layout ids at indices 10, 11 and 12, the positions the constructor
            // casts to RtcCloudVideoView, ImageView and RelativeLayout.
            sViewsWithIds.put(app.R.id.rtc_remote_surface_view, 10)
            sViewsWithIds.put(app.R.id.iv_user_image, 11)
            sViewsWithIds.put(app.R.id.video_role_row, 12)
        }
    }
}
