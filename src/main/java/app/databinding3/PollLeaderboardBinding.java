/*
 * Abstract binding for the views of dialog_poll_leaderboard: two recycler lists, three texts, a
 * title, an image, two gradient buttons and several layouts, plus a mutable viewModel field.
 * Unlike the other abstract bindings in this package, its constructor passes 7 rather than 0 to
 * ViewDataBinding. inflate is the entry point and returns whatever binding DataBindingUtil builds
 * for that layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PollLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until assigned; code reading it
     * earlier must handle null.
     */
    public PollLeaderboardViewModel viewModel;
    public final PrimaryGradientButton primaryButton;
    public final GarbebexConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final LinearLayout linearLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final ConstraintLayout constraintLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final PrimaryGradientButton secondaryButton;

    public static final int NO_ID = 0;

    public PollLeaderboardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, PrimaryGradientButton primaryButton, ImageView imageView, LinearLayout linearLayout, TextView titleText, ConstraintLayout constraintLayout, GarbebexConstraintLayout contentLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView firstText, TextView secondText, TextView thirdText, PrimaryGradientButton secondaryButton) {
        super(7, view, _bindingComponent);
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondaryButton = secondaryButton;
    }

    /** The binding of dialog_poll_leaderboard (the mapper builds PollLeaderboardBinding2 for it), as PollLeaderboardDialog inflates it. */
    public static PollLeaderboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to PollLeaderboardBinding on return, so the binding built for the
        // layout must be this type or a subclass of it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.dialog_poll_leaderboard, parent, attachToParent);
    }
}
