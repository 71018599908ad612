/*
 * Holds the live member details sheet's state: a MemberActionState built from the given roles and
 * media type, and event streams the sheet observes for room closing, removal, snackbar messages
 * and dismissal. Construction launches LiveMemberDetailsInitTask on viewModelScope, and clearing
 * the view model unbinds liveComponent. Room data comes from the bound service, with
 * NoOpRoomSession used when no service is bound. Battle checks compare the local member's user id
 * with the current battle's participant and owner.
 */
package io.garbebex.valtara.ui.video.members.details

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import battle.BattleComponentProvider
import app.sheet.ApplicationViewModel
import coroutines.CoroutineBuilders
import game.GameController
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.battle.BattleManager
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.manager.CallController
import app.common.viewmodel.EventLiveData
import app.room.memberdetails.MemberActionState
import app.contract.ProfileDataSource
import app.audio.focus.RoomRolesKt
import app.live.room.RoomEngine
import app.valtara.events.NoOpRoomSession

/**
 * ViewModel managing state and actions for the live member details sheet.
 *
 * This ViewModel extends [ApplicationViewModel] and provides:
 * - Member action state management
 * - Event emitters for UI state changes
 * - Room service integration
 */
class LiveMemberDetailsViewModel(
    application: Application,
    roles: RoomRolesKt,
    mediaType: RoomMediaType,
    val liveComponent: RoomServiceBinder,
    val roomProvider: ProfileDataSource,
    val analyticsTracker: AnalyticsTracker,
    val remoteMember: RoomMember,
    val localMember: RoomMember,
    val roomManager: CallController,
    val battleComponent: BattleComponentProvider,
    val mediaHolder: GameController,
) : ApplicationViewModel(application) {
    /**
     * Created once from the constructor's roles and media type; MemberEventCollector later
     * reassigns its members and calls updateState on it.
     */
    val memberState = MemberActionState(roles, mediaType)

    /**
     * MemberEventCollector posts Unit here when a ParticipantJoined event arrives, and to
     * removedEvents when a MemberEvent names the local member.
     */
    val roomClosedEvents = EventLiveData<Any?>()
    val removedEvents = EventLiveData<Any?>()
    val snackbarEvents = EventLiveData<Any?>()
    val dismissEvents = EventLiveData<Any?>()

    val uiState = K_2<Any?>()

    init {
        val scope = viewModelScope
        val blockScope = LiveMemberDetailsInitTask(this, null)

        // The launched job belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        CoroutineBuilders.launch(scope, null, null, blockScope, 3)
    }

    override fun onCleared() {
        liveComponent.unbind()
    }

    /** Returns the bound service's room repository, or a no-op session when none is available. */
    fun getRoomRepository(): RoomEngine {
        val service = liveComponent.getService()
        // A new NoOpRoomSession is created on every call made while no service is bound.
        val roomRepository = service?.getRoomViewModel() ?: NoOpRoomSession()

        return roomRepository
    }

    fun isCurrentUserInBattle(): Boolean {
        // With no active battle the user cannot be in one, so the check stops here.
        val battle = (battleComponent as BattleManager).getBattle() ?: return false
        val isBattleParticipant = battle.participant.userId == localMember.userId ||
                battle.owner.userId == localMember.userId

        return isBattleParticipant
    }

    companion object {
        @JvmStatic
        fun isNotOwnerInBattle(vm: LiveMemberDetailsViewModel): Boolean {
            if (!vm.isCurrentUserInBattle()) return false
            // A null room or owner yields a null id, which never equals a set local user id, so
            // that case returns true.
            val ownerId = vm.getRoomRepository().currentRoom()?.owner?.userId

            return ownerId != vm.localMember.userId
        }
    }
}
