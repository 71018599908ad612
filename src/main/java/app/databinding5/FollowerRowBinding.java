package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;
import io.garbebex.app.R;

/**
 * The binding of layout item_follower_row, the row FollowListAdapter inflates for FollowViewHolder: the views the
 * holder fills (ProfileLayoutBinding, the first commit's binding of item_follower_astro, names another set). The
 * layout has no expressions, so a pass only clears the dirty flag.
 */
public final class FollowerRowBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final WidgetImageView followerProfileAvatar;
    public final MaterialTextView titleText;
    public final MaterialTextView roomExperience;
    public final MaterialTextView roomLanguage;
    public final LinearLayout roomType;
    public final TextView profileHeaderTag;
    public final View profileHeaderStatus;
    public final TextView profileHeaderOrders;
    public final StarRatingView ratingView;
    public final PrimaryGradientButton actionButton;
    private boolean dirty;

    public FollowerRowBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 11, null, null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.followerProfileAvatar = (WidgetImageView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        this.roomExperience = (MaterialTextView) bindings[3];
        this.roomLanguage = (MaterialTextView) bindings[4];
        this.roomType = (LinearLayout) bindings[5];
        this.profileHeaderTag = (TextView) bindings[6];
        this.profileHeaderStatus = (View) bindings[7];
        this.profileHeaderOrders = (TextView) bindings[8];
        this.ratingView = (StarRatingView) bindings[9];
        this.actionButton = (PrimaryGradientButton) bindings[10];
        v(root);
        n();
    }

    /** Inflates item_follower_row into parent (attached when attachToParent). */
    public static FollowerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_follower_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FollowerRowBinding(root);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirty = true;
        }
        s();
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirty = false;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
