package quizonboarding

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingViewModelParticipate
import kotlinx.coroutines.launch

/**
 * View model of one quiz onboarding page: participate joins the quiz (free ones only) while
 * the base's progressLiveData is true, then eventFlow tells the page that it is done.
 */
class QuizOnboardingViewModel(
    application: Application,
    val quizRepository: QuizManagerImpl
) : ApplicationViewModel(application) {

    val eventFlow = K_2<Unit>()

    fun participate(quizDetails: QuizDetails) {
        viewModelScope.launch { QuizOnboardingViewModelParticipate(this@QuizOnboardingViewModel, quizDetails)(this) }
    }
}
