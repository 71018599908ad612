// Stand-ins for media3 ExoPlayer's internals under the names the app's code uses (player.*): PlayerListener =
// the player's component listener (player = the player it serves); PlayerCore = that player's video size and
// video format, its listener set and its analytics collector (analytics.AnalyticsCollector);
// PlayerCore.Listeners.sendEvent = send an event (with its event flag) to every listener; VideoSizeEvent =
// the event that tells listeners the video size changed (onVideoSizeChanged).
package player

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class PlayerListener(@JvmField val player: PlayerCore)

class PlayerCore(@JvmField val listeners: Listeners, @JvmField val analyticsCollector: Any?) {
    @JvmField
    var videoSize: VideoSize? = null

    @JvmField
    var videoFormat: Format? = null

    class Listeners {
        private val listeners = ArrayList<Player.Listener>()

        fun add(listener: Player.Listener) {
            listeners.add(listener)
        }

        fun sendEvent(eventFlag: Int, event: (Player.Listener) -> Unit) {
            for (listener in listeners) {
                event(listener)
            }
        }
    }
}

class VideoSizeEvent(private val videoSize: VideoSize?) : (Player.Listener) -> Unit {
    override fun invoke(listener: Player.Listener) {
        listener.onVideoSizeChanged(videoSize ?: VideoSize.UNKNOWN)
    }
}
