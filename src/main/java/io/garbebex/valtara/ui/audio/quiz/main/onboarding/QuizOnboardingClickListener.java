package io.garbebex.valtara.ui.audio.quiz.main.onboarding;

import quizonboarding.QuizOnboardingViewModel;

import DC.A_2;

import VA.f_2;

import android.view.View;

import androidx.lifecycle.k_2;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

public final class QuizOnboardingClickListener implements View.OnClickListener {
    public final QuizOnboardingFragment fragment;
    public final QuizDetails quizDetails;

    /**
     * quizDetails is fixed at construction, so every click on this listener submits that same
     * quiz.
     */
    public QuizOnboardingClickListener(QuizOnboardingFragment fragment, QuizDetails quizDetails) {
        this.fragment = fragment;
        this.quizDetails = quizDetails;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched at click time, and the casts throw ClassCastException if the
        // fragment holds anything else.
        QuizOnboardingViewModel viewModel = (QuizOnboardingViewModel) ((f_2) fragment.viewModel).getValue();
        QuizOnboardingViewModel$participate$1 participate = new QuizOnboardingViewModel$participate$1(viewModel, quizDetails, null);
        A_2.p(k_2.m(viewModel), null, null, participate, 3);
    }
}
