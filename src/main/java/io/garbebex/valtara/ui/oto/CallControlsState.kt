package io.garbebex.valtara.ui.oto

/**
 * The local side's call controls as last set from the screen: mic, camera, camera side and
 * mirroring. The room menu is built from it.
 */
class CallControlsState {
    var isMicMuted = false
    var isCameraEnabled = true
    var isFront = true
    var isMirror = true
}
