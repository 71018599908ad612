/*
 * Holds the views of a profile card: an action button, an avatar, an icon and four text views
 * inside a constraint container. It has no bound variables or setters; each view is stored once by
 * the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProfileCardBinding extends ViewDataBinding {
	public final PrimaryGradientButton actionButton;
	public final ProfileImageView avatarView;
	public final GarbebexConstraintLayout container;
	public final MaterialTextView nameView;
	public final ImageView iconView;
	public final MaterialTextView titleView;
	public final MaterialTextView subtitleView;
	public final MaterialTextView footerView;

	/**
	 * Arguments come in the same order as the field declarations, and the four MaterialTextViews
	 * are adjacent apart from iconView, so keep names aligned when calling.
	 */
	public ProfileCardBinding(final DataBindingComponent _bindingComponent, final View _root,
			final PrimaryGradientButton actionButton, final ProfileImageView avatarView,
			final GarbebexConstraintLayout container, final MaterialTextView nameView,
			final ImageView iconView, final MaterialTextView titleView,
			final MaterialTextView subtitleView, final MaterialTextView footerView) {
		super(0, _root, _bindingComponent);
		// Each field is final, so replacing a view needs a new binding.
		this.actionButton = actionButton;
		this.avatarView = avatarView;
		this.container = container;
		this.nameView = nameView;
		this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.footerView = footerView;
	}
}
