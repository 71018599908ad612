package seek

import app.ui.drawing.SeekListener
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel

/**
 * A voice message's seek bar reporting to its view model: a drag's start pauses and seeks there,
 * each move seeks, and the final position resumes playback (the view model's seek start, seek and
 * seek end).
 */
class AudioSeekListener(val viewModel: AudioChatViewModel) : SeekListener {
    override fun onPreview(value: Float) = viewModel.onSeekStart(value)

    override fun onProgress(value: Float) = viewModel.onSeek(value)

    override fun onSeek(value: Float) = viewModel.onSeekEnd()
}
