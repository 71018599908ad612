// Stand-in for media3's MediaCodecAudioRenderer as the app's code sees it (app.media.AudioRendererHost): the
// renderer's event dispatcher (a private field in the library), through which audio events reach the listener.
package app.media

import androidx.media3.exoplayer.audio.AudioRendererEventListener

interface AudioRendererHost {
    val eventDispatcher: AudioRendererEventListener.EventDispatcher
}
