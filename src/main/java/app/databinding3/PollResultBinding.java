/*
 * Holds the views of a poll result card and three bound values: verified, poll and live. The
 * constructor stores each view. Subclasses implement the two Boolean setters, while poll has no
 * setter declared here. inflate builds the card from its layout resource through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.poll.PollResult;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PollResultBinding extends ViewDataBinding {
    public final ProfileImageView avatar;
    public final ImageView badgeImage;
    public final GarbebexConstraintLayout container;
    public final TextView labelView;
    public final TextView countView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final PrimaryGradientButton voteButton;
    public final TextView extraView;
    /**
     * Nullable Boolean, not boolean, so an unset value reads as null rather than false.
     */
    public Boolean verified;
    public PollResult poll;
    public final RelativeLayout cardLayout;
    public Boolean live;
    public final ConstraintLayout infoLayout;

    /**
     * Seven TextView parameters follow one another at the end, so a misordered call compiles and
     * puts text in the wrong view.
     */
    public PollResultBinding(final DataBindingComponent _bindingComponent, final View _root,
            final ProfileImageView avatar, final PrimaryGradientButton voteButton,
            final RelativeLayout cardLayout, final ConstraintLayout infoLayout,
            final ImageView badgeImage, final GarbebexConstraintLayout container,
            final TextView labelView, final TextView countView, final TextView timeView,
            final TextView titleView, final TextView subtitleView, final TextView footerView,
            final TextView extraView) {
        super(0, _root, _bindingComponent);
        this.avatar = avatar;
        this.voteButton = voteButton;
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.container = container;
        this.labelView = labelView;
        this.countView = countView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    /**
     * Abstract, so whether the views react to the change depends on the subclass.
     */
    public abstract void setVerified(final Boolean verified);

    public abstract void setLive(final Boolean live);

    /** Inflates the layout of this binding, not attached to a parent. */
    public static PollResultBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent means the root's layout parameters from the XML are not applied; the
        // caller must add the root to a parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558587, null, false);
    }
}
