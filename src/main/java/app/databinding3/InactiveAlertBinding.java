/*
 * Holds the twelve views of the inactive room alert for a subclass, each assigned once in the
 * constructor in argument order; the viewModel field is left null here and no listener or text is
 * set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.alert.inactive.BraroDexViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Abstract holder for the inactive room alert: profile image, title and subtitle, a progress bar,
 * a recommended room list and a BraroDexViewModel variable.
 */
public abstract class InactiveAlertBinding extends ViewDataBinding {

    /**
     * Several arguments share a type, four TextView among them, so swapping two of them in a call
     * still compiles and binds the wrong view.
     */
    public InactiveAlertBinding(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage,
            ImageView closeButton, PrimaryGradientButton followButton, TextView messageText, ProgressBar progressBar,
            TextView subtitleText, ConstraintLayout contentLayout, View inviteButton, TextView roomNameText,
            TextView countText, RecyclerView recommendedList, GarbebexConstraintLayout rootView) {
        // Passes 3 in the first argument, where the other holders in this package pass 0.
        super(3, root, bindingComponent);
        this.profileImage = profileImage;
        this.closeButton = closeButton;
        this.followButton = followButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.inviteButton = inviteButton;
        this.roomNameText = roomNameText;
        this.countText = countText;
        this.recommendedList = recommendedList;
        // rootView is its own GarbebexConstraintLayout field and a different argument from the
        // root View passed to super.
        this.rootView = rootView;
    }

    // views
     public final ProfileImageView profileImage;
     public final ImageView closeButton;
     public final PrimaryGradientButton followButton;
     public final TextView messageText;
     public final ProgressBar progressBar;
     public final TextView subtitleText;
     public final ConstraintLayout contentLayout;
     /**
      * inviteButton is typed as plain View, so button-specific methods need a cast.
      */
     public final View inviteButton;
     public final TextView roomNameText;
     public final TextView countText;
     /**
      * Stored as given; no adapter or layout manager is set on it here.
      */
     public final RecyclerView recommendedList;
     public final GarbebexConstraintLayout rootView;
    // variables
    public BraroDexViewModel viewModel;

}
