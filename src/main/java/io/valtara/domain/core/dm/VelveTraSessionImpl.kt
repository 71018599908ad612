/*
 * Runs one paid direct-message chat session. It sends, receives, accepts, declines and cancels
 * chat invites, joins the room when a chat starts, and tears the room down when it ends. Server
 * events come in through the events collector and are piped into the scenario dispatcher's channel
 * events. One collector hands each event to a handler, and results reach the screen as
 * VelveTraEvent values on eventFlow and as invite results on stateFlow. Shared state lives in
 * sessionStore (self, peer, room, location), the invite state machine, CallStorage and the
 * connection flags, and handlers change it in the order events arrive.
 */
package io.valtara.domain.core.dm

import alerts.CallAlert
import android.content.Context
import android.os.SystemClock
import callstate.SessionFeaturesHolder
import com.bumptech.glide.d_2
import app.ui.util2.UiHelpers.emptyVelveTraMember as emptyMember
import app.valtara.callerror.CallErrorHandler
import chat.paid.VelveTraMessage
import events.CallEndDetails
import events.CallEndStats
import events.CallEnded
import events.CallFailed
import events.CallStarted
import events.MemberAttributesChanged
import events.MembersUpdated
import events.VelveTraEvent
import format.formatAmount
import invite.InviteDefaults
import io.garbebex.valtara.component.live.core.util.RoomExitHandler
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.network.response.Either
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.valtara.domain.core.dm.controller.MessageControllerImpl
import io.valtara.domain.core.dm.scenario.ChannelEvent
import io.valtara.domain.core.dm.scenario.VelveTraScenarioDispatcher
import io.valtara.domain.core.scenario.BaseScenarioDispatcher
import io.valtara.domain.core.storage.CallStorage
import io.valtara.domain.core.util.EndStreamTimer
import io.valtara.domain.entity.CallDeclineReason
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.call.DmCall
import io.valtara.domain.entity.dm.VelveTraErrorType
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberAttributes
import io.valtara.domain.entity.dm.VelveTraRoom
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.VelveTraThreadSession
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.exception.VelveTraException
import io.valtara.domain.manager.CallAnalytics
import io.valtara.domain.manager.LocationFetcher
import io.valtara.domain.core.dm.scenario.collector.VelveTraEventsCollector
import io.valtara.domain.provider.CallBalanceProvider
import io.valtara.domain.provider.reload
import io.profile.data.repository.UserSessionStore
import jobs.JobHolder
import join.JoinRoomParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.call.event.IncomingEvent
import app.messaging.formatDecimal
import io.valtara.domain.entity.oto.CallMember
import location.model.DeviceLocation as UserLocation
import repository.PaidDMRepository
import metrics.AnalyticsTrackerHolder
import overlay.CallDurationEvent
import overlay.CallOverlay
import overlay.OutgoingCallEvent
import app.profile3.ProfileSettingsManager
import app.valtara.dm.VelveTraRoomView
import state.InviteStateMachine
import states.BusyState
import room.invite.state.InsideRoomState
import room.invite.state.InviteSentState
import room.invite.state.InvitedState
import room.invite.state.RoomInviteState
import room.invite.state.RoomPendingState
import room.invite.state.WaitingForReceiverAnswerState
import timing.CallTimerConfig
import tracker.AnalyticsTrackerImpl
import valtara.manager.LifecycleCallbacks
import valtara.manager.ValtaRaBufferManager
import java.security.InvalidParameterException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VelveTraSessionImpl(
    private val context: Context,
    private val profileRepository: UserSessionStore,
    private val countryCodeManager: CountryCodeManagerImpl,
    private val callBalanceProvider: CallBalanceProvider,
    private val analyticsTracker: AnalyticsTrackerHolder,
    private val profileSettingsManager: ProfileSettingsManager,
    private val velveTraAnalytics: VelveTraAnalytics,
    private val locationFetcher: LocationFetcher,
    private val sessionFeatures: SessionFeaturesHolder,
    private val scenarioDispatcher: VelveTraScenarioDispatcher,
    private val callOverlay: CallOverlay,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val callAnalytics: CallAnalytics,
    messageRepository: PaidDMRepository,
    private val valtaRaBufferManager: ValtaRaBufferManager,
    private val roomExitHandler: RoomExitHandler,
    // The socket's server events, mapped to the channel events below (as the private call's session takes its own).
    private val eventsCollector: VelveTraEventsCollector,
) : VelveTraRoomView, CoroutineScope {

    /** True while the session's connection is up; leaving then schedules a disconnect. */
    private var disconnectNeeded = false

    /**
     * Holds the connect and disconnect jobs, so a new disconnect can replace a pending one and
     * disconnect() can cancel connecting.
     */
    private val jobs = JobHolder()

    /**
     * Starts with placeholder members and a zero location, so reads made before any call find
     * values and not null. resetRoom puts the placeholder members back. Because init hands this
     * same object to the dispatcher, changes made through scenarioDispatcher.sessionStore land
     * here too.
     */
    private val sessionStore = DmSessionStore().apply {
        self = emptyMember()
        peer = emptyMember()
        location = UserLocation(0f, 0f, "", "")
    }

    /**
     * timestamp takes each value of the call timer through subscribeOnTime. operationIndex is
     * reported in CallStarted and set back to -1 after that and on resetRoom.
     */
    private val storage = CallStorage()
    /**
     * Tagged "paid_dm", the same tag isInviteActive asks about.
     */
    private val inviteState = InviteStateMachine(InviteDefaults, valtaRaBufferManager, "paid_dm")
    /**
     * Shares inviteState with this class. The alerts it raises are what getErrors exposes.
     */
    private val errorHandler = CallErrorHandler(inviteState, context, 0)
    private val messageController = MessageControllerImpl(
        scenarioDispatcher,
        inviteState,
        sessionStore,
        storage,
        messageRepository,
        context,
    )
    /**
     * Written both by the dispatcher's sessionState collector and by the join and leave code
     * below, so whichever writes last wins. internalCallReconnect and awaitConnection both read it
     * to test for JOINED.
     */
    private var roomConnectionState: RoomConnectionState = RoomConnectionState.IDLE

    /**
     * Set to the invite id after an invite is sent, and emptied by resetRoom.
     */
    private var roomId = ""

    /**
     * The timer runs in this session's scope. Its remainingTime flow feeds getCallTime and
     * storage.timestamp.
     */
    private val callTimer = EndStreamTimer(this)
    private val connectionState = sessionFeatures.activeSession.connectionState
    /**
     * No replay, a buffer of five and DROP_OLDEST, so tryEmit never suspends and never reports
     * failure. A subscriber that arrives late misses earlier values, and a slow one can lose the
     * oldest of more than five pending values.
     */
    private val stateFlow = MutableSharedFlow<InviteSentState>(0, 5, BufferOverflow.DROP_OLDEST)
    private val eventFlow = MutableSharedFlow<VelveTraEvent>(0, 5, BufferOverflow.DROP_OLDEST)
    private val errorFlow: SharedFlow<CallAlert> = errorHandler.errors
    /**
     * Remaining time from callTimer. getCallTime returns it and subscribeOnTime copies it into
     * storage.
     */
    private val coroutineScopeFlow: StateFlow<Long> = callTimer.remainingTime

    /**
     * Runs on the main dispatcher under a SupervisorJob, so one failed launch does not cancel the
     * session's other collectors.
     */
    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Main + SupervisorJob() }

    /**
     * The dispatcher gets this session and store before any collector starts, so the first handled
     * event already sees them.
     */
    init {
        scenarioDispatcher.session = this
        scenarioDispatcher.sessionStore = sessionStore
        subscribe()
        subscribeForChannelEvents()
        subscribeForConnectionState()
        subscribeForSessionState()
    }

    private fun subscribe() {
        launch { subscribeOnState() }
        launch { subscribeOnTime() }
    }

    private fun subscribeForChannelEvents() {
        // The collector takes this session as its scope. Its flow is then pushed into
        // channelEvents, which the second launch consumes.
        eventsCollector.collect(this)
        launch { eventsCollector.eventFlow.collect(scenarioDispatcher.channelEvents) }
        launch {
            // Events are handled one at a time in this collector. A handler that suspends, such as
            // the two-second pause after a first join, holds back every later event until it
            // returns.
            scenarioDispatcher.channelEvents.collect { event ->
                when (event) {
                    is ChannelEvent.RoomStarted -> internalCallStarted(event.room, false)
                    is ChannelEvent.RoomReconnected -> internalCallReconnect(event.room, event.messages)
                    is ChannelEvent.AttributesChanged -> receiveAttrChange(event.attributes)
                    is ChannelEvent.Timeout -> onTimeout()
                    is ChannelEvent.InviteReceived -> receiveInvite(event)
                    is ChannelEvent.MessageReceived ->
                        messageController.processNewMessage(event.message, sessionStore.room?.options?.roomId ?: "")
                    is ChannelEvent.Ended -> leave(
                        event.duration,
                        false,
                        earnedAmount = event.earned,
                        bufferDuration = (event.bufferExpireAt - System.currentTimeMillis()).coerceAtLeast(0L),
                        endReason = event.reason.name,
                    )
                }
            }
        }
    }

    /**
     * disconnectNeeded follows connectionState: true while connected. endCall and disconnectIfNeed
     * branch on it.
     */
    private fun subscribeForConnectionState() {
        launch {
            connectionState.collect { connected -> disconnectNeeded = connected }
        }
    }

    /**
     * Mirrors the dispatcher's own view of the room connection into roomConnectionState.
     */
    private fun subscribeForSessionState() {
        launch {
            scenarioDispatcher.sessionState.collect { state -> roomConnectionState = state }
        }
    }

    /** fetch user location (latitude && longitude) */
    private suspend fun fetchLocation() {
        // An invalid location is ignored and the stored one kept. A valid one with no country code
        // is rebuilt with the code from countryCodeManager and an empty last field.
        var location = locationFetcher.getLocation()
        if (location.isValid) {
            if (location.countryCode.isEmpty()) {
                val countryCode = countryCodeManager.getCountryCode()
                val longitude = location.longitude
                val latitude = location.latitude
                location = UserLocation(latitude, longitude, countryCode, "")
            }
            sessionStore.location = location
        }
    }

    /**
     * Rejoins [room] after a reconnect and restores the given [messages].
     */
    private suspend fun internalCallReconnect(
        room: VelveTraRoom,
        messages: List<VelveTraMessage>
    ) {
        // A reconnect for a room already joined is ignored, so the message list is not rebuilt or
        // duplicated.
        if (roomConnectionState == RoomConnectionState.JOINED) return
        // Runs the full join with isReconnect set, which skips the buffer reset, the connected
        // analytics and the two-second pause.
        internalCallStarted(room, true)
        // internalCallStarted has just replaced the list with an empty one, so it now holds the
        // given messages in reverse order: a list [a, b, c] is stored as [c, b, a].
        messageController.messages = ArrayList(messageController.messages).apply { addAll(messages.reversed()) }
        messageController.messagesFlow.tryEmit(messageController.messages)
    }

    /**
     * A non-VelveTraException publishes its message text and a generic send-failed alert. A
     * VelveTraException publishes its error type name and goes to the error handler. Both paths
     * then stop the invite and hide the overlay.
     */
    private suspend fun onSendInviteFailure(error: Throwable, inviteId: String) {
        if (error !is VelveTraException) {
            stateFlow.tryEmit(
                InviteSentState(error.message.toString())
            )
            errorHandler.showError(CallAlert.SendFailed)
        } else {
            stateFlow.tryEmit(
                InviteSentState(error.errorType.name)
            )
            errorHandler.handleInviteError(error, inviteId)
            // EndCurrentCall leaves the room in place; every other VelveTraException clears it.
            if (error.errorType != VelveTraErrorType.EndCurrentCall) resetRoom()
        }

        inviteState.stop()
        hideOverlay()
    }

    private suspend fun onTimeout() {
        // Uses the last value the timer pushed into storage as the duration reported on leaving.
        val timeoutSeconds = storage.timestamp.toInt()
        leave(timeoutSeconds, false, endReason = "timeout")
    }

    /**
     * Copies the typing and online flags onto whichever of self or peer has the matching userId.
     * An unknown userId changes nothing, but both events are still sent.
     */
    private suspend fun receiveAttrChange(memberAttributes: VelveTraMemberAttributes) {
        val store = scenarioDispatcher.sessionStore
        val attributes = when (memberAttributes.userId) {
            store.self.userId -> store.self.memberAttributes
            store.peer.userId -> store.peer.memberAttributes
            else -> null
        }
        if (attributes != null) {
            attributes.isTyping = memberAttributes.isTyping
            attributes.isOnline = memberAttributes.isOnline
        }
        sendEvent(MemberAttributesChanged(memberAttributes))
        sendEvent(MembersUpdated())
    }

    private suspend fun sendInternalInvite(
        member: VelveTraMember,
        info: DmCall,
    ) {
        // Uses the DmCall's session id, or an empty string, for the failure path and the analytics
        // room id. The overlay and the waiting state use the id returned by sendInvite instead.
        val inviteId = info.sessionId ?: ""
        scenarioDispatcher.sendInvite(
            member.userId,
            info.currencyType,
            info.paymentType,
            info.source,
        ).onSuccess { sessionId ->
            val currencyType = info.currencyType
            onSendInviteSuccess(
                member = member,
                inviteId = inviteId,
                currencyType = currencyType,
            )

            // Default marks a successful send for stateFlow subscribers.
            stateFlow.tryEmit(InviteSentState.Default)

            val localMember = createLocalMember()
            val mediaType = RoomMediaType.Chat

            val mediaEvent = OutgoingCallEvent(
                localMember,
                member,
                currencyType.isFree,
                null,
                mediaType,
            )

            (callOverlay as CallUIController).showCallView(
                mediaEvent,
                {},
                { clearInvite(inviteId = sessionId) },
            )

            // The returned id and callee are what cancelCurrentInvite and shouldInterruptInvite
            // later read from this state.
            inviteState.setState(WaitingForReceiverAnswerState(sessionId, member.userId))
        }.onFailure { error ->
            handleScenarioError(error) {
                onSendInviteFailure(error, inviteId)
            }
        }
    }

    private fun onSendInviteSuccess(
        member: VelveTraMember,
        inviteId: String,
        currencyType: CallFeature.CurrencyType,
    ) {
        // The updates run in a new coroutine on the main dispatcher, so peer and roomId may be set
        // after sendInternalInvite has already put the invite into the waiting state.
        launch {
            sessionStore.peer = member
            roomId = inviteId
            callAnalytics.updateCallState(RoomMediaType.Chat, currencyType.isFree)
        }
    }

    private suspend fun subscribeOnState() {
        // Whenever the invite machine enters InsideRoomState, any ringing or waiting overlay is
        // closed.
        inviteState.stateFlow.collect { state ->
            if (state is InsideRoomState) hideOverlay()
        }
    }

    private suspend fun subscribeOnTime() {
        coroutineScopeFlow.collect { elapsed ->
            storage.timestamp = elapsed
        }
    }

    /** Runs [block] unless [error] was raised because another scenario is still executing. */
    private suspend fun handleScenarioError(error: Throwable, block: suspend () -> Unit) {
        if (error !is BaseScenarioDispatcher.ScenarioExecuting) {
            block()
        }
    }

    /**
     * Resets the invite state and hides the overlay when [inviteId] is the current invite,
     * or when [userId] matches the member of the current incoming invite.
     */
    private fun clearInvite(inviteId: String = "", userId: String = "") {
        // Clears when inviteId equals the current invite's id. Otherwise a non-empty userId must
        // match the user of a current Invited or RoomPending state. For example, with
        // InvitedState("r1", "u1"), clearInvite(userId = "u1") resets it, and clearInvite(userId =
        // "u2") returns without change.
        val current = inviteState.state
        if (inviteId != current.inviteId) {
            val currentUserId = if (current is InvitedState || current is RoomPendingState) {
                current.userId
            } else {
                ""
            }
            if (userId.isEmpty() || userId != currentUserId) return
        }
        inviteState.reset()
        hideOverlay()
    }

    /**
     * Only an invite tied to a user is cancelled. The overlay is hidden before the server call
     * returns.
     */
    override suspend fun cancelCurrentInvite() {
        val userId = inviteState.state.userId
        if (!userId.isBlank()) {
            hideOverlay()
            cancelInvite(inviteState.state.inviteId)
        }
    }

    /**
     * connectionState turns true before onConnected runs, so the callback already sees the session
     * as connected.
     */
    override fun connect(onConnected: () -> Unit, onFailure: (Throwable) -> Unit) {
        launch {
            scenarioDispatcher.connect()
                .onSuccess {
                    connectionState.value = true
                    onConnected()
                }
                .onFailure { onFailure(it) }
        }
    }

    suspend fun acceptInvite(inviteId: String) {
        scenarioDispatcher.acceptInvite(inviteId).onFailure { error ->
            handleScenarioError(error) {
                inviteState.reset()
                hideOverlay()
            }
        }
    }

    /**
     * Another user asks for a chat. A member already in an invite or a chat declines it at once (busy); otherwise it is
     * held as the current invite and the overlay rings with the caller and the chat's price per minute: its accept
     * accepts the invite (the chat screen opens), its decline declines it.
     */
    private suspend fun receiveInvite(event: ChannelEvent.InviteReceived) {
        // While another invite or chat holds the machine, the new invite is declined with the Auto
        // reason and no overlay is shown.
        if (inviteState.isBusy()) {
            declineInvite(event.roomId, CallDeclineReason.Auto)
            return
        }
        // The state is set before the overlay opens, and the overlay's decline button resets it
        // again.
        inviteState.setState(InvitedState(event.roomId, event.caller.userId))
        val userId = profileRepository.getUserId()
        val photo = profileRepository.getProfilePicture()
        // Own member built from the profile, with the picture in both image slots and the user id
        // as member id.
        val self = CallMember(userId, photo, profileRepository.getUserName(), photo, userId)
        val caller = event.caller
        val incoming = IncomingEvent(
            loggedInUser = self,
            otherUser = CallMember(caller.userId, caller.avatarUrl, caller.name, caller.avatarUrl, caller.memberId),
            isFreeCall = event.currency.currencyType?.isFree == true,
            totalTimeLeft = event.currency.diamondsPerMinute.formatDecimal(),
            callInfo = null,
            mediaType = RoomMediaType.Chat
        )
        (callOverlay as CallUIController).showCallView(
            incoming,
            { launch { acceptInvite(event.roomId) } },
            {
                // The state is reset at once, while the server decline runs in a new coroutine.
                inviteState.reset()
                launch { declineInvite(event.roomId, CallDeclineReason.Manual) }
            }
        )
    }

    private fun showCallOverlay(callDuration: Long) {
        // A duration of zero or less shows nothing. Otherwise the buffer countdown starts and a
        // duration view with no-op buttons is shown.
        if (callDuration > 0L) {
            valtaRaBufferManager.buffer.start(callDuration)

            val mediaEvent = CallDurationEvent(
                RoomMediaType.Chat,
                callDuration,
            )

            (callOverlay as CallUIController).showCallView(
                mediaEvent,
                {},
                {},
            )
        }
    }

    /**
     * Every outcome stops the invite except a CallStarted error, which leaves the state as it is.
     */
    private suspend fun cancelInvite(inviteId: String) {
        scenarioDispatcher.cancelInvite(
            inviteId,
        ).onSuccess {
            inviteState.stop()
        }.onFailure {
            if (it is VelveTraException) {
                if (it.errorType != VelveTraErrorType.CallStarted) {
                    inviteState.stop()
                }
            } else {
                inviteState.stop()
            }
        }
    }

    /**
     * Runs block only while the active session reports itself available. Otherwise it shows
     * NotAllowed and resets the invite state.
     */
    private suspend fun runIfPermitted(block: suspend () -> Unit) {
        if (sessionFeatures.activeSession.availability.isAvailable()) {
            block()
            return
        }
        errorHandler.showError(CallAlert.NotAllowed)
        inviteState.reset()
    }

    private suspend fun declineInvite(
        inviteId: String,
        declineReason: CallDeclineReason,
    ) = runIfPermitted {
        scenarioDispatcher.declineInvite(
            roomUid = inviteId,
            reason = declineReason,
        )
    }

    /**
     * Builds the local member from the profile, with the user id in both id fields and an empty
     * last field.
     */
    private fun createLocalMember(): VelveTraMember {
        val userId = profileRepository.getUserId()
        val userName = profileRepository.getUserName()
        val profilePicture = profileRepository.getProfilePicture()
        val memberId = profileRepository.getUserId()
        return VelveTraMember(userId, memberId, userName, profilePicture, "")
    }

    private fun hideOverlay() {
        (callOverlay as CallUIController).release()
    }

    private suspend fun internalCallStarted(room: VelveTraRoom, isReconnect: Boolean) {
        // Restarts the timer from the room's options. For example, remainingDuration 0 and
        // duration 600000 give a ten-minute call, with a warning 300 s before the end. startedAt
        // is read in seconds, and now and the durations in milliseconds.
        callTimer.cancel()
        val now = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
        val startedAt = room.options.startedAt.toDuration(DurationUnit.SECONDS)
        val warningBefore = 300.toDuration(DurationUnit.SECONDS)
        val options = room.options
        val callDuration = if (options.remainingDuration > 0L) {
            options.remainingDuration.toDuration(DurationUnit.MILLISECONDS)
        } else {
            options.duration.toDuration(DurationUnit.MILLISECONDS)
        }
        val gracePeriod = options.gracePeriod.toDuration(DurationUnit.MILLISECONDS)
        callTimer.start(CallTimerConfig(now, startedAt, warningBefore, callDuration, gracePeriod))
        // Any live room is exited before the chat screen opens.
        roomExitHandler.forceExitLiveRoom(RoomPauseReason.GoVelveTra)

        hideOverlay()
        // Entering InsideRoomState also triggers subscribeOnState's hideOverlay.
        inviteState.setState(InsideRoomState(room.options.roomId))

        // A fresh empty list is published, so the screen never shows a previous room's messages.
        messageController.messages = ArrayList()
        messageController.messagesFlow.tryEmit(messageController.messages)

        sessionFeatures.activeSession.roomExpiresAt = room.options.expiresAt

        (callOverlay as CallUIController).launchCallActivity(context, RoomMediaType.Chat)

        val store = scenarioDispatcher.sessionStore
        val session = scenarioDispatcher.session
        val params: Any = JoinRoomParams(room, store, session)
        val roomJoiner = scenarioDispatcher.roomJoiner
        val joinParams = params as? JoinRoomParams ?: throw InvalidParameterException()
        // The join time is measured on the monotonic clock. For example, a start at 1000 and
        // joinedAt at 1350 give a success value of 350 ms.
        val joinStartedAt = SystemClock.elapsedRealtime()
        val result: Either<Long> = try {
            val joinStore = joinParams.store
            roomJoiner.join(joinStore, joinParams.room)
            joinStore.joinedAt = SystemClock.elapsedRealtime()
            Either(joinStore.joinedAt - joinStartedAt)
        } catch (e: Exception) {
            Either.failure(e)
        }

        result.onSuccess {
            // The session registers itself with the active session and tags analytics with the
            // room id, when a room is stored, plus location parameters.
            sessionFeatures.activeSession.register(this@VelveTraSessionImpl)

            val currentRoom = sessionStore.room
            val tracker = velveTraAnalytics.tracker
            if (currentRoom != null) {
                val currentRoomId = currentRoom.options?.roomId ?: ""
                (tracker as AnalyticsTrackerImpl).defaultParams =
                    mapOf("roomId" to currentRoomId) + velveTraAnalytics.locationParams(sessionStore.location)
            } else {
                (tracker as AnalyticsTrackerImpl).defaultParams =
                    velveTraAnalytics.locationParams(sessionStore.location)
            }

            // On a first join the buffer countdown is cancelled and zeroed. Connected analytics is
            // sent only when self is not the room's initiator.
            if (!isReconnect) {
                val countdownTimer = valtaRaBufferManager.buffer
                countdownTimer.job?.cancel()
                countdownTimer.countdownState.value = 0L

                if (!isLocalMemberInRoom()) {
                    val peerId = sessionStore.peer.userId
                    val price = formatAmount(room.options.callPrice)
                    val currencyType = room.options.currencyType
                    callAnalytics.trackCallConnected(
                        RoomMediaType.Chat,
                        peerId,
                        price,
                        currencyType != null && currencyType.isFree,
                    )
                }
            }

            // JOINED is set before CallStarted is emitted, so a later awaitConnection returns at
            // once. Waiters already suspended wake on the event.
            roomConnectionState = RoomConnectionState.JOINED
            sendEvent(
                CallStarted(
                    room.options.roomId,
                    sessionStore.peer,
                    storage.operationIndex,
                    room.options.paymentType,
                ),
            )
            // The index has been reported in CallStarted, so it goes back to -1.
            storage.operationIndex = -1

            // The first join pauses two seconds inside the channel-events collector, delaying the
            // next event.
            if (!isReconnect) delay(2000L)
        }.onFailure { error ->
            leave(0, true)
            if (error !is CancellationException) {
                roomConnectionState = RoomConnectionState.ERROR
                sendEvent(CallFailed())
            }
            inviteState.reset()
        }
    }

    private suspend fun leave(
        duration: Int,
        isSilent: Boolean,
        sentMessages: Int = -1,
        receivedMessages: Int = -1,
        spentAmount: Float = -1f,
        earnedAmount: Float = -1f,
        bufferDuration: Long = 0L,
        endedBy: String = "",
        endReason: String = "",
    ) {
        // Marks the start of teardown; the time teardown took is reported in CallEndStats.
        val leaveStartedAt = SystemClock.elapsedRealtime()

        // Role, join time and peer are read before resetRoom swaps in placeholders.
        val isLocalMember = isLocalMemberInRoom()
        val joinedAt = sessionStore.joinedAt
        val peer = sessionStore.peer
        // With no room stored, leave does nothing. A second leave after a teardown is therefore a
        // no-op.
        val localRoom = sessionStore.room ?: return
        val options = localRoom.options
        val currentRoomId = options.roomId
        if (endReason == "HungUp" && roomId.isBlank()) {
            isLocalMemberInRoom()
        }
        val caller = sessionStore.room?.initiator

        val mediaType = RoomMediaType.Chat
        val currencyType = options.currencyType
        val isFree = currencyType != null && currencyType.isFree
        callAnalytics.updateCallState(
            mediaType = mediaType,
            isFree = isFree,
        )

        val callDuration = duration.toLong()
        // Snapshot of the finished room, sent with CallEnded.
        val thread = VelveTraThread(
            currentRoomId,
            localRoom.receiver,
            localRoom.initiator,
            0,
            null,
            callDuration,
            options.callCoins,
            options.callPrice,
            sentMessages + receivedMessages,
            spentAmount + earnedAmount,
            options.messageCoins,
            options.messagePrice,
            options.callCoins,
            options.callPrice,
            options.createdAt,
            options.expiresAt,
            options.currencyType,
            options.paymentType,
        )
        val threadSession = VelveTraThreadSession(
            currentRoomId,
            localRoom.receiver.userId,
            localRoom.initiator.userId,
            callDuration,
            options.callCoins,
            options.callPrice,
            options.messageCoins,
            options.messagePrice,
            options.messageCoins,
            options.messagePrice,
            options.callCoins,
            options.callPrice,
            options.createdAt,
            options.expiresAt,
            options.currencyType,
            options.paymentType,
            options.duration,
        )

        // Completion analytics goes only to the member who did not start the room, with the
        // initiator's chat price when one is set.
        if (!isLocalMember) {
            val callerId = caller?.userId ?: ""
            val callerPrice = caller?.pricePerMinuteChat?.let { formatAmount(it) } ?: ""
            callAnalytics.trackCallCompleted(mediaType, callerId, callerPrice, isFree, duration)
        }

        // resetRoom is a suspend call, so the steps below wait for it to finish.
        resetRoom()

        roomConnectionState = RoomConnectionState.LEAVING

        roomConnectionState = RoomConnectionState.IDLE

        // The invite state is cleared for both silent and reported leaves.
        inviteState.reset()

        disconnectIfNeed()

        // The initiator gets the buffer overlay; a bufferDuration of 0 shows nothing.
        if (isLocalMember) {
            showCallOverlay(bufferDuration)
        }

        // Silent leaves skip the CallEnded event and the balance reload.
        if (isSilent) return

        val leaveDuration = SystemClock.elapsedRealtime() - leaveStartedAt
        val stats = CallEndStats(duration, joinedAt, leaveDuration, bufferDuration, endedBy)
        val details = CallEndDetails(isLocalMember, sentMessages, receivedMessages, spentAmount, earnedAmount)
        sendEvent(
            CallEnded(peer, stats, details, currentRoomId, thread, threadSession),
        )

        reloadBalance()
    }

    /**
     * Acts only while connected. The new disconnect job replaces any pending one, which is
     * cancelled.
     */
    private fun disconnectIfNeed() {
        if (disconnectNeeded) {
            val job = launch {
                scenarioDispatcher.disconnect()
                connectionState.value = false
            }
            jobs.disconnectJob?.cancel()
            jobs.disconnectJob = job
        }
    }

    /**
     * Both reloads run in parallel, and their results are not awaited.
     */
    private fun reloadBalance() {
        launch { callBalanceProvider.reload() }
        launch { profileSettingsManager.reload() }
    }

    /**
     * Clears the ids, the active session, the timer and the dispatcher's store members and room,
     * but keeps the location. Analytics defaults fall back to location parameters only.
     */
    private suspend fun resetRoom() {
        storage.operationIndex = -1
        roomId = ""
        sessionFeatures.activeSession.clear()
        callTimer.cancel()
        val store = scenarioDispatcher.sessionStore
        store.self = emptyMember()
        store.peer = emptyMember()
        store.room = null
        val location = sessionStore.location
        (velveTraAnalytics.tracker as AnalyticsTrackerImpl).defaultParams = velveTraAnalytics.locationParams(location)
    }

    /** Returns true when the new call must not go on; otherwise drops the pending invite first. */
    private suspend fun shouldInterruptInvite(state: RoomInviteState, userId: String): Boolean {
        // Returns true when busy, or when the pending invite already concerns this user. For an
        // invite to another user it cancels an outgoing one or auto-declines an incoming one, then
        // returns false so the new call goes on.
        when (state) {
            is BusyState -> return true
            is WaitingForReceiverAnswerState -> {
                if (state.userId == userId) return true
                scenarioDispatcher.cancelInvite(state.inviteId)
            }
            is RoomPendingState, is InvitedState -> {
                if (state.userId == userId) return true
                declineInvite(state.inviteId, CallDeclineReason.Auto)
            }
        }
        return false
    }

    override fun getSelf(): VelveTraMember = sessionStore.self

    /**
     * Each event is logged with its text before being published.
     */
    private fun sendEvent(event: VelveTraEvent) {
        val message = "event receive $event"
        d_2.t("garbebex-dm-call", message)
        eventFlow.tryEmit(event)
    }

    /**
     * Compares self with the room's initiator. With no room, the id is compared to null, so the
     * result is false.
     */
    override fun isLocalMemberInRoom(): Boolean {
        return sessionStore.self.userId == sessionStore.room?.initiator?.userId
    }

    /**
     * Reopens the chat screen only while a room is stored.
     */
    override fun reset() {
        if (sessionStore.room != null) {
            (callOverlay as CallUIController).launchCallActivity(context, RoomMediaType.Chat)
        }
    }

    /**
     * Cancels connecting and any reconnect, then disconnects in a new coroutine and marks the
     * connection down when that returns.
     */
    override fun disconnect() {
        jobs.connectJob?.cancel()
        launch {
            scenarioDispatcher.disconnect()
            connectionState.value = false
        }
        sessionFeatures.connection.reconnectJob?.cancel()
    }

    override fun getCallTime(): StateFlow<Long> = coroutineScopeFlow

    override fun getMember(): VelveTraMember {
        return sessionStore.peer
    }

    override suspend fun endCall() {
        // When not connected, the room is left silently on this side only.
        if (!disconnectNeeded) {
            leave(0, true)
            return
        }
        val inviteId = inviteState.state.inviteId
        // On success nothing more is done here. On failure the room is left silently, unless
        // another scenario was running.
        scenarioDispatcher.endCall(inviteId).onFailure { error ->
            handleScenarioError(error) {
                leave(0, true)
            }
        }
    }

    override fun updateLocation() {
        launch { fetchLocation() }
    }

    override fun isActive(): Boolean {
        return sessionStore.room != null
    }

    override fun hasParticipant(userId: String): Boolean {
        return getParticipants().any { it.userId == userId }
    }

    /**
     * Always two entries, placeholders when no chat is set up.
     */
    override fun getParticipants(): List<VelveTraMember> {
        return listOf(
            sessionStore.self, sessionStore.peer
        )
    }

    override fun getErrors(): SharedFlow<CallAlert> = errorFlow

    /**
     * Return the current room config or null if it doesn't exist
     */
    override fun getRoom(): VelveTraRoom? {
        return sessionStore.room
    }

    /**
     * The callee is the user the DmCall names; anything other than a DmCall is ignored.
     */
    override suspend fun startCall(info: CallInfo) {
        // Non-DmCall requests return without effect.
        if (info !is DmCall) return

        runIfPermitted {
            // The callee's user id is used as its member id too.
            val member = VelveTraMember(info.userId, info.userId, info.name, info.photo)
            if (!shouldInterruptInvite(inviteState.state, member.userId)) {
                // The chat socket first: the home connects it only for a user who takes paid chats.
                scenarioDispatcher.connect().onSuccess { connectionState.value = true }
                sendInternalInvite(member, info)
            }
        }
    }

    override fun getEvents(): SharedFlow<VelveTraEvent> = eventFlow

    /** The id of each room once it is joined. */
    override fun currentSession(): Flow<String> =
        eventFlow.filterIsInstance<CallStarted>().map { it.roomId }

    /** Returns at once while a room is joined, else when the next one is. */
    override suspend fun awaitConnection() {
        // Returns at once while JOINED; otherwise it suspends until the next CallStarted.
        if (roomConnectionState != RoomConnectionState.JOINED) currentSession().first()
    }

    /** A call asked for through the call controller starts like [startCall]. */
    override suspend fun onCallEvent(event: CallInfo) = startCall(event)

    /** Sends the messages held now to the screen again. */
    override fun refresh() {
        // Republishes the same list object to the screen.
        messageController.messagesFlow.tryEmit(messageController.messages)
    }

    /** Loads the room's message history. */
    override suspend fun loadRoom() {
        messageController.loadMessages()
    }

    override fun isBusy(): Boolean = inviteState.isBusy()

    override fun getController(): MessageController {
        return messageController
    }

    override fun isInviteActive(userId: String?): Boolean {
        // True while an invite tagged "paid_dm" is active. With a userId given, that user must
        // also differ from the current invite's user.
        var active = inviteState.isActive("paid_dm")
        if (userId != null) {
            active = active && userId != inviteState.state.userId
        }
        return active
    }
}
