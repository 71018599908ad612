/*
 * Shows a dialog with two buttons that only a button press can close. Both buttons go through
 * onClick, which first dismisses the dialog. The first button switches the speaker off on the
 * current room session. The second reopens the session's current room through the navigator. The
 * session comes from the live component's service, or is a NoOpRoomSession when none is available.
 * The binding is created in onCreateView, and onViewCreated wires the view model and the click
 * listener onto it.
 */
package io.garbebex.valtara.ui.video.resume

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.databinding3.ButtonPairBinding2 as ButtonPairBinding
import app.databinding3.ButtonPanelBinding2
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveRoomResumeDialog : DialogFragment(), View.OnClickListener {

    private val viewModel: LiveRoomResumeViewModel by viewModel()
    private val navigator: LiveRoomNavigator by inject()

    private lateinit var binding: ButtonPairBinding


    override fun getTheme(): Int {
        return R.style.Theme_VideoResumeDialog
    }

    override fun onClick(view: View) {
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
        when (view.id) {
            binding.firstButton.id -> {
                // Close the room
                viewModel.viewModelScope.launch {
                    // If getService or getRoomViewModel returns null, a NoOpRoomSession is used,
                    // so setSpeakerOn always has a session to act on.
                    val engine = viewModel.liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
                    engine.setSpeakerOn(false)
                }
            }
            binding.secondButton.id -> {
                // Reopen the current room
                val engine = viewModel.liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
                val room = engine.currentRoom()
                val roomShort = room?.toRoomShort()
                // If there is no current room, or it has no short form, nothing is opened.
                if (roomShort != null) {
                    // If the dialog is no longer attached to an activity, the safe call skips
                    // starting the room.
                    activity?.startActivity(
                        navigator.openRoom(
                            requireContext(),
                            roomShort,
                            "LIVE_ROOM",
                            null,
                            JoinRoomExtra.Nothing
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding must be assigned here, before onViewCreated and onClick read it.
        binding = ButtonPanelBinding2(inflater.inflate(R.layout.dialog_live_room_resume, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable set to false, back presses and outside taps cannot dismiss the dialog.
        isCancelable = false
        // Giving the binding a lifecycle owner lets observable values in layout expressions update
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
    }

}
