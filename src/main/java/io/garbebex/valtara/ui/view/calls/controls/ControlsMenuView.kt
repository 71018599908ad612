/*
 * Implements a menu bar of call toggles whose clicks go to the listener of a RoomMenuFragment and
 * are then mirrored in local on/off flags and icon selection. Each toggle takes the same path:
 * onClick reports the negated flag to the fragment's listener, then the matching setter stores the
 * new flag, sets the icon's selected state and calls updateAlphaForSelection to dim or brighten
 * it. The listener must be null or a RoomMenuFragment, because every branch casts it.
 */
package io.garbebex.valtara.ui.view.calls.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import callcontrols.MenuListener
import app.databinding3.CallControlsBinding2
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment

class ControlsMenuView : ConstraintLayout, View.OnClickListener {

    val binding: CallControlsBinding2

    var micOn = false
    var frontOn = true
    var cameraOn = true
    var mirrorOn = false

    var listener: MenuListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CallControlsBinding2.inflate(LayoutInflater.from(context), this, true)
        binding.controlsMenu = this
        // The mic starts on, so its icon starts unselected and at half alpha; the other icons keep
        // their layout alpha until they are first toggled.
        setMicState(true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_chat -> {
                (listener as RoomMenuFragment?)?.listener?.onNext()
            }
            R.id.view_info -> {
                (listener as RoomMenuFragment?)?.listener?.onInfo()
                // The info button also flips the camera flag and icon.
                setCameraState(!cameraOn)
            }
            R.id.view_mic -> {
                (listener as RoomMenuFragment?)?.listener?.onKeepOpen(!micOn)
                setMicState(!micOn)
            }
            R.id.view_share -> {
                (listener as RoomMenuFragment?)?.listener?.onPinChanged(!mirrorOn)
                setMirrorState(!mirrorOn)
            }
            R.id.view_flip -> {
                (listener as RoomMenuFragment?)?.listener?.onToggleFilter(!frontOn)
                setFrontState(!frontOn)
            }
        }
    }

    fun setMicState(on: Boolean) {
        micOn = on
        // Inverted: the mic, camera and flip icons are selected while their feature is off,
        // whereas setMirrorState selects the mirror icon while mirroring is on.
        binding.controlsComponentMic.isSelected = !micOn
        updateAlphaForSelection(binding.controlsComponentMic)
    }

    fun setCameraState(on: Boolean) {
        cameraOn = on
        binding.controlsComponentCamera.isSelected = !cameraOn
        updateAlphaForSelection(binding.controlsComponentCamera)
    }

    fun setFrontState(on: Boolean) {
        frontOn = on
        binding.controlsComponentFlip.isSelected = !frontOn
        updateAlphaForSelection(binding.controlsComponentFlip)
    }

    fun setMirrorState(on: Boolean) {
        mirrorOn = on
        binding.controlsComponentMirror.isSelected = mirrorOn
        updateAlphaForSelection(binding.controlsComponentMirror)
    }

    fun setBattleState(on: Boolean) {
        // Only sets the selection; no flag is stored and alpha is not recomputed.
        binding.micIcon.isSelected = on
    }

    companion object {
        fun updateAlphaForSelection(view: View) {
            // Selected views are fully opaque and all others are half transparent.
            view.alpha = if (view.isSelected) 1f else 0.5f
        }
    }
}
