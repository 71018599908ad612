package quizscenario

// Built by KoinModuleBuilder (QuizModule) with 4 Koin-resolved arguments; nothing else names it yet, so it
// declares no members and the argument types are not known (Any).
class QuizAnswerScenario(@Suppress("UNUSED_PARAMETER") dependency1: Any, @Suppress("UNUSED_PARAMETER") dependency2: Any, @Suppress("UNUSED_PARAMETER") dependency3: Any, @Suppress("UNUSED_PARAMETER") dependency4: Any)
