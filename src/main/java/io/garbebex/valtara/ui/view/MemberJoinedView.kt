/*
 * Shows one room member entry. The binding is inflated without a parent, and its root is added to
 * this frame in init, so callers reach the member widgets through binding.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import app.databinding3.RoomMemberItemBinding
import app.adapter3.DispatchingClickListener
import tasks.ViewRunnable

/**
 * Custom view that shows the details of a member who joined the room.
 */
class MemberJoinedView
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs) {
        val binding: RoomMemberItemBinding =
            RoomMemberItemBinding.inflate(LayoutInflater.from(context), null, false)

        // Each assignment replaces the avatar's click listener with a new one that wraps the
        // value, and this happens for null as well.
        var onMemberAvatarClicked: ((Any?) -> Unit)? = null
            set(value) {
                field = value
                binding.avatarView.setOnClickListener(DispatchingClickListener(7, this, value))
            }

        private val hideRunnable = ViewRunnable(this, 6)

        init {
            addView(binding.root)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // This cancels a pending hideRunnable posted through the root, so it cannot run after
            // detach. The container is then set invisible rather than gone, so it keeps its layout
            // space.
            binding.root.removeCallbacks(hideRunnable)
            binding.containerLayout.isInvisible = true
        }

        companion object {
            const val DEFAULT_STATE = 0
        }
    }
