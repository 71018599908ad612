/*
 * Hosts the voice-message player inside a classic view tree: a full-size ComposeView renders the
 * view model's audio content, and loadAudio points the view model at one uri and asks the waveform
 * cache to load it. The view model comes from Koin lazily, on its first use, which is either the
 * first composition or the first loadAudio call.
 */
package io.garbebex.valtara.ui.view.preview

import app.functions.ActionDispatcher
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AudioChatView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0), KoinComponent {

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AudioChatViewModel>() }

    private val audioChatViewModel: AudioChatViewModel
        get() = viewModelLazy.value

    init {
        val composeView = ComposeView(context)
        composeView.setContent {
            audioChatViewModel.AudioChatContent()
        }
        // -1 is MATCH_PARENT for both width and height, so the Compose content fills this frame.
        addView(composeView, LayoutParams(-1, -1))
    }

    fun loadAudio(uri: String) {
        // The key is set before the waveform loads so that the content, seek and play callbacks all compare
        // against this uri.
        audioChatViewModel.waveformKey = uri
        val waveformCache = audioChatViewModel.waveformCache
        // When DI gave the view model no cache, nothing is loaded, but the key is still set and
        // the view still becomes visible.
        waveformCache?.load(
            uri,
            false,
            ActionDispatcher(audioChatViewModel, 30)
        )
        visibility = VISIBLE
    }
}
