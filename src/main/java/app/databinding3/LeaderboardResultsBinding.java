/*
 * Abstract base binding for the quiz leaderboard results layout, holding a root ConstraintLayout,
 * a RecyclerView, a progress view, a footer view, a LinearLayout container and a slot for the
 * leaderboard view model; binding logic lives in subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.QuizLeaderboardViewModel;
import io.garbebex.valtara.ui.view.GarbebexProgressView;

public abstract class LeaderboardResultsBinding extends ViewDataBinding {

    /**
     * Public and non-final, so it is assigned after construction and is null until then.
     */
    public QuizLeaderboardViewModel leaderboardViewModel;

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final GarbebexProgressView progressView;
    public final View footerView;
    public final LinearLayout container;

    public LeaderboardResultsBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout layout, final RecyclerView recyclerView, final GarbebexProgressView progressView, final View footerView, final LinearLayout container) {
        // Declares two observable local-field slots for subclasses to register on.
        super(2, root, bindingComponent);

        this.rootLayout = layout;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.footerView = footerView;
        this.container = container;
    }
}
