/*
 * Holds the views of a one-click gift panel: a send button, a preview, an icon, a name and price
 * row, a check box and counters. dialog and gift are plain fields the constructor leaves null.
 * Subclasses must supply the send-click setter, since this class stores no listener.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import gifting.GiftViewModel;
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class OneClickGiftBinding extends ViewDataBinding {
	public final PrimaryGradientButton sendButton;
	public final GiftPreviewView previewView;
	public final ImageView iconView;
	public final TextView nameView;
	public final ImageView arrowView;
	public final MaterialCheckBox checkBox;
	public final GarbebexConstraintLayout container;
	public final View divider;
	public final TextView priceView;
	public final TextView countView;
	/**
	 * dialog and gift are the only non-final fields; nothing here assigns them.
	 */
	public OneClickGiftDialog dialog;
	public GiftViewModel gift;

	public OneClickGiftBinding(final DataBindingComponent _bindingComponent, final View _root,
			final PrimaryGradientButton sendButton, final GiftPreviewView previewView,
			final ImageView iconView, final TextView nameView, final ImageView arrowView,
			final MaterialCheckBox checkBox, final GarbebexConstraintLayout container,
			final View divider, final TextView priceView, final TextView countView) {
		super(2, _root, _bindingComponent);
		// Each argument goes to the field of the same name in the order declared. Four TextViews
		// and ImageViews alternate, so swapped arguments still compile.
		this.sendButton = sendButton;
		this.previewView = previewView;
		this.iconView = iconView;
		this.nameView = nameView;
		this.arrowView = arrowView;
		this.checkBox = checkBox;
		this.container = container;
		this.divider = divider;
		this.priceView = priceView;
		this.countView = countView;
	}

	/**
	 * Abstract: a concrete subclass decides where the listener is attached.
	 */
	public abstract void setOnSendClickListener(final View.OnClickListener listener);

}
