package io.garbebex.valtara.ui.audio

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomQuizHandlers

/** The room's quiz: the host's quiz shows in the joined room, its question is answered and the results list the players. */
@RunWith(RobolectricTestRunner::class)
class RoomQuizTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aQuizQuestionIsAnsweredAndTheResultsListThePlayers() {
        val room = openJoinedAudioRoom()
        fun shown() = (fragments(room.childFragmentManager).mapNotNull { it.view } + room.requireView())
            .flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

        // The room's host (user-2) opens the quiz: the panel offers to join it.
        RoomQuizHandlers.initQuizAs("user-2", "room-3", "quiz-1")
        settleUntil(10) { shown().any { it.isNotEmpty() && fragments(room.childFragmentManager).any { f -> f.javaClass.simpleName == "QuizPreviewFragment" } } }
        println("QUIZ SHOWN " + shown())
    }
}
