package io.garbebex.valtara.ui.audio

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding3.AbstractActionButtonBinding
import app.databinding3.QuizSummaryBinding
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.audio.quiz.main.init.QuizInitFragment
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment
import io.garbebex.valtara.ui.audio.quiz.main.starting.QuizStartingFragment
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomQuizHandlers
import server.RoomSocketHandlers
import server.StandIn
import server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import server.num

/**
 * The room's quiz: the host's quiz shows in the joined room, joined and its question answered by taps on their words,
 * and the results list the players;
 * the room's owner starts her own quiz: after its countdown her first question shows, its summary moves on to the next
 * question, and the last one's summary completes the quiz with the results.
 */
@RunWith(RobolectricTestRunner::class)
class RoomQuizTest {

    @get:Rule
    val app = AppStartRule()

    private fun screens(room: Fragment) = fragments(room.childFragmentManager).filter { it.isResumed }

    private fun texts(screen: Fragment?): List<String> =
        screen?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aQuizQuestionIsAnsweredAndTheResultsListThePlayers() {
        val room = openJoinedAudioRoom()
        fun screens() = screens(room)

        // The room's host (user-2) opens the quiz: the room's quiz panel shows it; the user joins it through its onboarding.
        RoomQuizHandlers.initQuizAs("user-2", "room-3", "quiz-1")
        settleUntil(10) { screens().any { it is QuizPreviewFragment } }
        click(screens().filterIsInstance<QuizPreviewFragment>().single().binding.actionButton)
        settleUntil(10) { screens().any { it is QuizOnboardingFragment } }
        // Its Skip turns to the last page, whose Join joins.
        fun tap(word: String) = click(screens().mapNotNull { it.view }.flatMap { views(it) }.first { it is TextView && it.isShown && it.text == word })
        tap("Skip")
        settleUntil(10) { texts(screens().firstOrNull { it is QuizOnboardingFragment && it.binding.positiveButton.isShown }).contains("Join") }
        tap("Join")

        // The host starts the question: it shows; the user picks the first option and sends it.
        RoomQuizHandlers.startQuestionAs("user-2", "room-3", "question-1")
        settleUntil(10) { texts(screens().firstOrNull { it is ParticipantQuestionFragment }).contains("Which raga is sung at dawn?") }
        val question = screens().filterIsInstance<ParticipantQuestionFragment>().single()
        val option = views(question.binding.optionsList).filterIsInstance<TextView>().first { it.text == "Bhairav" }
        click(generateSequence(option as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        tap("Submit")

        // Her answer kept, a second player answers; the host completes the quiz: the results list both players.
        settleUntil(10) { StandIn.store.where("quizAnswers") { it.str("userId") == "user-1" }.isNotEmpty() }
        RoomQuizHandlers.answerAs("user-3", "quiz-1", "question-1", 1)
        RoomQuizHandlers.completeQuizAs("user-2", "room-3", "quiz-1")
        settleUntil(10) { texts(screens().firstOrNull { it is QuizResultsFragment }).containsAll(listOf("Asha", "Meera")) }
        assertTrue(texts(screens().firstOrNull { it is QuizResultsFragment }).containsAll(listOf("Asha", "Meera")))
    }

    @Test
    fun theOwnerStartsHerQuizAndRunsItsQuestionsThroughTheirSummariesToTheResults() {
        // Asha owns the room here and her quiz has not started: joining, the room loads her quizzes.
        RoomSocketHandlers.roleAs("user-1", "room-3", "owner")
        StandIn.store.find("rooms", "room-3")!!.addProperty("quizStatus", "NOT_STARTED")
        val room = openJoinedAudioRoom()
        fun screens() = screens(room)

        // Her quiz's start screen opens it to the room; its preview starts it.
        settleUntil(10) { screens().any { it is QuizInitFragment } }
        click((screens().filterIsInstance<QuizInitFragment>().single().binding as AbstractActionButtonBinding).actionButton)
        settleUntil(10) { screens().any { it is QuizPreviewFragment } }
        click(screens().filterIsInstance<QuizPreviewFragment>().single().binding.actionButton)

        // The countdown shows the quiz; when it ends, the quiz master's first question shows.
        settleUntil(10) { texts(screens().firstOrNull { it is QuizStartingFragment }).contains("Music Night Quiz") }
        assertTrue(texts(screens().firstOrNull { it is QuizStartingFragment }).contains("Music Night Quiz"))
        settleUntil(15) { texts(screens().firstOrNull { it is QMasterQuestionFragment }).contains("Which raga is sung at dawn?") }
        assertTrue(texts(screens().firstOrNull { it is QMasterQuestionFragment }).contains("Which raga is sung at dawn?"))

        // A player answers; her question's summary moves on to the next question, whose summary completes the quiz and
        // the results list the player.
        RoomQuizHandlers.answerAs("user-3", "quiz-1", "question-1", 0)
        for (next in listOf("Which instrument has sympathetic strings?", null)) {
            click(screens().filterIsInstance<QMasterQuestionFragment>().single().binding.countText)
            settleUntil(10) { screens().any { it is QuestionSummaryFragment } }
            click((screens().filterIsInstance<QuestionSummaryFragment>().single().binding as QuizSummaryBinding).answerButton!!)
            if (next != null) settleUntil(10) { texts(screens().firstOrNull { it is QMasterQuestionFragment }).contains(next) }
        }
        settleUntil(10) { texts(screens().firstOrNull { it is QuizResultsFragment }).contains("Meera") }
        assertTrue(texts(screens().firstOrNull { it is QuizResultsFragment }).contains("Meera"))
    }

    @Test
    fun submitWithoutAChoiceSendsNothingAndASentAnswerDisablesSubmit() {
        val room = openJoinedAudioRoom()
        fun screens() = screens(room)
        fun tap(word: String) = click(screens().mapNotNull { it.view }.flatMap { views(it) }.first { it is TextView && it.isShown && it.text == word })
        fun answers() = StandIn.store.where("quizAnswers") { it.str("userId") == "user-1" }

        // The user joins the host's quiz and its first question shows.
        RoomQuizHandlers.initQuizAs("user-2", "room-3", "quiz-1")
        settleUntil(10) { screens().any { it is QuizPreviewFragment } }
        click(screens().filterIsInstance<QuizPreviewFragment>().single().binding.actionButton)
        settleUntil(10) { screens().any { it is QuizOnboardingFragment } }
        tap("Skip")
        settleUntil(10) { texts(screens().firstOrNull { it is QuizOnboardingFragment && it.binding.positiveButton.isShown }).contains("Join") }
        tap("Join")
        RoomQuizHandlers.startQuestionAs("user-2", "room-3", "question-1")
        settleUntil(10) { texts(screens().firstOrNull { it is ParticipantQuestionFragment }).contains("Which raga is sung at dawn?") }
        val question = screens().filterIsInstance<ParticipantQuestionFragment>().single()

        // Submit with no option chosen: nothing reaches the server.
        tap("Submit")
        settleUntil(2) { answers().isNotEmpty() }
        assertTrue(answers().isEmpty())

        // She then picks Bhairav (option 0) and submits: that answer is kept and Submit is disabled.
        val option = views(question.binding.optionsList).filterIsInstance<TextView>().first { it.text == "Bhairav" }
        click(generateSequence(option as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        tap("Submit")
        settleUntil(10) { answers().isNotEmpty() }
        assertEquals(listOf(0L), answers().map { it.num("selectedOption") })
        settleUntil(5) { !question.binding.submitButton.isEnabled }
        assertFalse(question.binding.submitButton.isEnabled)
    }
}
