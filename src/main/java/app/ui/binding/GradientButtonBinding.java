/*
 * Keeps four views of a gradient button layout as final fields set once by the constructor: an
 * icon, a title, a subtitle and the action button. Subclasses such as GradientButtonDetailBinding
 * inherit them.
 */
package app.ui.binding;

import android.view.View;

public abstract class GradientButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    public final io.common.ui.views.image.WidgetImageView iconView;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public final io.common.ui.views.buttons.PrimaryGradientButton actionButton;

    public GradientButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, io.common.ui.views.image.WidgetImageView iconView, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView subtitleText, io.common.ui.views.buttons.PrimaryGradientButton actionButton) {
        // The base is given 0, root and bindingComponent. Each view argument is then stored in the
        // field at the same position, and none is checked for null.
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

}
