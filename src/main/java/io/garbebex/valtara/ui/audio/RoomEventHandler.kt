/*
 * Turns each room action from a collected flow into updates on the view model. Each action goes to
 * the view model's state holders, managers and event objects according to its type. Four actions
 * set the page mode to Ended, and three join actions set it to Live. The CurrentRoomChanged and
 * join branches read that mode or compare room ids before acting. Apart from the waiting count and
 * the UI room mode, which it writes on the view model, the handler keeps no state of its own.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.exception.ApiException
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.quiz.QuizStatus
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ChatCleared
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.ChatMessageReceived2
import app.liveroom.event.EmptyBattleEvent
import app.liveroom.event.ErrorEvent2
import app.liveroom.event.GameRewardReceived
import roomevent.GiftAnimationEnded
import roomevent.GiftRequestReceived
import app.liveroom.event.JoinedWithExtra
import event.AlreadyJoined
import app.liveroom.event.JoinedWithoutExtra
import app.liveroom.event.ParticipantAdded
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.ParticipantEvent
import app.liveroom.event.ParticipantJoined
import app.liveroom.event.ParticipantRemoved
import app.liveroom.event.ParticipantUpdated
import app.liveroom.event.ParticipantsRefresh
import app.liveroom.event.QuizStatusChanged
import app.liveroom.event.RoleChangedNotice
import app.liveroom.event.RoomAction
import app.liveroom.event.RoomModeEvent
import app.liveroom.event.RoomSizeUpdated
import app.liveroom.event.ScenarioChanged
import app.liveroom.event.SessionReset
import app.liveroom.event.CurrentRoomChanged
import controller.loadSeatList
import app.liveroom.event.RoomStatusChanged
import app.liveroom.event.UnspecifiedEvent

/**
 * Holds only the view model, and every branch reads or writes through it, so one handler serves
 * one view model.
 */
