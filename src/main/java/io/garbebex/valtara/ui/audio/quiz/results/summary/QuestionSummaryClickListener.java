/*
 * Completes the quiz when the summary view is clicked, by running completeQuiz on the fragment's
 * QuestionViewModel within that view model's scope.
 */
package io.garbebex.valtara.ui.audio.quiz.results.summary;

import DC.A_2;

import VA.f_2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import quiz.QuestionViewModel;

// Completes the quiz from the question summary screen.
public final class QuestionSummaryClickListener implements View.OnClickListener {
    public final QuestionSummaryFragment fragment;

    public QuestionSummaryClickListener(QuestionSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is read from the fragment on each click rather than stored in the
        // listener.
        QuestionViewModel viewModel = fragment.getViewModel();
        // Using the view model's scope ties the completeQuiz call to the view model's lifetime,
        // not to the clicked view.
        A_2.p(ViewModelKt.getViewModelScope(viewModel), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> QuestionSummaryViewModelKt.completeQuiz(viewModel, c$), 3);
    }
}
