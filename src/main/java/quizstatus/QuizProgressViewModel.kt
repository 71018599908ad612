package quizstatus

import android.app.Application
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl

/**
 * The quiz progress screen's view model. Only app.di13.ViewModelFactory 28 builds it (with the application and the quiz
 * manager, as its quiz siblings take them); nothing calls a member of it yet.
 */
class QuizProgressViewModel(application: Application, val quizManager: QuizManagerImpl) : ApplicationViewModel(application)
