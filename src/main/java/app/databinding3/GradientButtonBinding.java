/*
 * Holds a layout made of one gradient action button inside a constraint container. It has no bound
 * variables and no setters; both views are fixed at construction.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class GradientButtonBinding extends ViewDataBinding {
	public final PrimaryGradientButton actionButton;
	public final GarbebexConstraintLayout contentLayout;

	public GradientButtonBinding(final DataBindingComponent _bindingComponent, final View _root,
			final PrimaryGradientButton actionButton, final GarbebexConstraintLayout contentLayout) {
		super(0, _root, _bindingComponent);
		// Both views are final, so a binding can never point at a different button.
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
	}
}
