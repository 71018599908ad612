package io.garbebex.valtara.component.live.core.scenario.quiz

// The quiz scenarios under the names their users know them by.

typealias StartQuestionScenario = StartQuestion
typealias SendSubmittedOptionScenario = SendSubmittedOption
typealias RestoreQuizScenario = RestoreQuiz
typealias NextQuestionScenario = NextQuestion
typealias LoadQuizScenario = LoadQuiz
