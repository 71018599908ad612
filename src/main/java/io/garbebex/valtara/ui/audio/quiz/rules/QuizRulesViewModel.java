/*
 * Exposes quiz rules through a K_2 holder. The constructor passes loadRules to A_2.p as a
 * suspending lambda with the view model scope, using the QuizRulesProvider it was given.
 */
package io.garbebex.valtara.ui.audio.quiz.rules;

import DC.A_2;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.quiz.impl.QuizRulesProvider;

public final class QuizRulesViewModel extends ApplicationViewModel {
    public final QuizRulesProvider quizController;
    public final K_2 rules;


    public QuizRulesViewModel(Application application,
                              QuizRulesProvider quizController) {
        super(application);
        this.quizController = quizController;
        rules = new K_2();
        // Runs as the final constructor step, after quizController and rules are set, because
        // loadRules receives this view model and may read both.
        A_2.p(ViewModelKt.getViewModelScope(this), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> QuizRulesViewModelKt.loadRules(this, continuation), 3);
    }
}
