/*
 * A QuizScreenState carrying one CompleteQuizData reference, set at construction and never
 * reassigned.
 */
package app.quiz.state;

import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData;

public final class QuizResultState extends QuizScreenState
{
    public final CompleteQuizData quizData;

    public QuizResultState(final CompleteQuizData quizData)
    {
        this.quizData = quizData;
    }
}
