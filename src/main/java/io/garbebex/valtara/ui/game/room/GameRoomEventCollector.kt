/*
 * Maps each incoming room event to updates on the shared GameRoomViewModel: LiveData posts, direct
 * value writes, repository reads and game-session calls. The flow hands each RoomAction to emit,
 * which forwards it to handleEvent. A single when expression picks one branch per event type.
 * Several branches cast the view model's gameUseCase to GameSessionManagerImpl to reach its player
 * table and game session, so they throw ClassCastException if another implementation is supplied.
 * Errors are turned into user-facing messages through getErrorMessage and posted to errorMessage.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.ChatMessageReceived2
import app.liveroom.event.CurrentRoomChanged
import app.liveroom.event.ErrorEvent2
import app.liveroom.event.GameRewardReceived
import app.liveroom.event.JoinedWithExtra
import app.liveroom.event.JoinedWithoutExtra
import app.liveroom.event.MemberEvent
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.ParticipantJoined
import app.liveroom.event.ParticipantsRefresh
import app.liveroom.event.RoomAction
import app.liveroom.event.RoomModeEvent
import app.liveroom.event.RoomSizeUpdated
import app.liveroom.event.RoomStatusChanged
import app.liveroom.event.SessionReset
import app.liveroom.event.UnspecifiedEvent
import app.liveroom.event.UnspecifiedQuizEvent
import roomevent.GiftRequestReceived
import io.garbebex.diamonds.domain.DiamondsSessionImpl
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.exception.ApiException
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.net.UnknownHostException

/**
 * Collects room events and applies them to [GameRoomViewModel].
 */
