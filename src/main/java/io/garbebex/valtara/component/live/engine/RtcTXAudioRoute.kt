package io.garbebex.valtara.component.live.engine

/**
 * Where the room's audio plays: the loudspeaker or the earpiece.
 */
enum class RtcTXAudioRoute {
    TXAudioRouteSpeakerphone,
    TXAudioRouteEarpiece,
}
