/*
 * Turns the room's real-time quiz events into screen states and quiz statuses, and runs user
 * actions such as joining, answering, loading, restoring and fetching a question summary. Every
 * screen state goes through publish, which records it in lastEvent and then emits it on the event
 * flow, while statuses go to a separate status flow. The handlers read and reset the participant
 * role and active quiz id held in roleProvider, so the branch each event takes depends on that
 * shared storage. Collection starts as soon as an instance is built, so events are handled from
 * construction onward.
 */
package io.garbebex.valtara.component.live.quiz.impl

import android.content.Context
import android.os.SystemClock
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import app.featureconfig.RemoteFeatureConfig
import app.data.holder.ConfigHolder
import app.data.holder.SourceHolder
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.core.scenario.collector.QuizEventsCollector
import io.garbebex.valtara.component.live.core.scenario.quiz.CompleteQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.GetQuestionSummary
import io.garbebex.valtara.component.live.core.scenario.quiz.InitQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.JoinQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.LoadQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.NextQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.RestoreQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.SendSubmittedOptionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuiz
import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.providers.rooms.banners.QuizResultBannerProvider
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.valtara.domain.entity.room.quiz.QuizStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.quiz.state.IdleState
import io.common.ui.domain.entity.UiStateModel
import io.garbebex.valtara.R
import app.quiz.state.NamedBattleMember
import app.quiz.state.PreviewQuestionState
import app.quiz.state.QuestionResultState
import app.quiz.state.QuestionState
import app.quiz.state.QuestionSummaryState
import app.quiz.state.QuizInitState
import app.quiz.state.QuizPreviewState
import app.quiz.state.QuizRestoreData
import app.quiz.state.QuizResultState
import app.quiz.state.QuizScreenState
import app.quiz.state.StartingState

