package io.garbebex.valtara.ui.audio.quiz.main.stub

/**
 * The quiz stub screen's view model: the resolver (app/valtara/viewmodel/ViewModelInitializer,
 * case 4) builds a SharedViewModel for QuizStubFragment; the one SharedViewModel in the tree.
 */
typealias QuizStubViewModel = app.valtara.kundli.SharedViewModel
