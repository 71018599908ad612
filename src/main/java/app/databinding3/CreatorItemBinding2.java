/*
 * Abstract binding that keeps final references to the eight views of a creator row, for subclasses
 * to fill. These are an avatar and a badge image, a constraint root, two MaterialTextViews, two
 * plain TextViews and a CreatorStatusView. It declares no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.status.CreatorStatusView;

public abstract class CreatorItemBinding2 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final ImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final ImageView badgeView;
    public final TextView subtitleView;
    public final MaterialTextView nameView;
    public final TextView timeView;
    public final CreatorStatusView statusView;

    /**
     * Assignment goes only by position, and several parameters share a type (two ImageViews, two
     * MaterialTextViews, two TextViews). A swapped argument compiles yet stores the wrong view,
     * for example the badge image as avatarView.
     */
    public CreatorItemBinding2(DataBindingComponent component, View root, ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ImageView imageView2, TextView textView, MaterialTextView materialTextView2, TextView textView2, CreatorStatusView creatorStatusView) {
        super(0, root, component);
        this.avatarView = imageView;
        this.rootLayout = constraintLayout;
        this.titleView = materialTextView;
        this.badgeView = imageView2;
        this.subtitleView = textView;
        this.nameView = materialTextView2;
        this.timeView = textView2;
        this.statusView = creatorStatusView;
    }
}
