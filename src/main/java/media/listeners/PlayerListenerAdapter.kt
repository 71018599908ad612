/*
 * Gives each A_2 callback declared here an empty, final body, so a player holding an instance
 * ignores all of these events. Because every override is final, a subclass cannot react to any of
 * them by overriding and inherits the no-op behaviour unchanged.
 */
package media.listeners

import G2.A_2
import G2.B_2
import G2.G_2
import G2.K_2
import G2.M_2
import G2.O_2
import G2.d_2
import G2.v_2
import G2.x_2
import G2.y_2
import G2.z_2

import androidx.media3.exoplayer.ExoPlayer

import I2.c_2

import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException

// Empty implementations of every player listener callback; none of them can be overridden.
abstract class PlayerListenerAdapter : A_2 {
    final override fun A(audioAttributes: d_2) {}

    final override fun B(reason: Int, playWhenReady: Boolean) {}

    final override fun D(timeline: G_2, reason: Int) {}

    final override fun r(error: PlaybackException) {}

    final override fun F(availableCommands: y_2) {}

    final override fun H(isPlaying: Boolean) {}

    final override fun a(repeatMode: Int) {}

    final override fun b(mediaMetadata: v_2) {}

    /**
     * The events argument is nullable, but the empty body never reads it, so a null needs no
     * handling here.
     */
    final override fun d(player: ExoPlayer, events: z_2?) {}

    final override fun e(videoSize: O_2) {}

    final override fun f(playbackState: Int) {}

    final override fun h(reason: Int, mediaItem: MediaItem?) {}

    final override fun i(isLoading: Boolean) {}

    final override fun j(playbackParameters: x_2) {}

    final override fun k(tracks: M_2) {}

    final override fun l(shuffleModeEnabled: Boolean) {}

    final override fun z(metadata: Metadata) {}

    final override fun n(cues: List<*>) {}

    final override fun o(cueGroup: c_2) {}

    final override fun p(deviceInfo: K_2?) {}

    final override fun v(volume: Int, muted: Boolean) {}

    final override fun w(volume: Float) {}

    final override fun u(skipSilenceEnabled: Boolean) {}

    final override fun s(width: Int, height: Int) {}

    final override fun t(mediaMetadata: v_2) {}

    /**
     * Both positions may be null and are never read, so any reason code is accepted with or
     * without positions.
     */
    final override fun x(
        reason: Int,
        oldPosition: B_2?,
        newPosition: B_2?,
    ) {}

    final override fun y(playbackSuppressionReason: Int) {}

    /**
     * Unlike r, this callback takes a nullable PlaybackException, and a null error is ignored just
     * like a real one.
     */
    final override fun E(error: PlaybackException?) {}
}
