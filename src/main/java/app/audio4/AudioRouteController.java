/*
 * Holds an RTC engine controller together with a current audio route, and serves as an
 * AudioRouteProvider.
 */
package app.audio4;

import app.filter.RtcEngineController;

import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute;

public final class AudioRouteController implements AudioRouteProvider {
    public final RtcEngineController engine;

    public RtcTXAudioRoute route;

    public AudioRouteController(RtcEngineController engine) {
        this.engine = engine;
        // The route starts as speakerphone and changes only when a caller reassigns this public
        // field.
        this.route = RtcTXAudioRoute.TXAudioRouteSpeakerphone;
    }
}
