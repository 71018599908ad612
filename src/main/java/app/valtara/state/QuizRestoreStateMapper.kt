/*
 * Rebuilds a quiz's last known state when a room is restored. The API record names a backend event
 * and carries its raw payload, which is re-parsed with Gson into the matching socket event and
 * then mapped into a RoomEvent by that event's mapper. Any failure on the way yields null, which
 * toQuizRestoreState replaces with UnknownRoomEvent while still keeping the raw event name,
 * timestamp, role and last submitted option. Four of the seven handled names go through
 * QuestionEntityMapper.
 */
package app.valtara.state

import app.liveroom.event.MediaPlaying
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import app.liveroom.event.RoomEvent
import events.UnknownRoomEvent
import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.network.entity.quiz.ApiQuizRestoreData
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import app.connection.GsonHolder
import app.quiz.state.QuizRestoreData

class QuizRestoreStateMapper(
    private val gsonHolder: GsonHolder,
    private val quizDetailsMapper: QuizDetailsMapper,
    private val startQuizMapper: StartQuizMapper,
    private val questionEntityMapper: QuestionEntityMapper,
    private val completeQuizMapper: CompleteQuizMapper,
    roomCache: RoomCache
) {

    /**
     * Every branch follows the same steps: it serializes the payload with toString, parses it with
     * the event's type token, then unwraps the needed field with !! and maps it. A parse failure
     * or null payload leaves the local null, and the !! then throws NullPointerException. The
     * outer catch turns that into null, so a bad payload makes the method return null instead of
     * throwing.
     */
    private fun ApiQuizRestoreData.toRoomEvent(): RoomEvent? {
        // With no event name there is nothing to dispatch on.
        val eventName = eventName ?: return null
        return try {
            when (eventName) {
                "be_init_quiz" -> {
                    // The inner catch covers Throwable, so even Gson errors that are not
                    // Exceptions end up as null here.
                    val init = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.InitQuiz>(
                                payload.toString(),
                                InitQuizTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    QuizDetailsState(quizDetailsMapper.mapQuizDetails(init!!.quiz!!))
                }

                "be_start_quiz" -> {
                    val start = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.StartQuiz>(
                                payload.toString(),
                                StartQuizTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    // StartQuiz carries quizData rather than questionData and goes to
                    // StartQuizMapper.
                    QuizStarted(startQuizMapper.mapStartQuiz(start!!.quizData!!))
                }

                "be_start_question" -> {
                    val start = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.StartQuestion>(
                                payload.toString(),
                                StartQuestionTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    QuestionStarted(questionEntityMapper.toQuestionEntity(start!!.questionData!!))
                }

                "be_next_question" -> {
                    val next = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.NextQuestion>(
                                payload.toString(),
                                NextQuestionTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    // be_next_question yields QuestionEntityState, not QuestionStarted, although
                    // both branches feed questionData to the same mapper.
                    QuestionEntityState(questionEntityMapper.toQuestionEntity(next!!.questionData!!))
                }

                "be_end_question" -> {
                    val end = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.EndQuestion>(
                                payload.toString(),
                                EndQuestionTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    QuestionEnded(questionEntityMapper.toQuestionEntity(end!!.questionData!!))
                }

                "be_play_media" -> {
                    val media = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.PlayMedia>(
                                payload.toString(),
                                PlayMediaTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    // Media events also carry a full question and reuse the question mapper.
                    MediaPlaying(questionEntityMapper.toQuestionEntity(media!!.questionData!!))
                }

                "be_complete_quiz" -> {
                    val complete = try {
                        val data =
                            if (payload != null) gsonHolder.gson.fromJson<RoomSocketEvent.CompleteQuiz>(
                                payload.toString(),
                                CompleteQuizTypeToken().type
                            ) else null
                        data
                    } catch (e: Throwable) {
                        null
                    }

                    // The completion payload's field is completeQuizData, which CompleteQuizMapper
                    // maps.
                    QuizCompletedEvent(completeQuizMapper.mapCompleteQuiz(complete!!.completeQuizData!!))
                }

                else -> null
            }
        } catch (e: Exception) {
            // Catches the NullPointerException from any !! above and any Exception thrown by the
            // mappers.
            null
        }
    }

    /**
     * A null model is accepted and gives an empty event name, UnknownRoomEvent, timestamp 0, the
     * SPECTATOR role and an empty last option. A known name with a bad payload keeps its name but
     * carries UnknownRoomEvent.
     */
    fun toQuizRestoreState(model: ApiQuizRestoreData?): QuizRestoreData = QuizRestoreData(
        eventName = model?.eventName.orEmpty(),
        data = model?.toRoomEvent() ?: UnknownRoomEvent,
        timestamp = model?.timestamp ?: 0,
        role = model?.role?.let { value ->
            QuizParticipantRole.values().find {
                // Matches the role ignoring case; unknown role text and a missing role both
                // resolve to SPECTATOR.
                it.name.equals(value, true)
            } ?: QuizParticipantRole.SPECTATOR
        } ?: QuizParticipantRole.SPECTATOR,
        lastOption = model?.lastSubmittedOption.let {
            // let runs even when lastSubmittedOption is null, so a LastSubmittedOption is always
            // built. With nothing submitted it has an empty questionId and optionPosition -1.
            LastSubmittedOption(
                questionId = it?.questionId.orEmpty(),
                optionPosition = it?.selectedOption ?: -1
            )
        }
    )
}
