package io.garbebex.valtara.ui.audio.quiz.main.starting

import app.quiz3.QuizStartingViewModelFactory

/**
 * The quiz starting screen's view model is the one the view-model factory builds (an
 * ApplicationViewModel holding the quiz manager as quizRepository); the screen names it so.
 */
typealias QuizStartingViewModel = QuizStartingViewModelFactory
