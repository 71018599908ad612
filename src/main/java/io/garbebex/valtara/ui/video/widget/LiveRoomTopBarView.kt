/*
 * Shows the top bar of a live room and decides which of its controls appear from the current
 * member, room owner, role and page mode. Each setter stores its value. The member, owner, mode
 * and role setters call refreshLayout only when the value actually changes. refreshLayout shows or
 * hides the bar, sets the mic, camera, follow, session time and viewer count visibility, and
 * re-anchors the room name with a ConstraintSet. Clicks come back through onClick and are passed
 * to the listener.
 */
package io.garbebex.valtara.ui.video.widget

import liveroom.LiveRoomTopBarListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.databinding3.LiveRoomTopBarBinding as RoomTopBarBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomOwner

class LiveRoomTopBarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * An equal member is ignored. Any other value recomputes the whole layout, which also decides
     * whether the bar may appear.
     */
    var member: RoomMember? = null
        set(value) {
            if (field != value) {
                field = value
                refreshLayout()
            }
        }
    private var roomOwner: RoomOwner? = null
    /**
     * Null means the follow state is unknown, and that hides the follow button just as true does.
     */
    private var followed: Boolean? = null
    private var broadcaster: Boolean = false
    private var mode: RoomLivePageMode? = RoomLivePageMode.Live
    /**
     * Fixed at true, so in refreshLayout the session time depends only on isOwner().
     */
    private val enabled: Boolean = true
    private var listener: LiveRoomTopBarListener? = null

    /**
     * The binding is inflated without a parent and added here by hand, at full width with a
     * wrapped height.
     */
    private val binding = RoomTopBarBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    ).also {
        addView(it.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    init {
        with(binding) {
            // Starting as GONE lets the first showRoot(true) run the fade-in.
            rootView.visibility = View.GONE
            clickListener = this@LiveRoomTopBarView
        }
    }

    fun setListener(listener: LiveRoomTopBarListener) {
        this.listener = listener
    }

    fun setRoomName(roomName: String?) {
        binding.roomTitle = roomName
    }

    fun setNoOfViewers(viewers: String?) {
        binding.viewersText = viewers
    }

    fun setSessionTime(time: String?) {
        binding.subtitle = time
    }

    fun setFollowedStatus(isFollowed: Boolean) {
        followed = isFollowed
        updateFollowVisibility(broadcaster)
    }

    fun setMute(mute: Boolean) {
        binding.mic.isSelected = mute
    }

    fun setCamera(camera: Boolean) {
        binding.camera.isSelected = camera
    }

    fun setUserRole(isBroadcaster: Boolean) {
        // The owner check uses the member and owner known at call time, and a later setRoomOwner
        // does not recompute the role. Example: isBroadcaster false, with member and owner sharing
        // a userId, gives broadcaster true.
        val localBroadcaster = isBroadcaster || (member?.userId != null && isOwner())
        if (broadcaster != localBroadcaster) {
            broadcaster = localBroadcaster
            refreshLayout()
        }
    }

    fun setRoomOwner(roomOwner: RoomOwner?) {
        if (this.roomOwner != roomOwner) {
            this.roomOwner = roomOwner
            with(binding) {
                owner = roomOwner
            }
            refreshLayout()
        }
    }

    fun setMode(mode: RoomLivePageMode?) {
        if (this.mode != mode) {
            this.mode = mode
            refreshLayout()
        }
    }

    fun setInitialLayout(isBroadcaster: Boolean) {
        // Sets the role without calling refreshLayout, so only the follow button updates now. Mic,
        // camera and viewer counts wait for the next refresh.
        broadcaster = isBroadcaster
        updateFollowVisibility(isBroadcaster)
    }

    fun refreshLayout() {
        // Outside sandbox, the bar appears only once both member and owner are set.
        val canExpand = member != null && roomOwner != null
        showRoot(canExpand)
        val isSandbox = mode == RoomLivePageMode.Sandbox
        binding.mic.isVisible = broadcaster && !isSandbox
        binding.camera.isVisible = broadcaster && !isSandbox
        updateFollowVisibility(broadcaster)
        val privateOrFreeShow = (enabled && !isOwner())
        binding.sessionTime.isVisible = !isSandbox && !privateOrFreeShow
        binding.viewers.isVisible = !isSandbox && !broadcaster
        binding.creatorViewers.isVisible = !isSandbox && broadcaster
        // Sandbox anchors the room name to the avatar, otherwise it sits above the session time
        if (isSandbox) {
            // Sandbox forces the bar visible even when the member or owner is still missing.
            showRoot(true)
            ConstraintSet().apply {
                clone(binding.rootView)
                connect(
                    binding.roomName.id,
                    ConstraintSet.BOTTOM,
                    binding.ownerAvatar.id,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.rootView)
            }
        } else {
            ConstraintSet().apply {
                clone(binding.rootView)
                connect(
                    binding.roomName.id,
                    ConstraintSet.BOTTOM,
                    binding.sessionTime.id,
                    ConstraintSet.TOP
                )
                applyTo(binding.rootView)
            }
        }
    }

    fun updateFollowVisibility(isBroadcaster: Boolean) {
        binding.follow.isVisible = !isBroadcaster &&
                (!isSandbox()) && (followed != null && !followed!!)
    }

    /**
     * When neither side has a userId, both are null and this returns true.
     */
    fun isOwner(): Boolean = member?.userId == roomOwner?.userId

    fun isSandbox(): Boolean = mode == RoomLivePageMode.Sandbox

    /**
     * Hiding is instant. Showing fades alpha from 0 to 1 over 500 ms only when the bar is not
     * already visible, so repeated calls don't restart the fade.
     */
    fun showRoot(show: Boolean) = with(binding) {
        when {
            !show -> {
                rootView.visibility = View.GONE
            }
            show && !rootView.isVisible -> {
                rootView.alpha = 0f
                rootView.animate()
                    .setDuration(500L)
                    .alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        // The fade starts from GONE, so the bar is made visible as it begins.
                        override fun onAnimationStart(animation: Animator) {
                            rootView.visibility = View.VISIBLE
                        }
                    })
                    .start()
            }
            else -> {}
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.follow -> {
                if (followed == false) {
                    // Setting followed first hides the button, and later clicks are ignored before
                    // the listener runs again.
                    setFollowedStatus(true)
                    listener?.followRoom()
                }
            }
            R.id.mic -> listener?.toggleMute()
            R.id.camera -> listener?.toggleCameraPreview()
            R.id.viewers -> listener?.showMemberList()
            // For the owner the room name opens the member list. For anyone else it opens the
            // owner profile, and only when an owner is known.
            R.id.roomName -> if (isOwner()) listener?.showMemberList() else roomOwner?.let {
                listener?.showOwnerProfile(it)
            }
            R.id.ownerAvatar -> roomOwner?.let { listener?.showOwnerProfile(it) }
            R.id.back -> listener?.onBackRequested()
            else -> {}
        }
    }
}
