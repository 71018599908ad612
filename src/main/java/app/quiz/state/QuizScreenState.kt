package app.quiz.state

/**
 * Base of the states that the quiz screen shows.
 */
abstract class QuizScreenState
