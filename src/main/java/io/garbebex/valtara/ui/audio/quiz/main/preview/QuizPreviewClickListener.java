/*
 * Turns a click into one of two calls on the fragment's QuizPreviewViewModel, chosen by the action
 * code fixed at construction.
 */
package io.garbebex.valtara.ui.audio.quiz.main.preview;

import DC.A_2;

import VA.f_2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

// Action 0 starts the quiz, any other action joins it.
public final class QuizPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final QuizPreviewFragment fragment;

    public QuizPreviewClickListener(QuizPreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch fetches the view model afresh through createComponent and casts it. The
        // fragment must therefore return a QuizPreviewViewModel, or the cast throws
        // ClassCastException.
        switch (action) {
            case 0: {
                QuizPreviewViewModel viewModel = (QuizPreviewViewModel) fragment.createComponent();
                viewModel.startQuiz();
                return;
            }
            default: {
                QuizPreviewViewModel viewModel = (QuizPreviewViewModel) fragment.createComponent();
                viewModel.join();
                return;
            }
        }
    }
}
