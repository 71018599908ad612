/*
 * Application-scoped view model that holds the quiz manager passed to it and adds no behavior
 * beyond storing that reference.
 */
package app.quiz3;

import android.app.Application;

import app.sheet.ApplicationViewModel;
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl;

public final class QuizStartingViewModelFactory extends ApplicationViewModel {

    public final QuizManagerImpl quizRepository;

    public QuizStartingViewModelFactory(Application application, QuizManagerImpl quizRepository) {
        super(application);
        this.quizRepository = quizRepository;
    }
}
