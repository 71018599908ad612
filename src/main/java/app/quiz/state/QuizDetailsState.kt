/*
 * Screen state that carries the details of a quiz.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.QuizDetails

class QuizDetailsState(
        val quizDetails: QuizDetails
) : QuizScreenState()
