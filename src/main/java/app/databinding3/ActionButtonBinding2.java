/*
 * Holds a PrimaryGradientButton, an image view and a ConstraintLayout as final references, each
 * assigned once by the constructor after it passes 0, the root view and the component up to
 * ViewDataBinding; the class is abstract and adds no behaviour.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionButtonBinding2 extends androidx.databinding.ViewDataBinding {
	public final PrimaryGradientButton actionButton;
	public final AppCompatImageView actionIcon;
	public final ConstraintLayout container;

	public ActionButtonBinding2(androidx.databinding.DataBindingComponent component, View root, PrimaryGradientButton button, AppCompatImageView icon, ConstraintLayout layout) {
		super(0, root, component);
		actionButton = button;
		actionIcon = icon;
		container = layout;
	}
}
