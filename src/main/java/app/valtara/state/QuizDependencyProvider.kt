package app.valtara.state

/**
 * Built by the DI with no arguments (di13/DefinitionFactory2 kind 9) and looked up before the quiz
 * answer mapper is built (kind 8). Nothing reads a member of it.
 */
class QuizDependencyProvider
