/*
 * Drives reCAPTCHA for an authorized user. Construction sets up the manager and schedules workers
 * when either recaptcha mode is on. checkRecaptcha schedules the workers again and, only in the
 * feed mode, runs the check in a coroutine. Captcha state and errors are exposed as LiveData
 * pairs.
 */
package io.garbebex.home.ui.root.captcha;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.login.WorkScheduler;

import io.garbebex.auth.domain.manager.captcha.RecaptchaManager;

import io.profile.data.repository.UserSessionStore;

import app.common.viewmodel.AppViewModel;

public final class CaptchaViewModel extends AppViewModel {
    public final WorkScheduler recaptchaClient;
    public final RecaptchaManager captchaManager;
    public final UserSessionStore profileRepository;

    public final MutableLiveData mutableCaptchaState;
    public final MutableLiveData captchaState;
    public final MutableLiveData mutableCaptchaError;
    public final MutableLiveData captchaError;
    public final CaptchaEvents captchaEvents = new CaptchaEvents();

    public CaptchaViewModel(WorkScheduler recaptchaClient, RecaptchaManager captchaManager, UserSessionStore profileRepository, Application application) {
        super(application);

        this.recaptchaClient = recaptchaClient;
        this.captchaManager = captchaManager;
        this.profileRepository = profileRepository;

        this.mutableCaptchaState = new MutableLiveData();
        // This is the same object as mutableCaptchaState, not a copy, so observers of captchaState
        // see every value set on the mutable field. captchaError works the same way.
        this.captchaState = mutableCaptchaState;
        this.mutableCaptchaError = new MutableLiveData();
        this.captchaError = this.mutableCaptchaError;


        // Either mode is enough to turn setup on, but an authorized session is also required. A
        // signed-out user gets no initialise call, no listener and no workers, and checkRecaptcha
        // never calls initialise later.
        if ((this.captchaManager.isFeedRecaptchaEnabled() || this.captchaManager.isMandatoryRecaptchaEnabled()) && this.profileRepository.isAuthorized()) {
            this.captchaManager.initialise();
            this.captchaManager.getAnalytics().getListeners().add(this.captchaManager);
            this.recaptchaClient.enqueueWorkers();
        }
    }


    public final void checkRecaptcha() {
        // Workers are queued for any authorized user, even with both modes off. Only the feed mode
        // starts the check, so the mandatory mode alone only enqueues workers from here.
        if (this.profileRepository.isAuthorized()) {
            this.recaptchaClient.enqueueWorkers();
            if (this.captchaManager.isFeedRecaptchaEnabled()) {
                CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> RecaptchaCheckKt.makeRecaptchaCheck(this, continuation), 3);
            }
        }
    }
}
