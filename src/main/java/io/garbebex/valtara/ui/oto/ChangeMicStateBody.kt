/*
 * Stores the inverse of micEnabled as the muted flag on uiEventSink, then switches the session
 * microphone.
 */
package io.garbebex.valtara.ui.oto

suspend fun SelveRenViewModel.changeMicStateBody(micEnabled: Boolean) {
        val muted = !micEnabled
        uiEventSink.isMicMuted = muted
        callSession.setMicrophoneEnabled(micEnabled)
    }
