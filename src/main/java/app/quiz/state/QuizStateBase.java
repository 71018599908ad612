package app.quiz.state;

/**
 * Base of further quiz states, such as the one that carries a name.
 */
public abstract class QuizStateBase {
}
