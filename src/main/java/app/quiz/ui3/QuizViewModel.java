/*
 * Application-scoped view model that holds a QuizManagerImpl and a fresh K_2 named events.
 */
package app.quiz.ui3;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl;

public final class QuizViewModel extends ApplicationViewModel {

    public final QuizManagerImpl quizHandler;
    public final K_2 events;

    public QuizViewModel(Application application, QuizManagerImpl quizHandler) {
        super(application);
        this.quizHandler  = quizHandler;
        // Created anew for each view model instance, so events are never shared between instances.
        this.events = new K_2();
    }


}