class QuizManagerImpl(
    private val context: Context,
    private val roleProvider: QuizStorage,
    private val collector: QuizEventsCollector,
    val quizScenarioD: InitQuiz,
    val questionScenario: StartQuiz,
    private val joinScenario: JoinQuiz,
    timer: ConfigHolder,
    val leaveScenario: NextQuestionScenario,
    private val startScenario: SendSubmittedOptionScenario,
    private val detailsLoader: SourceHolder,
    private val loadQuizScenario: LoadQuizScenario,
    val skipScenario: StartQuestionScenario,
    private val summaryLoader: GetQuestionSummary,
    val eventScenario: CompleteQuiz,
    private val restoreScenario: RestoreQuizScenario,
    private val featureGate: RemoteFeatureConfig,
    private val bannerProvider: QuizResultBannerProvider
) {
    
    /**
     * Everything is launched on the main dispatcher, and all events come through one collect loop,
     * so each handler finishes before the next event is taken.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Replay is 0 and five extra slots use DROP_OLDEST, so tryEmit never suspends or fails. A
     * value emitted with no subscriber is lost, and a subscriber more than five values behind
     * loses the oldest ones.
     */
    private val statusFlow = MutableSharedFlow<QuizStatus>(0, 5, BufferOverflow.DROP_OLDEST)
    private val eventFlow = MutableSharedFlow<QuizScreenState>(0, 5, BufferOverflow.DROP_OLDEST)
    /**
     * With one slot, a slow subscriber only sees the latest loading value, so a quick Loading
     * followed by Loaded may arrive as Loaded alone.
     */
    private val loadingFlow = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * These are the same flow instances as the private ones, so emissions made through either name
     * reach the same subscribers.
     */
    val publicStatusFlow: MutableSharedFlow<QuizStatus> = statusFlow
    val publicEventFlow: MutableSharedFlow<QuizScreenState> = eventFlow
    val publicLoadingFlow: MutableSharedFlow<Any> = loadingFlow

    /**
     * Since the flows replay nothing, a screen that subscribes late reads this to learn the
     * current quiz state.
     */
    var lastEvent: QuizScreenState = IdleState.instance
        private set

    init {
        subscribeForQuizEvents()
    }

    // Dispatches the real time quiz events to their handlers.
    private fun subscribeForQuizEvents() {
        // The collector maps the room socket's quiz events once it collects them in this scope.
        collector.collect(scope)
        // Events of any other type are ignored. Handlers are suspend calls run inside the collect,
        // so a slow storage call delays every later event.
        scope.launch {
            collector.events.collect { event ->
                when (event) {
                    is QuizDetailsState -> onInitReceived(event)
                    is QuizStarted -> onStartReceived(event)
                    is QuestionStarted -> onStartQuestionReceived(event)
                    is QuestionEnded -> onEndQuestionReceived(event)
                    is QuestionEntityState -> onNextQuestionReceived(event)
                    is QuizCompletedEvent -> onQuizCompleted(event)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The restored screen state is published before its status is emitted, so a status subscriber
     * can already read the matching lastEvent.
     */
    fun restoreQuiz(quizRestoreData: QuizRestoreData) {
        scope.launch {
            val (state, status) = restoreScenario.execute(quizRestoreData, roleProvider)
            state.publish()
            statusFlow.tryEmit(status)
        }
    }

    /**
     * A failed summary load publishes nothing and raises nothing to the caller.
     */
    suspend fun getQuestionSummary(quizId: String, questionId: String) {
        summaryLoader.execute(quizId, questionId).also {
            if (it.isSuccess) {
                val summary = it.getOrThrow()
                QuestionSummaryState(summary).publish()
            }
        }
    }

    /**
     * The elapsedRealtime value is taken from the monotonic clock at receipt, so changes to the
     * device's wall-clock time do not affect it.
     */
    private suspend fun onStartReceived(event: QuizStarted) {
        StartingState(event.quizStartData, roleProvider.getOwnRole(), SystemClock.elapsedRealtime()).publish()
        statusFlow.tryEmit(QuizStatus.STARTED)
    }

    /**
     * The details are saved before the role is read and the preview is published, so storage
     * already holds this quiz when the preview is shown.
     */
    private suspend fun onInitReceived(event: QuizDetailsState) {
        roleProvider.saveQuiz(event.quizDetails)
        val details = event.quizDetails
        QuizPreviewState(details, roleProvider.getOwnRole()).publish()
        statusFlow.tryEmit(QuizStatus.CAN_JOIN)
    }

    private suspend fun onEndQuestionReceived(event: QuestionEnded) {
        // The quiz master gets no result screen from this event. Only other roles reach the
        // publish below.
        if (roleProvider.getOwnRole() == QuizParticipantRole.QUIZ_MASTER) return

        // The state is built with an empty id and position -1 as its LastSubmittedOption, not with
        // any option chosen earlier.
        QuestionResultState(
            event.question, roleProvider.getOwnRole(), SystemClock.elapsedRealtime(),
            LastSubmittedOption("", -1)
        ).publish()
    }

    /**
     * This is the inverse of the other question handlers: only the quiz master sees the
     * next-question preview.
     */
    private suspend fun onNextQuestionReceived(event: QuestionEntityState) {
        if (roleProvider.getOwnRole() != QuizParticipantRole.QUIZ_MASTER) return

        // When the flag is on, the skip scenario runs for the active quiz and this question before
        // the preview is published with true. Otherwise the preview uses its default.
        if (featureGate.isEnabled(GarbebexFeature.QUIZ_SKIP_QUESTION)) {
            val quizId = roleProvider.getActiveQuizId()
            skipScenario.execute(quizId, event.question.questionId)
            PreviewQuestionState(event.question, true).publish()
        } else {
            PreviewQuestionState(event.question).publish()
        }
    }

    /**
     * Respond to a real time event when a Question has started.
     */
    private suspend fun onStartQuestionReceived(event: QuestionStarted) {
        /**
         * Ignore if the QUESTION_START event was sent by the
         * current user (QUIZ_MASTER).
         */
        if (roleProvider.getOwnRole() == QuizParticipantRole.QUIZ_MASTER) return

        // This builds the same kind of placeholder LastSubmittedOption as the result screen,
        // timestamped at receipt.
        QuestionState(
            event.question, roleProvider.getOwnRole(), SystemClock.elapsedRealtime(),
            LastSubmittedOption("", -1)
        ).publish()
    }

    /**
     * For the master, loadQuiz runs first and on success publishes QuizInitState and NOT_STARTED.
     * QuizResultState then replaces it, so lastEvent ends as the result and the status flow
     * receives NOT_STARTED followed by COMPLETED.
     */
    private suspend fun onQuizCompleted(event: QuizCompletedEvent) {
        if (roleProvider.getOwnRole() == QuizParticipantRole.QUIZ_MASTER) {
            loadQuiz()
        }

        QuizResultState(event.quizData).publish()

        statusFlow.tryEmit(QuizStatus.COMPLETED)

        // When the quiz has ended, then reset the user role to SPECTATOR.
        roleProvider.ownRole = QuizParticipantRole.SPECTATOR
        // The active quiz id is cleared after all emissions, so subscribers reacting to COMPLETED
        // can still read the old id if they run before this line.
        roleProvider.activeQuizId = ""
    }

    /**
     * Loading is emitted first. On success Loaded follows, and on failure a NamedBattleMember
     * carries the exception's message, or the error_text string when the message is null.
     */
    suspend fun joinQuiz(quizId: String) {
        loadingFlow.tryEmit(UiStateModel.Loading)
        joinScenario.execute(quizId, roleProvider).also {
            if (it.isSuccess) {
                loadingFlow.tryEmit(UiStateModel.Loaded)
            }
            it.exceptionOrNull()?.let { ex ->
                loadingFlow.tryEmit(
                    NamedBattleMember(
                        ex.message ?: context.getString(
                            R.string.error_text
                        )
                    )
                )
            }
        }
    }

    /**
     * lastEvent is assigned before the emit, so a subscriber that reads lastEvent while handling
     * the emission sees this same state.
     */
    private fun QuizScreenState.publish() {
        lastEvent = this
        eventFlow.tryEmit(this)
    }

    /** Publishes a screen the ui decides on (the starting screen's first question or its stub). */
    fun setLastEvent(state: QuizScreenState) = state.publish()

    /**
     * Banners are requested before the quiz load, whatever its outcome. On success the details are
     * published and NOT_STARTED is emitted. map discards the details, so callers only learn
     * success or failure.
     */
    suspend fun loadQuiz(): Either<Unit> {
        bannerProvider.obtainBanners()
        return loadQuizScenario.execute().also {
            if (it.isSuccess) {
                val details = it.getOrThrow()
                QuizInitState(details).publish()
                publicStatusFlow.tryEmit(QuizStatus.NOT_STARTED)
            }
        }.map { }
    }

    /** Sends the option chosen for the question over the room socket. */
    suspend fun submitAnswer(question: QuestionEntity, optionPosition: Int): Either<Unit> =
        startScenario.execute(optionPosition, question.questionId)
}
