/*
 * Drives one racing game session for a room. A timed state lives in a StateFlow, and participant
 * changes are pushed as ParticipantMoved events on a SharedFlow. On construction it starts the
 * events collector and forwards its events to a RacingEventCollector bound to this manager.
 * setCurrentRoom takes the host flag, limit, timespan and participants from the room.
 * updateParticipants uses isHost, participantLimit and selfParticipant to shape the list it
 * publishes.
 */
package io.garbebex.valtara.component.live.game.impl.racing

import app.adapter2.ViewHolderFactory
import app.cylara.CylaRaController
import io.garbebex.valtara.component.live.core.scenario.collector.GameRacingEventsCollector
import io.garbebex.valtara.component.live.core.scenario.game.racing.GameRacingPreparingScenario
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant
import io.garbebex.network.response.Either
import io.profile.data.repository.ProfileRepository
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.liveroom.state.ParticipantChatProvider
import app.timing.ActiveTimespan
import timing.Completed
import app.timing.GameEvent
import timing.Idle
import app.timing.ParticipantMoved
import app.timing.Timed
import timing.Waiting

class GameRacingSessionManager(
    private val scenario: GameRacingPreparingScenario,
    viewHolderFactory: ViewHolderFactory,
    private val eventCollector: GameRacingEventsCollector,
    private val profileRepository: ProfileRepository,
    @JvmField val context: ParticipantChatProvider,
) : CylaRaController, CoroutineScope {
    // Built once and shared by every coroutine this manager launches
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * The local user's entry, as last found in a room list. While it is null, updateParticipants
     * builds a default one.
     */
    @JvmField var selfParticipant: GameRacingParticipant? = null
    @JvmField var isHost = false

    /**
     * No replay, with 10 extra buffer slots. tryEmit never suspends, and on overflow the oldest
     * event is dropped, so slow collectors can miss intermediate lists.
     */
    @JvmField val participantsFlow = MutableSharedFlow<GameEvent>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val stateFlow = MutableStateFlow<Timed>(Idle)

    @JvmField var participants: List<GameRacingParticipant> = emptyList()
    /**
     * Used until a room supplies its own limit.
     */
    @JvmField var participantLimit = 5

    private val jobs = arrayListOf<Job>()

    init {
        jobs.forEach { it.cancel() }
        jobs.clear()

        // Stops any earlier run, then lets the collector work inside this launched coroutine's
        // scope.
        launch {
            eventCollector.cancelAnyRunningJob()
            eventCollector.collect(
                scope = this@launch
            )
        }

        jobs.add(launch {
            eventCollector.events.collect(RacingEventCollector(this@GameRacingSessionManager))
        })
    }

    /**
     * A completed session reports success without running the preparing scenario again.
     */
    override suspend fun handleRequest(): Either<Unit> {
        return if (stateFlow.value == Completed) {
            Either.success(Unit)
        } else {
            scenario.execute()
        }
    }

    override fun setCurrentRoom(room: Room, isHost: Boolean) {
        this.isHost = isHost

        // A room without a racing game resets the state to Idle but leaves the participant list
        // unchanged.
        if (room.gameRacing != null) {
            participantLimit = room.gameRacing!!.limit

            setState(
                ActiveTimespan(
                    room.gameRacing!!.timestamp,
                    room.gameRacing!!.duration
                )
            )

            // Runs after participantLimit is assigned, so the room's new limit applies to this
            // list.
            updateParticipants(room.gameRacing!!.participants)
        } else {
            setState(Idle)
        }
    }

    fun updateParticipants(newList: List<GameRacingParticipant>) {
        if (!isHost) {
            // The fallback entry starts at position 0 with 0 diamonds and a local car effect.
            val self = selfParticipant ?: GameRacingParticipant(
                userId = profileRepository.getUserId(),
                username = profileRepository.getUserName(),
                name = profileRepository.getNickname(),
                avatar = profileRepository.getProfilePicture(),
                carPosition = 0f,
                diamonds = 0,
                effect = GameRacingParticipant.Effect(
                    id = calculateCarCode(
                        userId = profileRepository.getUserId(),
                        username = profileRepository.getUserName()
                    ),
                    isLocal = true
                ),
                isMe = true
            )

            // Searches the whole list, not just the truncated part, so the user is found even past
            // the limit.
            val participant = newList.firstOrNull { it.userId == self.userId }
            val l = newList.take(participantLimit).toMutableList()

            if (participant != null) {
                selfParticipant = participant
                // If the user sits beyond the limit, they are appended. With a limit of 5 and the
                // user at index 7, the list ends up with 6 entries.
                if (l.none { it.userId == participant.userId }) {
                    l.add(participant)
                }
            } else {
                // When the user is absent, the previous or default self is appended, and
                // selfParticipant keeps its old value.
                l.add(self)
            }

            participants = l
        } else {
            // Hosts only get the list truncated; no self entry is added.
            participants = newList.take(participantLimit)
        }

        val event = ParticipantMoved(participants)
        participantsFlow.tryEmit(event)
    }

    // Picks one of the 12 car animations from the user's id and username
    private fun calculateCarCode(userId: String, username: String): String {
        // hashCode % 12 lies in -11..11, so adding 1 gives -10..12 and abs gives 0..12. coerceIn
        // then maps 0 to 1. For example, a hash of -23 gives -11+1 = -10, which becomes 10.
        val carCode = abs((userId + username).hashCode() % 12 + 1).coerceIn(1, 12)
        // Pads to two digits, so 7 becomes "car_07".
        return "racing/car_${carCode.toString().padStart(2, '0')}.json"
    }

    override fun fetchState(): Timed {
        return stateFlow.value
    }

    override fun getUiState(): StateFlow<Timed> {
        return stateFlow
    }

    override fun getEvents(): SharedFlow<GameEvent> {
        return participantsFlow
    }

    /**
     * Cancels only the children, not the SupervisorJob itself, so the scope can still launch
     * later.
     */
    override fun release() {
        eventCollector.cancelAnyRunningJob()
        coroutineContext.cancelChildren()
        jobs.clear()
    }

    fun setState(state: Timed) {
        stateFlow.value = state
    }

    /**
     * Stops the events collector, but the forwarding coroutine started in init keeps running, and
     * participants are kept.
     */
    override fun reset() {
        eventCollector.cancelAnyRunningJob()
        setState(Idle)
    }

    /**
     * In any active or finished state, the current list is published again, re-applying the limit
     * and the self entry.
     */
    override fun resume() {
        when (stateFlow.value) {
            Idle, Waiting -> setState(Idle)
            else -> updateParticipants(participants)
        }
    }
}
