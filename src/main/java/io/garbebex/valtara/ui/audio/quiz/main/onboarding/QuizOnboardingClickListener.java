/*
 * Joins a quiz on a click: the listener keeps the fragment and the QuizDetails it was built with,
 * and on each click it fetches the fragment's current view model and calls participate with those
 * details.
 */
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

    public QuizOnboardingClickListener(QuizOnboardingFragment fragment, QuizDetails quizDetails) {
        this.fragment = fragment;
        this.quizDetails = quizDetails;
    }

    @Override
    public final void onClick(View view) {
        QuizOnboardingViewModel viewModel = fragment.getViewModel();
        // The same details object goes out on every click, so a listener built for one quiz never
        // switches to another.
        viewModel.participate(quizDetails);
    }
}
