/*
 * Abstract data binding for a poll status layout. It holds about twenty views in public final
 * fields: four poll option views, avatars, two gradient buttons, layouts, a progress bar and
 * several text views. It also has an mPollStatus field for a PollStatusViewModel. The constructor
 * only stores the views it is given and never sets the view model, so mPollStatus starts out null.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.poll.status.PollOptionView;
import io.garbebex.valtara.ui.poll.status.PollStatusViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PollStatusBinding extends ViewDataBinding {

    public static final int NO_SELECTION = 0;

    public final PrimaryGradientButton actionButton;
    public final ImageView closeIcon;
    public final TextView countText;
    public final LinearLayout optionsLayout;
    public final TextView footerText;
    public final LinearLayout resultsLayout;
    public final PollOptionView optionFour;
    public final FrameLayout progressFrame;
    public final PollOptionView optionOne;
    public final PollOptionView optionThree;
    public final PollOptionView optionTwo;
    public final ConstraintLayout pollContainer;
    public final ProgressBar progressBar;
    public final ProfileImageView ownerAvatar;
    public final ProfileImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final PrimaryGradientButton submitButton;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    /**
     * A plain public field with no setter in this class; the constructor leaves it null.
     */
    public PollStatusViewModel mPollStatus;

    /**
     * Views are taken by parameter position, and several land in fields with different names. The
     * two LinearLayouts become optionsLayout and then resultsLayout. The TextViews after the
     * option views become titleText, timeText, countText, statusText, subtitleText and footerText,
     * in that order.
     */
    public PollStatusBinding(DataBindingComponent bindingComponent, View root,
            ProfileImageView avatarView, PrimaryGradientButton actionButton,
            ConstraintLayout viewSubmitBtn, LinearLayout constraintLayout,
            LinearLayout progressFrame, FrameLayout optionsLayout,
            ConstraintLayout rootLayout, ImageView ivOwnerAvatar,
            ProfileImageView ownerAvatar, PollOptionView optionView,
            PollOptionView optionTwo, PollOptionView optionThree,
            PollOptionView optionFour, ProgressBar timeText, TextView tvTitleText,
            TextView statusText, TextView resultsLayout, TextView countText,
            TextView tvSubtitleText, PrimaryGradientButton submitText, TextView footerText) {
        // This passes 14 to the superclass constructor, where the other abstract bindings in this
        // package pass 0.
        super(14, root, bindingComponent);
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        // Both ConstraintLayout arguments share a type. The first becomes pollContainer and the
        // later one becomes rootLayout.
        this.pollContainer = viewSubmitBtn;
        this.optionsLayout = constraintLayout;
        this.resultsLayout = progressFrame;
        // The FrameLayout argument is the only one of its type, and it is stored as progressFrame.
        this.progressFrame = optionsLayout;
        this.rootLayout = rootLayout;
        // closeIcon receives the only ImageView argument. Of the two ProfileImageView arguments,
        // the first is avatarView and the one after the ImageView is ownerAvatar.
        this.closeIcon = ivOwnerAvatar;
        this.ownerAvatar = ownerAvatar;
        // The four PollOptionView arguments fill optionOne through optionFour in order.
        this.optionOne = optionView;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        // The ProgressBar argument is the only one of its type, and it becomes progressBar.
        this.progressBar = timeText;
        this.titleText = tvTitleText;
        this.subtitleText = tvSubtitleText;
        this.timeText = statusText;
        this.countText = resultsLayout;
        this.statusText = countText;
        // submitButton takes the second PrimaryGradientButton; actionButton took the first.
        this.submitButton = submitText;
        this.footerText = footerText;
    }
}
