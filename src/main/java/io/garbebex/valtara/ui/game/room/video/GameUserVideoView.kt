/*
 * A ConstraintLayout that inflates the user-video layout into itself and exposes its
 * RtcCloudVideoView and a helper for reading dimension resources.
 */
package io.garbebex.valtara.ui.game.room.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomParticipantBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

class GameUserVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: RoomParticipantBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_game_user_video,
            this,
            true,
            null
        )

    /**
     * Read from the binding on each access rather than cached.
     */
    val videoView: RtcCloudVideoView
        get() = binding.videoView

    /**
     * getDimensionPixelOffset truncates the converted value, so a dimension that works out to 10.7
     * px comes back as 10.
     */
    fun getDimensionOffset(res: Int): Int {
        return context.resources.getDimensionPixelOffset(res)
    }
}
