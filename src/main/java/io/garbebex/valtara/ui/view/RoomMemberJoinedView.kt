package io.garbebex.valtara.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import callback.ValueCallback2
import app.adapter3.DispatchingClickListener
import app.databinding3.RoomMemberItemBinding2
class RoomMemberJoinedView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding = RoomMemberItemBinding2.inflate(LayoutInflater.from(context)).apply {
        addView(root)
    }

    private var memberAvatarClickCallback: ValueCallback2? = null

    var onMemberAvatarClicked: ValueCallback2?
        get() = memberAvatarClickCallback
        set(value) {
            // The callback receives the member the banner shows. With no member, or passing null, the
            // listener on the avatar does nothing.
            binding.avatarView.setOnClickListener(DispatchingClickListener(8, this, value))
            memberAvatarClickCallback = value
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching hides the view, and it stays GONE after reattaching unless visibility is set
        // again.
        visibility = GONE
    }
}
