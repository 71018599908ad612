/*
 * List item holding a mutable reference to a quiz category fragment.
 */
package app.items2;

import app.delegate.BindableItem;
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment;

public final class QuizCategoryHolder implements BindableItem {
    public QuizCategoryFragment fragment;
}
