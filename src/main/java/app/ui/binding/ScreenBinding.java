/*
 * Abstract data binding for a screen with a submit button, an icon, a toggle and a label inside a
 * root layout. It stores these views together with two bindable slots, the DeleteAccountViewModel
 * handler and a DebouncedClickListener, and leaves setClickListener to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.debounce.DebouncedClickListener;

import io.garbebex.settings.ui.remove.DeleteAccountViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * The view fields are set once in the constructor. handler and clickListener start null until
 * assigned.
 */
public abstract class ScreenBinding extends androidx.databinding.ViewDataBinding {
    public DeleteAccountViewModel handler;
    public DebouncedClickListener clickListener;
    public final PrimaryGradientButton submitButton;
    public final AppCompatImageView icon;
    public final GarbebexConstraintLayout root;
    public final SwitchCompat toggle;
    public final AppCompatTextView label;

    public ScreenBinding(androidx.databinding.DataBindingComponent e_2Var, View view, PrimaryGradientButton primaryGradientButton, AppCompatImageView appCompatImageView, GarbebexConstraintLayout garbebexConstraintLayout, SwitchCompat switchCompat, AppCompatTextView appCompatTextView) {
        // The views must arrive in the declared parameter order, and each is stored once in its
        // final field.
        super(3, view, e_2Var);
        this.submitButton = primaryGradientButton;
        this.icon = appCompatImageView;
        this.root = garbebexConstraintLayout;
        this.toggle = switchCompat;
        this.label = appCompatTextView;
    }

    /**
     * Takes any View.OnClickListener, while the stored clickListener field is typed
     * DebouncedClickListener, so each subclass decides how the two relate.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
