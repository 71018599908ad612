/*
 * Dispatches each room event from a flow by its type: each branch updates the shared
 * RoomSessionImpl (its roomState, room fields, message count, seat and speaker stores or helper
 * handlers), then posts UI events on session.events with tryEmit. The collector keeps no state of
 * its own, so everything it reads or writes lives in the session passed in. Events that arrive
 * before the session has a room are dropped. For status updates, changes are first detected
 * against the old room values, then the room is mutated, and only then are follow-up actions run,
 * so those handlers see the updated room.
 */
package io.garbebex.valtara.component.live.core

import io.garbebex.valtara.component.live.core.scenario.UpdateRoomAttributes
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomStatus
import io.profile.domain.entity.profile.CallInformation
import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.AlertEvent
import app.liveroom.event.AlertReceived
import app.liveroom.event.AttributesChanged
import app.liveroom.event.BattleEnded
import app.liveroom.event.BattleStarted
import app.liveroom.event.ChatCleared
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.ChatMessageReceived
import app.liveroom.event.ChatMessageReceived2
import roomevent.ClearChat
import app.liveroom.event.GameChildChanged
import app.liveroom.event.GameRoomSnapshot
import app.liveroom.event.HostChanged
import app.liveroom.event.InactivityStarted
import app.liveroom.event.MemberAdded
import app.liveroom.event.MemberAttributesChanged
import roomevent.MemberInfoLoaded
import roomevent.MemberLeft
import app.liveroom.event.MemberNotice
import roomevent.MemberNoticeReceived
import app.liveroom.event.MemberRemoved
import app.liveroom.event.MemberRoleChanged
import roomevent.MemberUpdated
import roomevent.MembersCountChanged
import roomevent.MessageCountChanged
import app.liveroom.event.MessageDeletedEvent
import app.liveroom.event.MessageSent
import app.liveroom.event.ParticipantAdded
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.ParticipantEvent
import app.liveroom.event.ParticipantJoined
import app.liveroom.event.ParticipantUpdated
import app.liveroom.event.PinnedMessages
import app.liveroom.event.RoleChangedNotice
import roomevent.RoomClosed
import app.liveroom.event.RoomDetailsUpdated
import app.liveroom.event.RoomEvent
import roomevent.RoomUpdated
import app.liveroom.event.RoomSizeUpdated
import app.liveroom.event.RoomStatusChanged
import app.liveroom.event.ScenarioChanged
import app.liveroom.event.ScreenReset
import app.liveroom.event.SenderBlocked
import app.liveroom.event.SenderBlockedEvent
import app.liveroom.event.SenderMuted
import app.liveroom.event.SessionFailed
import app.liveroom.event.SessionReset
import roomevent.SessionRestarted
import app.liveroom.event.StatusEvent
import app.liveroom.event.UnspecifiedEvent
import app.liveroom.event.UnspecifiedQuizEvent
import app.liveroom.event.ViewerCountChanged
import app.liveroom.event.ViewerCountSynced

/**
 * Routes each incoming RoomEvent to the session's handlers and stores, then re-emits the matching
 * UI events on session.events.
 */
internal class ChannelEventCollector(private val session: RoomSessionImpl) : FlowCollector<RoomEvent> {

