/*
 * Keeps a quiz manager and a question summary next to the Application handed to
 * ApplicationViewModel, adding no behaviour of its own.
 */
package quiz

import android.app.Application
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary

class QuestionViewModel(
    application: Application,
    val quizComponent: QuizManagerImpl,
    val questionSummary: QuestionSummary
) : ApplicationViewModel(application) {
}
