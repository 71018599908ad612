/*
 * Loads room members page by page from the audio rooms repository and turns them into
 * MemberPermitItem rows for the admin list. When isHost is false it asks for regular members,
 * otherwise banned members, using page size 25, the current search key and an offset. Results pass
 * through handleRegularMembers or handleBannedMembers, which rebuild the local members list, then
 * through setBanPermits. That step binds the room service to read the room mode and decides for
 * each member whether banning is allowed. Rows reach the UI through membersResult, and failures
 * reach it through errorMessage.
 */
package io.garbebex.valtara.ui.audio.members.admin.tabs

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.valtara.role.GamePermissionChecker
import app.valtara.role.RoomRoleChecker
import app.sheet.ApplicationViewModel
import game.GameController
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.RoomMode
import valtara.members.admin.MemberPermitItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import valtara.errors.ErrorMessageMapper
import app.liveroom.event.RoomMembersEntity
import app.ui.TaggedWrapper
import app.audio.focus.RoomRolesKt
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import app.contract.Callback2

class MembersAdminTabsViewModel(
    private val networkHelper: ConnectionListenerImp,
    private val repository: Callback2,
    private val isHost: Boolean,
    private val participant: ChatParticipant,
    private val room: Room,
    private val errorMapper: ErrorMessageMapper,
    private val roomComponent: RoomServiceBinder,
    private val gameComponent: GameController,
    private val permissionProvider: RoomRolesKt,
    application: Application
) : ApplicationViewModel(application) {
    /**
     * Holds the rows currently shown; its size is the offset for the next page.
     */
    private val members = ArrayList<RoomMemberProfile>()

    val visibleMembers = MutableLiveData<List<RoomMemberProfile>>()
    val membersResult = MutableLiveData<List<MemberPermitItem>>()
    private val viewState = MutableLiveData<ViewState>()
    val errorMessage: EventLiveData<Any?> = EventLiveData()
    val searchQuery = MutableLiveData<String>()
    val totalMembers = ObservableInt(0)
    val visibleMembersData: LiveData<List<RoomMemberProfile>> = visibleMembers

    init {
        // The first page loads as soon as the view model exists.
        fetchMembers(true)
    }

    override fun onCleared() {
        // Releases the binding that setBanPermits makes on each call.
        roomComponent.unbind()
    }

    fun fetchMembers(reload: Boolean = false) {
        viewModelScope.launch {

            viewState.value = ViewState.LOADING

            // For example, with 25 members held a non-reload call asks for items from offset 25.
            val start = if(reload) 0 else members.size
            val key = searchQuery.value ?: ""

            if (!isHost) {
                val response = (repository as AudioRoomsRepositoryImpl).getRoomMembers(start, 25, room.id, key)
                response.onSuccess {
                    handleRegularMembers(it, reload)
                }.onFailure {
                    errorMessage.value = errorMapper.resolveMessage(it)
                    viewState.value = ViewState.ERROR
                }
            } else {
                val response = (repository as AudioRoomsRepositoryImpl).getBannedMembers(start, 25, room.id, key)
                response.onSuccess {
                    handleBannedMembers(it, reload)
                }.onFailure {
                    errorMessage.value = errorMapper.resolveMessage(it)
                    viewState.value = ViewState.ERROR
                }
            }
        }
    }

    suspend fun handleBannedMembers(result: List<RoomMemberProfile>, isReset: Boolean) {
        val newContents = ArrayList(members)
        // Fetched members already held are removed first so that appending them moves them to the
        // end instead of duplicating them.
        newContents -= result
        if (!isReset) newContents += result
        // A reset shows only the fetched members, otherwise they are merged into the known ones
        val shown = if (isReset) result else newContents
        members.clear()
        members.addAll(shown)
        // The banned list always passes true, so every banned row gets allowBan false.
        membersResult.postValue(setBanPermits(shown, true))
        viewState.postValue(ViewState.CONTENT)
    }

    suspend fun handleRegularMembers(result: RoomMembersEntity, isReset: Boolean) {
        val newContents = ArrayList(members)
        // The total shown comes from the response's nonLoggedUsers count, not from the size of the
        // list.
        totalMembers.set(result.nonLoggedUsers)
        newContents -= result.members
        if (!isReset) {
            newContents += result.members
        }

        // On reset the held list is replaced by this page alone, which matches the offset 0 used
        // for reloads.
        val shown = if (isReset) result.members else newContents
        members.clear()
        members.addAll(shown)
        membersResult.postValue(setBanPermits(shown, false))
        viewState.postValue(ViewState.CONTENT)
    }

    suspend fun setBanPermits(
        newContents: List<RoomMemberProfile>,
        isReset: Boolean
    ): List<MemberPermitItem> {
        roomComponent.bind(null)
        // Without a bound service the no-op session supplies the room mode.
        val channelModel = roomComponent.getService()?.roomViewModel ?: NoOpRoomSession()
        val mode = channelModel.roomMode()
        val basePermissions = TaggedWrapper(permissionProvider)
        // Game rooms also take the session's players and state into account
        val permissionAwareness: RoomRoleChecker = when (mode) {
            is RoomMode.Game -> {
                // Game rooms need the session's player table and status, so the checker is wrapped
                // in GamePermissionChecker.
                val playerTable = (gameComponent as GameSessionManagerImpl).playerTable
                GamePermissionChecker(
                    mode,
                    gameComponent.gameSession?.status,
                    playerTable, basePermissions
                )
            }
            else -> basePermissions
        }

        val finalResult = newContents.map {
            // The isReset flag here disables banning for the whole batch; otherwise the checker
            // compares the viewer's id and role with the member's id, role and asset features.
            val assignable = if (isReset) {
                false
            } else permissionAwareness.canChangeRole(
                participant.userId,
                it.userId,
                participant.role,
                it.role,
                it.assetFeatures
            )

            MemberPermitItem(
                profile = it,
                allowBan = assignable
            )
        }

        return finalResult
    }
}
