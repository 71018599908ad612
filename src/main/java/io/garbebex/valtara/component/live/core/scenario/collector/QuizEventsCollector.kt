/*
 * Maps quiz socket signals into room events: quiz setup, the question lifecycle, media playback,
 * quiz start, completion and assignment. collect launches a loop over RoomSocketManager.eventFlow
 * and emits each non-null toQuizEvent result to events. The mappers are supplied through the
 * injected constructor.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import app.liveroom.event.IdleEvent
import app.liveroom.event.MediaPlaying
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import app.liveroom.event.RoomEvent
import app.valtara.state.CompleteQuizMapper
import app.valtara.state.QuestionEntityMapper
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.StartQuizMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class QuizEventsCollector @Inject constructor(
    private val utils: RoomSocketManager,
    private val quizDetailsMapper: QuizDetailsMapper,
    private val questionMapper: QuestionEntityMapper,
    private val startQuizMapper: StartQuizMapper,
    private val completeQuizMapper: CompleteQuizMapper
) {
    /**
     * A subscriber more than 10 events behind makes emit suspend, which pauses reading from the
     * socket; without subscribers, events are lost.
     */
    val events = MutableSharedFlow<RoomEvent>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private var job: Job? = null

    fun collect(scope: CoroutineScope) {
        // The Job is not stored, so only cancelling scope stops this loop. Each further collect
        // starts another loop, and each loop emits every quiz event again.
        scope.launch {
            utils.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { toQuizEvent(it) }?.let { events.emit(it) } }
        }
    }

    // Maps quiz socket events to room events; other events yield null.
    private fun toQuizEvent(event: RoomSocketEvent): RoomEvent? {
        // NextQuestion, PlayMedia, StartQuestion and EndQuestion all convert questionData with the
        // same toQuestionEntity call and differ only in wrapper type. QuizAssigned always yields
        // the shared IdleEvent.INSTANCE. Every payload is read with !!, so a null one throws out
        // of the collect loop instead of being skipped.
        return when (event) {
            is RoomSocketEvent.InitQuiz -> QuizDetailsState(quizDetailsMapper.mapQuizDetails(event.quiz!!))
            is RoomSocketEvent.NextQuestion -> QuestionEntityState(
                questionMapper.toQuestionEntity(
                    event.questionData!!
                )
            )

            is RoomSocketEvent.PlayMedia -> MediaPlaying(questionMapper.toQuestionEntity(event.questionData!!))
            is RoomSocketEvent.StartQuiz -> QuizStarted(startQuizMapper.mapStartQuiz(event.quizData!!))
            is RoomSocketEvent.StartQuestion -> QuestionStarted(
                questionMapper.toQuestionEntity(
                    event.questionData!!
                )
            )

            is RoomSocketEvent.EndQuestion -> QuestionEnded(
                questionMapper.toQuestionEntity(
                    event.questionData!!
                )
            )

            is RoomSocketEvent.CompleteQuiz -> QuizCompletedEvent(completeQuizMapper.mapCompleteQuiz(event.completeQuizData!!))
            is RoomSocketEvent.QuizAssigned -> IdleEvent.INSTANCE
            else -> null
        }
    }
}
