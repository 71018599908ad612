/*
 * Abstract data-binding holder for a layout with two gradient buttons, an icon, a label and a
 * container layout. The constructor hands the root view and binding component to ViewDataBinding,
 * then stores each child view in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ParticipantInfoDialog;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Not final and left null by the constructor, so unlike the view fields it is assigned after
     * construction.
     */
    public ParticipantInfoDialog mViewModel;
    public final PrimaryGradientButton primaryButton;
    public final AppCompatImageView icon;
    public final GarbebexConstraintLayout container;
    public final TextView label;
    public final PrimaryGradientButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonsBinding2(DataBindingComponent _bindingComponent, View _root
        , PrimaryGradientButton primaryButton
        , AppCompatImageView icon
        , GarbebexConstraintLayout container
        , TextView label
        , PrimaryGradientButton secondaryButton) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.secondaryButton = secondaryButton;
    }
}