class RoomEventHandler(
    val viewModel: CylaRaViewModel,
) : FlowCollector<RoomAction> {

    /**
     * For an ordinary flow, the collector calls emit one action at a time, so a slow call in any
     * branch holds back the next action until this one returns.
     */
    override suspend fun emit(value: RoomAction) {
        val vm = viewModel
        val event = value

        // A subject-less when runs only the first branch whose check is true, so branch order
        // matters only if one action type extends another. Actions matching no branch do nothing.
        when {
            event is ParticipantJoined -> {
                // The mode is set to Ended before the room and participant pair goes out, so a
                // later CurrentRoomChanged in this state shows no toast.
                vm.livePageMode.k(RoomLivePageMode.Ended)
                vm.roomStatus.i(event.room to event.participant)
            }

            event is ChatEnabledChanged -> {
                // Entries here carry memberId, userId, isMuted and volume. The list is fetched
                // once and reused for the seat merge, the own-mute copy and the owner lookup
                // below.
                val participants = vm.roomManager.fetchBlockedUsers()
                val leftIds = vm.roomManager.loadSeatList()
                // Each seat goes to the grid with its member as the speakers' list has them now (her own mic's state),
                // and her own participant follows her entry there, so her mic button's next tap turns it back.
                vm.onSeatsUpdate(leftIds.map { seat ->
                    participants.find { it.memberId == seat.memberId }
                        ?.let { RoomSeat(seat.id, seat.memberId, seat.state, it, seat.label, seat.isPlayerSeat) } ?: seat
                })
                // If the current participant's memberId is not in the list, her isMuted stays as
                // it was.
                participants.find { it.memberId == vm.getParticipant().memberId }?.let { vm.getParticipant().isMuted = it.isMuted }
                // Two conditions must both hold: at least one seat, and a null result from
                // seatCloseEvent.d().
                if (leftIds.isNotEmpty() && vm.seatCloseEvent.d() == null) {
                    vm.postSeatTableVisibleEventBody()
                }
                // The room owner's volume is taken from the refreshed participant list
                val ownerId = vm.getCurrentRoom()?.owner?.userId
                participants.firstOrNull { it.userId == ownerId }?.let {
                    vm.seatStateEvent.k(it.volume)
                }
                // Runs last, after the seats and the mute state have been refreshed.
                vm.lobbyState.i(vm.roomManager.isOnSeat())
            }

            event is UnspecifiedEvent -> {
                // postValue lets this run off the main thread. If several posts land before the
                // main thread runs, observers see only the latest list.
                vm.messages.postValue(vm.roomManager.getMessages())
            }

            event is ParticipantsRefresh -> {
                vm.onRoomUpdated()
            }
            event is RoleChangedNotice -> {
                val joinedRole = vm.getUserRoleName(event.newRole)
                vm.navigationEvent.i(event.author to joinedRole)
                vm.updateWaitListCounter()
            }
            event is ChatMessageReceived2 -> {
                vm.livePageMode.k(RoomLivePageMode.Ended)
                // Supplied text wins. With null text, orEmpty gives an empty string and ifEmpty
                // picks a fallback: a fixed string for a Ghost author, otherwise a string
                // formatted with the author's name.
                val authorName = event.text.orEmpty().ifEmpty {
                    if (event.author.role == RoomMemberRole.Ghost) {
                        vm.getString(2132017627)
                    } else {
                        vm.getApplication().getString(2132017623, event.author.name)
                    }
                }
                vm.seatSelectionEvent.i(authorName)
            }
            event is ParticipantAdded -> {
                vm.livePageMode.k(RoomLivePageMode.Ended)
                // Same Ghost-or-named choice as for chat messages, with no text to prefer.
                val handleName = if (event.participant.role == RoomMemberRole.Ghost) {
                    vm.getString(2132017626)
                } else {
                    vm.getApplication().getString(2132017621, event.participant.name)
                }
                vm.seatEvent.i(handleName)
            }
            event is ChatCleared -> {
                vm.livePageMode.k(RoomLivePageMode.Ended)
                val handleName = vm.getApplication().getString(2132017622)
                vm.seatEvent.i(handleName)
            }
            event is ParticipantEvent -> {
                // The mic is enabled before the participant is handed on.
                vm.roomManager.setMicEnabled(true)
                vm.errorEvent.i(event.participant)
            }
            event is RoomStatusChanged -> {
                vm.balanceEvent.i(event.participant)
            }
            event is GiftRequestReceived -> {
                vm.diamondEvent.i(event.request)
            }
            event is GameRewardReceived -> {
                // Requires diamondsSync to be a DiamondBalanceProviderImpl; any other type throws
                // ClassCastException here. The balance sync starts before the reward is passed on.
                val dstProvider = vm.diamondsSync as DiamondBalanceProviderImpl
                dstProvider.syncBalance()
                vm.waitListEvent.i(event.reward)
            }
            event is ErrorEvent2 -> {
                val error = event.throwable
                val loadFailure = vm.profileEvent
                val loadingEvent = vm.giftMessages
                // Messages go to one of two targets. profileEvent takes a plain string, and
                // giftMessages takes the result of getErrorMessage. RoomLocked,
                // PandaHolderRestriction and RoomIsNotActive produce no message and take their own
                // action instead.
                when (error) {
                    is RoomException -> {
                        when (error.errorType) {
                            RoomErrorType.RoomLocked -> {
                                vm.raiseHandEvent.i(Unit)
                            }

                            RoomErrorType.PandaHolderRestriction -> {
                                vm.kickEvent.i(Unit)
                            }

                            RoomErrorType.RoomIsNotActive -> {
                                vm.onBraroDexBody()
                            }
                            RoomErrorType.IncompatibleRoom -> {
                                loadingEvent.i(vm.getErrorMessage(Throwable(vm.getString(2132017357))))
                            }
                            RoomErrorType.ForceUpdate -> {
                                loadingEvent.i(vm.getErrorMessage(Throwable(vm.getString(2132017355))))
                            }
                            RoomErrorType.GlobalBan -> {
                                loadFailure.i(vm.getString(2132017508))
                            }
                            else -> {
                                // The wrapped cause is used when present. A RoomException with no
                                // cause is passed itself.
                                loadingEvent.i(vm.getErrorMessage(error.cause ?: error))
                            }
                        }
                    }

                    is UnknownHostException -> {
                        // A failed host lookup is reported with a fixed string rather than the
                        // exception's own text.
                        loadingEvent.i(vm.getErrorMessage(Throwable(vm.getString(2132017370))))
                    }

                    is ApiException -> {
                        when (error.errorCode) {
                            // API code 491 gives the same message as IncompatibleRoom, and 495
                            // below the same as GlobalBan, so both error paths read alike.
                            491 -> {
                                loadingEvent.i(vm.getErrorMessage(Throwable(vm.getString(2132017357))))
                            }

                            495 -> {
                                loadFailure.i(vm.getString(2132017508))
                            }

                            else -> {
                                loadingEvent.i(vm.getErrorMessage(error))
                            }
                        }
                    }

                    else -> {
                        loadingEvent.i(vm.getErrorMessage(error))
                    }
                }
            }
            event is CurrentRoomChanged -> {
                // Both conditions are needed. A null room, or a page already set to Ended by one
                // of the branches above, shows nothing.
                if (vm.livePageMode.d() != RoomLivePageMode.Ended && event.room != null) {
                    vm.toastEvent.i(Unit)
                }
            }
            event is JoinedWithoutExtra -> {
                // Kotlin == on two nulls is true. So with no join config and no current room, the
                // page still goes Live.
                if (vm.joinConfig?.resolveRoomId() == vm.getCurrentRoom()?.id) {
                    vm.livePageMode.k(RoomLivePageMode.Live)
                    vm.roomModeChanges.i(Unit)
                }
                event.extra
            }
            // Asked to join the room it is in (the room opened again, as from its link): the page goes Live as on a
            // join, and shows the room the session re-emitted.
            event is AlreadyJoined -> {
                if (vm.joinConfig?.resolveRoomId() == vm.getCurrentRoom()?.id) {
                    vm.livePageMode.k(RoomLivePageMode.Live)
                    vm.roomModeChanges.i(Unit)
                }
                vm.onRoomUpdated()
            }
            // This differs from JoinedWithoutExtra: dialogEvent is used instead of
            // roomModeChanges.
            event is JoinedWithExtra -> {
                if (vm.joinConfig?.resolveRoomId() == vm.getCurrentRoom()?.id) {
                    vm.livePageMode.k(RoomLivePageMode.Live)
                    vm.dialogEvent.i(Unit)
                }
                event.extra
                // Called whether or not the room ids matched.
                vm.gamesManager.onJoined()
            }

            event is ParticipantUpdated -> {
                vm.micEvent.i(event.participant)
            }
            event is ParticipantCountChanged -> {
                // The count is set before the call, so anything the call reads from waitListCount
                // already holds the new value.
                vm.waitListCount = event.count
                vm.updateWaitListCounter()
            }
            event is ParticipantRemoved -> {
                val member = event.member
                // With a known member, the message names them; with a null member, a fixed string
                // is used.
                val msg = if (member != null) vm.getFormattedString(2132017516, member.name)
                else vm.getString(2132017515)
                vm.muteEvent.i(msg)
            }
            event is EmptyBattleEvent -> {
                vm.speakerEvent.i(Unit)
            }
            event is GiftAnimationEnded -> {
                vm.giftAnimationEvent.i(Unit)
            }
            event is RoomSizeUpdated -> {
                vm.adVisibility.i(event.size)
            }
            event is SessionReset -> {
                vm.waitListLabel.i(Unit)
            }
            event is QuizStatusChanged -> {
                // Worked cases: NO_QUIZ keeps the current mode, COMPLETED returns to Regular, and
                // any other status becomes Quiz wrapping that status. onRoomUpdated runs after
                // every case.
                when (event.quizStatus) {
                    QuizStatus.NO_QUIZ -> {
                        // no quiz – keep current mode
                    }
                    QuizStatus.COMPLETED -> {
                        vm.uiState.roomMode = RoomMode.Regular
                    }
                    else -> vm.uiState.roomMode = RoomMode.Quiz(event.quizStatus)
                }
                vm.onRoomUpdated()
            }
            event is RoomModeEvent -> {
                // The mode from the event replaces the current one outright, whatever it was,
                // before the room is refreshed.
                vm.uiState.roomMode = event.mode
                vm.onRoomUpdated()
            }
            event is ScenarioChanged -> {
                vm.seatOpenEvent.k(event.session)
            }
        }
    }

}