class GameRoomEventCollector(
    private val viewModel: GameRoomViewModel
) : FlowCollector<RoomAction> {

    /**
     * Because this is the flow's collector, the next event is not delivered until handleEvent
     * returns, so branches that suspend run in order.
     */
    override suspend fun emit(event: RoomAction) {
        handleEvent(event)
    }

    private suspend fun handleEvent(event: RoomAction) {
        // Read once and shared by the branches that need the game session manager.
        val manager = viewModel.gameUseCase
        when (event) {
            is ParticipantJoined -> {
                viewModel.livePageMode.value = RoomLivePageMode.Ended
                viewModel.roomAndParticipant.postValue(event.room to event.participant)
            }

            is ChatMessageReceived2 -> {
                viewModel.livePageMode.value = RoomLivePageMode.Ended
                // ifEmpty covers both a null and an empty text: a Ghost author gets the anonymous
                // label, and any other author gets the joined template filled with their name.
                val text = event.text.orEmpty().ifEmpty {
                    if (event.author.role == RoomMemberRole.Ghost) {
                        viewModel.getString(R.string.txt_anonymous)
                    } else {
                        viewModel.getApplication().getString(R.string.txt_user_joined, event.author.name)
                    }
                }
                viewModel.toastMessage.postValue(text)
            }

            is ChatEnabledChanged -> {
                val repo = viewModel.gameRepository
                // The blocked list is used twice: as the first slot of the Triple and as the
                // source of the owner's volume.
                val blocked = repo.fetchBlockedUsers()
                val table = (manager as GameSessionManagerImpl).playerTable
                // Triple order is blocked users, seats, then the manager's player table.
                viewModel.playerSeats.value = Triple(
                    blocked,
                    repo.fetchSeats(),
                    table
                )
                // participantVolume is only overwritten when an entry matches the owner's id and
                // has a non-null volume; otherwise it keeps its previous value.
                val ownerVolume = blocked
                    .firstOrNull { it.userId == viewModel.currentRoom()?.owner?.userId }
                    ?.volume
                if (ownerVolume != null) {
                    viewModel.participantVolume.value = ownerVolume
                }
                // Computed after playerSeats is updated.
                viewModel.seated.postValue(viewModel.isInPlayerSeatTable())
            }

            is UnspecifiedEvent -> {
                val gifts = viewModel.gameRepository.getMessages()
                viewModel.gameMessages.postValue(gifts)
                // The first entry is treated as the latest message; an empty list is still posted,
                // then handleEvent returns here.
                val last = gifts.firstOrNull() ?: return
                // The message is only auto-selected when it has a non-empty author id that is not
                // the current participant.
                if (last.message.header.author.userId.isNotEmpty() &&
                    last.message.header.author.userId != viewModel.currentParticipant().userId
                ) {
                    viewModel.selectedMessage.value = last.message
                }
            }

            is ParticipantsRefresh -> {
                viewModel.onRoomUpdated()
                viewModel.currentRoom()?.let { room ->
                    val isOpen = room.isCommentAllowed()
                    val lastState = viewModel.leaveNotice.value
                    // A null lastState means no earlier refresh, so no seat action is posted. For
                    // example, if lastState is true and the room now disallows comments, false
                    // goes to pendingSeatAction and then to leaveNotice.
                    if (lastState != null && lastState != isOpen) {
                        viewModel.pendingSeatAction.postValue(isOpen)
                    }
                    viewModel.leaveNotice.postValue(isOpen)
                }
            }

            is RoomModeEvent -> {
                // A non-game mode, or a game mode without a session, yields a null state, which is
                // still passed on.
                val session = (event.mode as? RoomMode.Game)?.gameSession
                val state = session?.status
                viewModel.onGameStateChanged(state)
                viewModel.onRoomUpdated()
            }

            // A member joined the room (the audio room shows its join banner for the same event).
            is RoomStatusChanged -> {
                viewModel.userJoinedEvent.postValue(event.participant)
            }

            is MemberEvent -> {
                // Fires only when the view model reports that this member was the opponent.
                if (viewModel.isOpponentLeftGame(event.memberId)) {
                    viewModel.opponentLeftEvent.postValue(Unit)
                }
            }

            is GiftRequestReceived -> {
                viewModel.giftRequest.postValue(event.request)
            }

            is GameRewardReceived -> {
                (viewModel.diamondsSession as DiamondsSessionImpl).syncBalance()
                // Posted after syncBalance has been called on the diamonds session.
                viewModel.gameRewardEvent.postValue(event.reward)
            }

            is ErrorEvent2 -> {
                val throwable = event.throwable
                // Every branch below posts to this LiveData, except RoomIsNotActive.
                val seatError = viewModel.errorMessage
                when (throwable) {
                    is RoomException -> {
                        when (throwable.errorType) {
                            RoomErrorType.RoomIsNotActive -> {
                                // Launched in viewModelScope, so this handler returns without
                                // waiting for onBraroDex to finish.
                                viewModel.viewModelScope.launch {
                                    viewModel.onBraroDex()
                                }
                            }

                            // The room-update text is wrapped in a Throwable so it goes through
                            // the same getErrorMessage formatting as real errors.
                            RoomErrorType.IncompatibleRoom -> {
                                seatError.postValue(
                                    viewModel.getErrorMessage(
                                        Throwable(viewModel.getString(R.string.pvt_room_update_msg))
                                    )
                                )
                            }

                            RoomErrorType.ForceUpdate -> {
                                seatError.postValue(
                                    viewModel.getErrorMessage(
                                        Throwable(viewModel.getString(R.string.txt_update_app_msg))
                                    )
                                )
                            }

                            else -> {
                                // Any other room error type shows its cause when one is set, and
                                // otherwise the exception itself.
                                seatError.postValue(viewModel.getErrorMessage(throwable.cause ?: throwable))
                            }
                        }
                    }

                    is UnknownHostException -> {
                        seatError.postValue(
                            viewModel.getErrorMessage(
                                Throwable(viewModel.getString(R.string.no_internet_error))
                            )
                        )
                    }

                    is ApiException -> {
                        // Code 491 is shown with the same room-update text as IncompatibleRoom;
                        // other API errors keep their own message.
                        if (throwable.errorCode == 491) {
                            seatError.postValue(
                                viewModel.getErrorMessage(
                                    Throwable(viewModel.getString(R.string.pvt_room_update_msg))
                                )
                            )
                        } else {
                            seatError.postValue(viewModel.getErrorMessage(throwable))
                        }
                    }

                    else -> {
                        seatError.postValue(viewModel.getErrorMessage(throwable))
                    }
                }
            }

            is CurrentRoomChanged -> {
                // sessionClosed is posted only while the page is not Ended and the new room is
                // non-null.
                if (viewModel.livePageMode.value != RoomLivePageMode.Ended &&
                    event.room != null
                ) {
                    viewModel.sessionClosed.postValue(Unit)
                }
            }

            is JoinedWithoutExtra -> {
                // The join counts only when the configured room id equals the current room id. If
                // joinConfig and the current room are both null, both sides are null, so the
                // branch still runs.
                if (viewModel.joinConfig?.resolveRoomId() == viewModel.currentRoom()?.id) {
                    viewModel.livePageMode.value = RoomLivePageMode.Live
                    viewModel.roomJoinedEvent.postValue(Unit)
                }
                // Reconnection depends only on the extra type, not on the id match above.
                if (event.extra is JoinRoomExtra.GameRoom) {
                    viewModel.reconnectGameSession()
                }
            }

            is JoinedWithExtra -> {
                // Holds the parent room id of a game-room extra, and an empty string for any other
                // extra.
                viewModel.pendingMessage =
                    (event.extra as? JoinRoomExtra.GameRoom)?.parentRoomId.orEmpty()
                if (viewModel.joinConfig?.resolveRoomId() == viewModel.currentRoom()?.id) {
                    viewModel.livePageMode.value = RoomLivePageMode.Live
                    viewModel.joinedRoomEvent.postValue(Unit)
                    // Unlike JoinedWithoutExtra, this also pushes the current session status,
                    // which is null when there is no session.
                    viewModel.onGameStateChanged(
                        (manager as GameSessionManagerImpl).gameSession?.status
                    )
                }
                if (event.extra is JoinRoomExtra.GameRoom) {
                    viewModel.reconnectGameSession()
                }
            }

            is RoomSizeUpdated -> {
                // The bot count is added to the reported size. For example, a size of 3 with a
                // session holding 2 bots posts 5, and with no session it posts 3.
                val botCount = (manager as GameSessionManagerImpl).gameSession?.bots?.size ?: 0
                viewModel.joinNotice.postValue(event.size + botCount)
            }

            is SessionReset -> {
                viewModel.seatsReset.postValue(Unit)
            }

            is UnspecifiedQuizEvent -> {
                // The cast throws if gameUseCase is not a GameSessionManagerImpl.
                val sessionManager = manager as GameSessionManagerImpl
                val state = sessionManager.gameSession?.status
                // Reload the game only while its start is in progress
                if (state == GameSessionState.START_IN_PROGRESS) {
                    // Without an activity or a room id, handleEvent returns and the game is left
                    // untouched.
                    val activity = viewModel.activityProvider.getActivity() ?: return
                    val id = viewModel.currentRoom()?.id ?: return
                    // The running game is destroyed before loadGame builds a new one for the same
                    // room id.
                    sessionManager.engine.destroyGame()
                    sessionManager.loadGame(activity, id)
                    // The type is read after loadGame. The flag is only set to true here and is
                    // never cleared in this branch.
                    val type = sessionManager.gameSession?.type
                    if (type == GameType.PUBLIC && viewModel.isSessionReadyToJoin()) {
                        viewModel.canJoinPublicGame.value = true
                    }
                }
            }

            is ParticipantCountChanged -> {
                // The new count is stored first, then recalculateWaitList runs.
                viewModel.playerSeatCount = event.count
                viewModel.recalculateWaitList()
            }
        }
    }
}
