/*
 * Room event wrapping a CompleteQuizData value, kept unchanged in the final quizData field.
 */
package app.liveroom.event;

import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData;

public final class QuizCompletedEvent extends RoomEvent {
    public final CompleteQuizData quizData;

    public QuizCompletedEvent(CompleteQuizData completeQuizData) {
        this.quizData = completeQuizData;
    }
}