    /**
     * Flow collection calls emit once per upstream value, and each call finishes its branch before
     * returning.
     */
    override suspend fun emit(value: RoomEvent) {
        // Without a room, every event is ignored here, including full snapshots, so nothing is
        // buffered for later.
        if (!session.roomState.hasRoom()) {
            return
        }
        // Read once and nullable; every write below goes through ?. so a null room turns those
        // writes into no-ops.
        val room = session.roomState.room
        when (value) {
            is ChatMessageReceived -> {
                // Falls back to false when there is no room, and the value is passed on as
                // isOwnerRoom.
                val isHyperLinkAllowed = session.roomState.room?.allowHyperlinks ?: false
                session.rtcPullConfigApplier.execute(
                    state = session.roomState,
                    messageBuilder = session.messenger,
                    message = value.message,
                    isOwnerRoom = isHyperLinkAllowed,
                    onMessageProcessed = session::retryConnection,
                    dispatcher = session::onDirectMessageReceived
                )
                // The counter rises once per received chat message whatever the applier did with
                // it; a count of 4 becomes 5 and MessageCountChanged(5) is posted.
                session.roomState.count++
                session.events.tryEmit(UnspecifiedEvent())
                session.events.tryEmit(MessageCountChanged(session.roomState.count))
            }
            is SenderBlocked -> {
                // An unknown sender id yields null, so nothing is emitted.
                session.getSender(senderId = value.senderId)?.also {
                    session.events.tryEmit(ParticipantUpdated(it))
                }
            }
            is SenderMuted -> {
                session.getSender(senderId = value.senderId)?.also {
                    session.events.tryEmit(ParticipantEvent(it))
                    // The mic is enabled only when the muted sender was found.
                    session.setMicEnabled(true)
                }
            }
            is ChatCleared -> {
                session.events.tryEmit(ClearChat())
                // The clear event is posted before retryConnection runs.
                session.retryConnection()
            }
            is RoomSizeUpdated -> {
                room?.membersCount = value.size
                session.events.tryEmit(MembersCountChanged(value.size))
                session.activeSpeakersHandler.apply {
                    participantCount = value.size
                    // Sync is on only with at least 4 participants and at least 2 occupied seats:
                    // size 5 with 1 seat gives false, size 4 with 2 seats gives true;
                    // occupiedSeats is the handler's current value and is not changed here.
                    syncEnabled.set((participantCount >= 4) && (occupiedSeats >= 2))
                }
            }
            is RoomDetailsUpdated -> {
                // Any exception thrown inside the block leads to SessionFailed; events already
                // posted before the throw stay posted.
                runCatching {
                    val addedSpeaker = session.onRecordStateChangeHandler.execute(
                        roomEngine = session,
                        roomSessionState = session.roomState,
                        seatStore = session.roomSeatsStore,
                        speakersStore = session.activeSpeakersStore,
                        seats = value.seats
                    )
                    // Runs after the handler has rewritten the stores, so the tracker receives the
                    // new speaker list.
                    session.roomActivityTracker.onSpeakerTableChanged(session.activeSpeakersStore.getParticipants())
                    session.events.tryEmit(ChatEnabledChanged(addedSpeaker))
                    session.events.tryEmit(RoomUpdated())
                    // The handler's seat table is updated last, after the UI events.
                    session.activeSpeakersHandler.updateSeatTable(value.seats)
                }.onFailure {
                    session.events.tryEmit(SessionFailed())
                }
            }
            is StatusEvent -> {
                // Actions are only collected while the new attributes are compared, and run after
                // the room fields have been written.
                val scenario = mutableListOf<UpdateRoomAttributes.Action>()
                // Old values are captured before any field is overwritten below, since the
                // comparisons need them.
                val previousAnnouncement = session.roomState.room?.announcement
                val previousAllowChat = session.roomState.room?.isCommentAllowed()
                val previousRoomStatus = session.roomState.room?.roomStatus

                value.status.apply {
                    val attribute = this

                    // A null announcement means no change was sent; only a differing value adds an
                    // action.
                    attribute.announcement?.also {
                        if (previousAnnouncement != it) {
                            scenario.add(UpdateRoomAttributes.Action.UpdateAnnouncement)
                        }
                    }
                    // Chat state changes when the flag itself or the chat permission derived from the restrictions differs
                    val allowChat = attribute.allowChat
                    val restrictions = attribute.commentRestrictions
                    // Example: previous chat allowed true, allowChat null, restrictions isNobody
                    // gives a derived false, so UpdateChatState is added; previous false with
                    // allowChat true fires on the first clause alone; when there is no room,
                    // previousAllowChat is null, so any non-null flag fires.
                    if ((allowChat != null && previousAllowChat != allowChat) ||
                        ((allowChat != null || restrictions != null) &&
                                previousAllowChat != (restrictions != null &&
                                        !restrictions.isNobody &&
                                        (
                                                allowChat == true ||
                                                        restrictions.isEveryone ||
                                                        restrictions.isDiamondGifters ||
                                                        restrictions.isFollowingOne
                                                )
                                        ))
                    ) {
                        scenario.add(UpdateRoomAttributes.Action.UpdateChatState)
                    }
                    // An unchanged status adds nothing; a change to Active starts the timer and a
                    // change to any other status stops it.
                    attribute.roomStatus?.also {
                        if (previousRoomStatus != it) {
                            if (it != RoomStatus.Active) {
                                scenario.add(UpdateRoomAttributes.Action.StopSessionTimer)
                            } else {
                                scenario.add(UpdateRoomAttributes.Action.StartSessionTimer)
                            }
                        }
                    }
                    // Only non-null attributes overwrite room fields, so an absent field keeps its
                    // old value.
                    attribute.announcement?.also { room?.announcement = it }
                    attribute.image?.also { room?.image = it }
                    attribute.name?.also { room?.name = it }
                    attribute.roomPrivacy?.also { room?.roomPrivacy = it }
                    attribute.roomType?.also { room?.roomType = it }
                    attribute.themeId?.also { room?.themeId = it }
                    attribute.allowChat?.also { room?.allowChat = it }
                    // Assigned without a null check, so this field always takes the update's
                    // value.
                    room?.restrictLowLevelUserComments = attribute.restrictLowLevelUserComments
                    attribute.allowTips?.also { room?.allowTipping = it }
                    attribute.allowLikes?.also { room?.allowLikes = it }
                    attribute.roomStatus?.also { room?.roomStatus = it }
                    // The incoming stream time is widened to Long before storing.
                    attribute.streamTime?.also { room?.streamTime = it.toLong() }
                    attribute.isGameAllowed?.also { room?.gameAllowed = it }
                    attribute.commentRestrictions?.also {
                        room?.commentRestrictions = it
                    }
                    // Changes apply only when selveRenDetails already exists; a null value
                    // stays null.
                    attribute.isEligibleForFreeCall?.also { isEligibleForFreeCall ->
                        room?.selveRenDetails = room?.selveRenDetails?.copy(
                            isEligibleForFreeCall = isEligibleForFreeCall
                        )
                    }
                    // Only Video entries get the new flag and other call types are kept; if the
                    // details exist but calls is null, orEmpty stores an empty list.
                    attribute.selveRenFlag?.also { isSelveRenAllowed ->
                        room?.selveRenDetails = room?.selveRenDetails?.copy(
                            calls = room?.selveRenDetails?.calls?.map {
                                if (it.type == CallInformation.Type.Video) {
                                    it.copy(isAllowed = isSelveRenAllowed)
                                } else it
                            }.orEmpty()
                        )
                    }
                    // Same as the video case, but it only touches Audio entries.
                    attribute.audioCallFlag?.also { isAudioCallAllowed ->
                        room?.selveRenDetails = room?.selveRenDetails?.copy(
                            calls = room?.selveRenDetails?.calls?.map {
                                if (it.type == CallInformation.Type.Audio) {
                                    it.copy(isAllowed = isAudioCallAllowed)
                                } else it
                            }.orEmpty()
                        )
                    }
                }
                // A single RoomUpdated is posted after all field writes and before any follow-up
                // action runs.
                session.events.tryEmit(RoomUpdated())
                // Actions run in the order they were added: announcement, then chat state, then
                // the timer.
                scenario.forEach {
                    when (it) {
                        UpdateRoomAttributes.Action.UpdateAnnouncement -> {
                            session.bgImageUpdater.execute(
                                roomState = session.roomState,
                                messageBuilder = session.messenger
                            )
                            session.events.tryEmit(UnspecifiedEvent())
                        }
                        UpdateRoomAttributes.Action.UpdateChatState -> {
                            session.bgVideoEventHandler.execute(
                                roomSessionState = session.roomState,
                                messageBuilder = session.messenger
                            )
                            session.events.tryEmit(UnspecifiedEvent())
                        }
                        UpdateRoomAttributes.Action.StopSessionTimer -> session.rtcAudioTimeTracker.cancel()
                        UpdateRoomAttributes.Action.StartSessionTimer -> session.startAudioTimeTracking()
                    }
                }
            }
            is SessionReset -> {
                session.events.tryEmit(SessionRestarted())
            }
            is RoomClosed -> {
                // A closed room is reported only when a room is known, followed by a slow-paced
                // retry.
                if (room != null) {
                    session.events.tryEmit(ParticipantJoined(room, session.roomState.participant))
                    session.retryConnection(slowPace = true)
                }
            }
            is SenderBlockedEvent -> {
                // Nothing is emitted and no retry happens when the sender cannot be found.
                session.getSender(senderId = value.senderId)?.also {
                    session.events.tryEmit(ParticipantAdded(it))
                    session.retryConnection()
                }
            }
            is MemberNotice -> {
                session.events.tryEmit(MemberNoticeReceived(value.memberName))
            }
            is MemberAttributesChanged -> {
                // The handler applies the member attributes to the seat and speaker stores before
                // the UI events are posted.
                session.loadBgImageHandler.execute(
                    roomEngine = session,
                    state = session.roomState,
                    speakersStore = session.activeSpeakersStore,
                    seatsStore = session.roomSeatsStore,
                    event = value.attributes
                )
                session.events.tryEmit(AttributesChanged(value.attributes))
                session.events.tryEmit(ChatEnabledChanged(isEnabled = false))
                session.events.tryEmit(RoomUpdated())
            }
            is MessageSent -> {
                // The sender is resolved from the speaker store; on failure the message is dropped
                // without any event.
                val result = session.captureVolumeApplier.execute(
                    speakersStore = session.activeSpeakersStore,
                    memberId = value.senderId
                )
                if (result.isSuccess) {
                    val sender = result.getValue()
                    session.events.tryEmit(ChatMessageReceived2(sender, value.message))
                    session.retryConnection()
                }
            }
            is MemberAdded -> Unit
            is MemberRoleChanged -> {
                // The role change is applied to the stores first; only a successful result posts
                // the role notice and the chat-disabled event.
                val event = session.autoLeaveTimerApplier.execute(
                    roomEngine = session,
                    speakersStore = session.activeSpeakersStore,
                    roomSessionState = session.roomState,
                    seatStore = session.roomSeatsStore,
                    role = value.newRole,
                    memberId = value.senderId
                )
                if (event.isSuccess) {
                    val (participant, role) = event.getValue()
                    session.events.tryEmit(RoleChangedNotice(participant, role))
                    session.events.tryEmit(ChatEnabledChanged(isEnabled = false))
                }
            }
            is MemberRemoved -> {
                session.events.tryEmit(MemberLeft(value.memberId))
            }
            is MessageDeletedEvent -> {
                // UnspecifiedEvent is posted only when the applier reports that the deletion took
                // effect.
                if (session.speakingStateApplier.execute(session.messenger, value.messageId)) {
                    session.events.tryEmit(UnspecifiedEvent())
                }
            }
            is HostChanged -> {
                session.events.tryEmit(RoomStatusChanged(value.host))
                session.events.tryEmit(UnspecifiedEvent())
            }
            is AlertEvent -> {
                session.events.tryEmit(AlertReceived(value.alert))
            }
            is ViewerCountChanged -> {
                // The handler gets the full viewer list, while the posted event carries only its
                // size.
                session.speakingEventHandler.execute(session.roomState, session.roomMembersState, value.viewers)
                session.events.tryEmit(ParticipantCountChanged(value.viewers.size))
            }
            is ScreenReset -> {
                session.events.tryEmit(ViewerCountSynced())
            }
            is GameChildChanged -> {
                // A cleared child game (no session) has no ScenarioChanged to carry.
                value.newScenario?.let { session.events.tryEmit(ScenarioChanged(it)) }
            }
            is BattleStarted -> {
                session.events.tryEmit(BattleEnded())
            }
            is GameRoomSnapshot -> {
                // If the snapshot has no room, the elvis return leaves emit before the applier or
                // anything else in this branch runs.
                session.beautyModeApplier.execute(
                    roomEngine = session,
                    roomSessionState = session.roomState,
                    speakersStore = session.activeSpeakersStore,
                    seatStore = session.roomSeatsStore,
                    room = value.room ?: return,
                    seats = value.seats,
                    count = value.waitlistCounter,
                    gameSession = value.childGameSession
                )

                // Runs after the snapshot has filled the stores and members state, so the
                // coordinator reads the restored wait list.
                session.bgVideoPublisherCoordinator.execute(waitList = session.roomMembersState)

                session.quizUiHandler.restoreQuiz(value.quizState)
                session.pollUiHandler.updatePoll(value.poll, session.roomState.participant)

                val speakers = session.activeSpeakersStore.getParticipants()
                session.roomActivityTracker.onSpeakerTableChanged(speakers)

                // Reads the battle from the room after the applier has replaced it with the
                // snapshot's room data.
                session.showCanvasHandler.onBattleUpdated(session.roomState.room?.battle)

                // Only game mode hands the session, wait list and players to the extractor; a
                // missing token becomes an empty string.
                when (val mode = value.mode) {
                    is RoomMode.Game -> {
                        session.quizDataExtractor.onSessionJoined(
                            gameSession = mode.gameSession,
                            waitList = value.waitlist,
                            playerTable = value.players,
                            sudToken = value.sSToken.orEmpty()
                        )
                    }
                    else -> Unit
                }

                // Time tracking is refreshed once the room state from the snapshot has been
                // restored.
                session.updateTimeTracking()

                session.events.tryEmit(UnspecifiedQuizEvent())
            }
            is MemberUpdated -> {
                // The mic is enabled before the lookup, whether or not the member is found.
                session.setMicEnabled(true)
                // Use the locally known speaker first, otherwise load the member remotely
                val participant = session.activeSpeakersStore.getParticipant(value.memberId)
                    ?: session.loadPresentationImageHandler.execute(value.memberId).getOrNull()
                // If neither source finds the member, the event is still posted with a null
                // participant.
                session.events.tryEmit(MemberInfoLoaded(participant))
            }
            is InactivityStarted -> {
                session.roomActivityTracker.apply {
                    // The flag is set before the task is scheduled, so the scheduled task sees it
                    // already set.
                    speakingFlag.set(true)
                    scheduleTask()
                }
            }
            is PinnedMessages -> {
                // The handler updates the history store with the pinned messages before the UI
                // event is posted.
                session.micStateUpdateHandler.execute(session.messageHistoryStore, value.messages)
                session.events.tryEmit(UnspecifiedEvent())
            }
        }
    }
}
