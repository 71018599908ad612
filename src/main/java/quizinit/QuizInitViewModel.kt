package quizinit

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.ui.audio.quiz.main.init.QuizInitViewModelInitQuiz
import kotlinx.coroutines.launch

/**
 * View model of the quiz start screen (QuizInitFragment): holds the quiz its arguments name and the
 * quiz manager; initQuiz starts that quiz in viewModelScope.
 */
class QuizInitViewModel(
    application: Application,
    val quizData: QuizDetails,
    val quizRepository: QuizManagerImpl
) : ApplicationViewModel(application) {

    fun initQuiz() {
        viewModelScope.launch { QuizInitViewModelInitQuiz(this@QuizInitViewModel)(this) }
    }
}
