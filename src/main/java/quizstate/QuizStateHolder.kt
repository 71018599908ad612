package quizstate

// Built by KoinModuleBuilder (QuizModule) with 3 Koin-resolved arguments; nothing else names it yet, so it
// declares no members and the argument types are not known (Any).
class QuizStateHolder(@Suppress("UNUSED_PARAMETER") dependency1: Any, @Suppress("UNUSED_PARAMETER") dependency2: Any, @Suppress("UNUSED_PARAMETER") dependency3: Any)
