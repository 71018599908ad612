/*
 * Turns clicks on the private call bar into actions on the SelveRenFragment's audio view model and
 * mirrors them in local flags. Mic, camera flip and speaker each flip a flag and an icon's
 * selected state after the fragment work; close only opens the exit dialog. A listener that is not
 * a SelveRenFragment makes the cast throw, while a null listener skips the fragment work but still
 * flips the local flag.
 */
package io.garbebex.valtara.ui.view.calls.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio4.AudioRouteController
import callcontrols.ControlsListener
import app.databinding3.CallControlsBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute
import io.garbebex.valtara.ui.oto.SelveRenEndClickHandler
import io.garbebex.valtara.ui.oto.SelveRenFragment

/**
 * Private call control bar. Clicks go to a SelveRenFragment listener first, then the local
 * toggle flips.
 */
class ControlsView : ConstraintLayout, View.OnClickListener {

    val binding: CallControlsBinding

    var micOn = false
    var frontOn = true
    var speakerOn = true
    var listener: ControlsListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CallControlsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.controlsView = this
        // The mic starts on, so the mic icon starts unselected.
        setMicState(true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_mic -> {
                (listener as SelveRenFragment?)?.setMicEnabled(!micOn)
                setMicState(!micOn)
            }
            R.id.view_flip -> {
                (listener as SelveRenFragment?)?.run {
                    val newVal = !frontOn
                    audioViewModel.uiEventSink.isFront = newVal
                    audioViewModel.callSession.switchCamera()
                }
                setFrontState(!frontOn)
            }
            R.id.view_speaker -> {
                (listener as SelveRenFragment?)?.run {
                    // settingsStore.value must be an AudioRouteController, otherwise this cast
                    // throws.
                    val routeController = audioViewModel.settingsStore.value as AudioRouteController
                    val currentRoute = routeController.route
                    val newRoute = RtcTXAudioRoute.TXAudioRouteSpeakerphone
                    val engine = routeController.engine
                    // Identity check: if the route is speakerphone it falls back to earpiece, and
                    // any other route moves to speakerphone; in both cases the engine is told the
                    // new route.
                    if (currentRoute === newRoute) {
                        val defaultRoute = RtcTXAudioRoute.TXAudioRouteEarpiece
                        routeController.route = defaultRoute
                        engine.changeAudioRoute(routeController.route)
                    } else {
                        routeController.route = newRoute
                        engine.changeAudioRoute(newRoute)
                    }
                }
                // The local flag flips on every click, independent of which route was picked
                // above.
                setSpeakerState(!speakerOn)
            }
            R.id.view_close -> {
                (listener as SelveRenFragment?)?.run {
                    dialogs.showExitDialog(
                        SelveRenEndClickHandler(this)
                    )
                }
            }
        }
    }

    fun setMicState(on: Boolean) {
        micOn = on
        // The icon is selected while the mic is off.
        binding.micIcon.isSelected = !micOn
    }

    fun setFrontState(on: Boolean) {
        frontOn = on
        binding.cameraIcon.isSelected = !frontOn
    }

    fun setSpeakerState(on: Boolean) {
        speakerOn = on
        // Unlike mic and flip, the speaker flag drives closeIcon directly, so that icon is
        // selected while the flag is on.
        binding.closeIcon.isSelected = speakerOn
    }
}
