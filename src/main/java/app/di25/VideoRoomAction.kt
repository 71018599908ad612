/*
 * Acts as a function object whose invoke runs one of several fragment actions, chosen by kind.
 * Some kinds build objects: Koin parameters holding the fragment, a message menu popup or a rate
 * popup. Other kinds act and return Unit: toggling the battle opponent's audio, resetting the car
 * race views, navigating, or requesting camera and microphone permissions. Every kind not listed,
 * including 1 and 5, takes the leave path, which depends on the page mode.
 */
package app.di25

import android.view.View
import timing.Finished as Finishing
import timing.Idle
import app.chat.popup.MessageMenuPopup
import org.koin.core.parameter.parametersOf
import app.databinding3.LiveRoomBinding
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomFragmentCallback
import androidx.navigation.ActionOnlyNavDirections
import navargs.ActionVideoRoomFragmentToLeaveDialog
import app.liveroom.navargs.OpenRupeeAction
import app.permission.PermissionKind
import app.liveroom.selveren.RatePopupController
import app.support.utils.AppUtils

class VideoRoomAction(val fragment: VideoRoomFragment, val kind : Int) :
    () -> Any? {
    override fun invoke(): Any? = when(kind) {
        0->{
            parametersOf(fragment)
        }
        2->{
            // Stays false when there is no battle, room or room id, so in that case the mute
            // button below ends up selected.
            var muted = false
            val view = fragment.battlePlayersView
            val audioViewModel = fragment.audioViewModel
            val battleManager = (audioViewModel.battleManager as BattleManager)
            val battle = battleManager.getBattle()
            if (battle != null) {
                val room = audioViewModel.currentRoom()
                if (room != null) {
                    val roomId = room.id
                    if (roomId != null) {
                        val member = battle.getOpponentByRoomId(roomId)
                        // If the opponent is not yet in the selected list, muted becomes true. The
                        // same value is then passed to setUserSelected and muteRemoteAudio, so the
                        // list holds exactly the opponents muted through this toggle.
                        muted =
                            !(battleManager.selectedUserIds
                                .value as List<*>)
                                .contains(member.userId)
                        battleManager.setUserSelected(member.userId, muted)
                        audioViewModel.roomServiceOrDefault().muteRemoteAudio(member.memberId, muted)
                    }
                }
            }
            view.binding.muteButton.isSelected = !muted // With inversion
            Unit
        }
        3->{
            val messagesMenu = MessageMenuPopup(fragment.requireContext())
            messagesMenu
        }
        4->{
            val binding = fragment.binding!! as LiveRoomBinding
            // Only the Finishing and Idle states reset the race flag; a race still in progress
            // keeps its visibility.
            val isFinishing = binding.racingView.currentState == Finishing
            if (isFinishing || binding.racingView.currentState == Idle){
                val audioViewModel = fragment.audioViewModel
                val roomLiveMode = audioViewModel.pageModeLiveData.value as RoomLivePageMode?
                if (roomLiveMode != null){
                    // Passes Idle rather than the view's current state, because updateCarRace
                    // returns early on Finishing. With Idle, carRaceVisible always becomes false
                    // here.
                    audioViewModel.roomLiveState.updateCarRace(Idle, roomLiveMode)
                }
            }
            val carRaceFinish =  binding.finishView
            // Runs whatever the race state, so the finish view is always hidden.
            carRaceFinish.visibility = View.GONE
            Unit
        }
        6->{
            val ratePopup = RatePopupController(fragment.requireContext())
            ratePopup
        }
        7->{
            // The trailing 6 is passed to every navigateTo call in this class.
            AppUtils.navigateTo(fragment, OpenRupeeAction(false, "LIVE_ROOM"), 6)
            Unit
        }
        8->{
            val permissions = arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE)
            // The callback is built with kind 1 and receives the result of the permission request.
            fragment.audioViewModel.permissionRequester.requestPermissions(permissions, VideoRoomFragmentCallback(fragment, 1))
            Unit
        }
        else->{
            // A null page mode is handled like Live and resets the live state. Preview navigates
            // by a fixed action id. Every other mode goes to a battle exit confirmation or to the
            // leave dialog.
            when (fragment.audioViewModel.pageModeLiveData.value as RoomLivePageMode?) {
                null, RoomLivePageMode.Live -> fragment.resetLiveState()
                RoomLivePageMode.Preview -> AppUtils.navigateTo(fragment, ActionOnlyNavDirections(2131361941), 6)
                else -> {
                    val audioViewModel = fragment.audioViewModel
                    // Only a joined owner in a battle must confirm the battle exit;
                    // everyone else gets the leave dialog.
                    if (audioViewModel.isBattleLiveData.value == true && (audioViewModel.isOwnerJoined.value == true)) {
                        fragment.confirmBattleExit()
                    } else {
                        // Tells the leave dialog whether the owner has joined; a null value counts
                        // as false.
                        val isRoomHost = fragment.audioViewModel.isOwnerJoined.value == true
                        AppUtils.navigateTo(
                            fragment,
                            ActionVideoRoomFragmentToLeaveDialog(isRoomHost),
                            6
                        )
                    }
                }
            }
            Unit
        }
    }
}
