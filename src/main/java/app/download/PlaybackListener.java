/*
 * Single callback reporting a playback change for a key with two flags.
 */
package app.download;

public interface PlaybackListener {
   void onPlaybackChanged(String key, boolean first, boolean second);
}
