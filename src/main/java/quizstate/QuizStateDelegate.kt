package quizstate

// Built by KoinModuleBuilder (QuizModule) with 1 Koin-resolved argument; nothing else names it yet, so it
// declares no members and the argument types are not known (Any).
class QuizStateDelegate(@Suppress("UNUSED_PARAMETER") dependency: Any)
