/*
 * Starts the quiz on a click: it fetches the fragment's view model at the moment of the click and
 * calls its initQuiz.
 */
package io.garbebex.valtara.ui.audio.quiz.main.init;

import quizinit.QuizInitViewModel;

import DC.A_2;

import VA.f_2;

import android.view.View;

import androidx.lifecycle.k_2;

public final class QuizInitClickListener implements View.OnClickListener {
    public final QuizInitFragment fragment;

    public QuizInitClickListener(QuizInitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuizInitViewModel viewModel = fragment.getViewModel();
        viewModel.initQuiz();
    }
}
