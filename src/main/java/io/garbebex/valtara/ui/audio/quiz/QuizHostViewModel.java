/*
 * Hosts the quiz state for the host screen: it creates an event holder and a screen state, then
 * starts two separate blocks for this view model, one subscribing for screens and one for events,
 * each passed to A_2.p. Both blocks are built around this instance together with the quizComponent
 * it keeps.
 */
package io.garbebex.valtara.ui.audio.quiz;

import DC.A_2;

import app.common.viewmodel.EventLiveData;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl;

public final class QuizHostViewModel extends ApplicationViewModel {
    public final QuizManagerImpl quizComponent;
    public final EventLiveData events;
    public final K_2 screenState;

    public QuizHostViewModel(Application application, QuizManagerImpl quizComponent) {
        super(application);
        this.quizComponent = quizComponent;
        events = new EventLiveData();
        screenState = new K_2();
        // Both subscriptions are created only after events and screenState exist, since each is
        // built around this instance.
        QuizHostViewModelSubscribeForScreens subscribeForScreens = new QuizHostViewModelSubscribeForScreens(this);
        A_2.p(k_2.m(this), null, null, subscribeForScreens, 3);
        QuizHostViewModelSubscribeForEvents subscribeForEvents = new QuizHostViewModelSubscribeForEvents(this);
        A_2.p(k_2.m(this), null, null, subscribeForEvents, 3);
    }
}
