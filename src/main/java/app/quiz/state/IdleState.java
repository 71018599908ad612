/*
 * A field-free QuizScreenState, shared through the single instance constant.
 */
package app.quiz.state;

public final class IdleState extends QuizScreenState
{
    public static final IdleState instance = new IdleState();
}
