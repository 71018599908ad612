/*
 * Holds the quiz category screen's QuizCategoryViewModel and its views: a category RecyclerView
 * inside a SwipeRefreshLayout, and a root ConstraintLayout. It also holds three included bindings
 * for the no-internet state, the empty result and the loading shimmer. QuizCategoryBinding fills
 * these fields from its slot array and sets their visibility from the model.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel;
import view.EmptyResultState;

public abstract class QuizCategoryBaseBinding extends ViewDataBinding {
    public final EmptyResultState noInternetView;
    /**
     * emptyResultView and shimmerLayout are nested bindings, not plain views. noInternetView's
     * type, EmptyResultState, is also treated as a binding by QuizCategoryBinding, which assigns
     * it to a ViewDataBinding.
     */
    public final SettingsRowBinding emptyResultView;
    public final RecyclerView categoryList;
    public final ConstraintLayout rootLayout;
    public final ShimmerBinding2 shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public QuizCategoryViewModel mViewModel;

    public QuizCategoryBaseBinding(DataBindingComponent bindingComponent, View root,
        EmptyResultState noInternetView, SettingsRowBinding emptyResultView,
        RecyclerView categoryList, ConstraintLayout rootLayout, ShimmerBinding2 shimmerLayout,
        SwipeRefreshLayout swipeRefresh) {
        super(5, root, bindingComponent);
        this.noInternetView = noInternetView;
        this.emptyResultView = emptyResultView;
        this.categoryList = categoryList;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
