package io.garbebex.valtara.component.live.core.scenario.quiz

import app.liveroom.event.IdleEvent
import app.liveroom.event.QuizDetailsState
import app.quiz.state.IdleState
import app.quiz.state.QuizPreviewState
import app.quiz.state.QuizRestoreData
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizMeta
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.quiz.QuizStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Which quiz screen and room quiz status a rejoining user gets from the saved quiz event. */
class RestoreQuizTest {

    private val details = QuizDetails(
        "quiz-7", "Friday quiz", "", "", QuizAvailability.FREE, QuizStatus.NOT_STARTED, "", "", 10, 15,
        QuizMeta(emptyList(), false, null, "", null, "", 0), emptyList()
    )

    private fun restoreData(event: app.liveroom.event.RoomEvent) =
        QuizRestoreData("quiz", event, 0L, QuizParticipantRole.SPECTATOR, LastSubmittedOption("", -1))

    @Test
    fun announcedQuizRestoresThePreviewThatCanBeJoined() = runBlocking {
        val storage = QuizStorage()

        val (state, status) = RestoreQuiz().execute(restoreData(QuizDetailsState(details)), storage)

        assertEquals(QuizStatus.CAN_JOIN, status)
        assertEquals(QuizPreviewState(details, QuizParticipantRole.SPECTATOR), state)
        assertEquals("quiz-7", storage.getActiveQuizId())
    }

    @Test
    fun eventWithoutQuizRestoresNothing() = runBlocking {
        val (state, status) = RestoreQuiz().execute(restoreData(IdleEvent.INSTANCE), QuizStorage())

        assertSame(IdleState.instance, state)
        assertEquals(QuizStatus.NO_QUIZ, status)
    }
}
