/*
 * Applies uiEventSink's camera flag to the local video on the given view, skipping private audio
 * calls; a failed update passes a generic error string to closeEvents.i.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

suspend fun SelveRenViewModel.toggleCamPreviewOnOffBody(view: RtcCloudVideoView) {
        if (getCallInfo().isPrivateAudioCall) return

        val enable = uiEventSink.isCameraEnabled
        callSession.updateLocalVideo(enable, view).onFailure {
            closeEvents.i(getString(R.string.error_something_went_wrong))
        }
    }
