package io.garbebex.valtara.component.live.core.scenario.quiz

// The quiz scenarios under the names their users know them by.

internal typealias StartQuestionScenario = StartQuestion
internal typealias SendSubmittedOptionScenario = SendSubmittedOption
internal typealias RestoreQuizScenario = RestoreQuiz
internal typealias NextQuestionScenario = NextQuestion
internal typealias LoadQuizScenario = LoadQuiz
