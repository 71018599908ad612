/*
 * Turns each swipe-to-refresh gesture into a reloadRooms call on the quiz category view model.
 */
package io.garbebex.valtara.ui.home.community.category.quiz;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener that reloads the quiz-category list.
 */
public final class QuizCategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final QuizCategoryFragment fragment;

    public QuizCategoryRefreshListener(QuizCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The view model is looked up from the fragment on every refresh instead of being kept in
        // a field.
        QuizCategoryViewModel vm = fragment.getViewModel();
        vm.reloadRooms();
    }
}
