/*
 * Wraps one AudioRouteProvider as the source of audio route state.
 */
package app.audio4;

public final class AudioRouteState {
    public final AudioRouteProvider source;

    public AudioRouteState(AudioRouteProvider audioRouteProvider) {
        this.source = audioRouteProvider;
    }
}
