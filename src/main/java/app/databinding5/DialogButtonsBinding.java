/*
 * Abstract binding base with final references to the positive and negative PrimaryGradientButton,
 * a MaterialTextView and the container RelativeLayout, plus a mutable viewModel.
 * ConfirmDialogBinding fills these views from its slot array and calls viewModel.onClick with
 * whichever button was pressed.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.notification2.NotificationPromptClickListener;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {


    public final PrimaryGradientButton positiveButton;
    public final PrimaryGradientButton negativeButton;
    public final MaterialTextView messageView;
    public final RelativeLayout container;

    /**
     * Null until assigned; ConfirmDialogBinding drops the click when it is null.
     */
    public NotificationPromptClickListener viewModel;

    public DialogButtonsBinding(DataBindingComponent localFieldCount, View root, PrimaryGradientButton positiveButton, PrimaryGradientButton negativeButton, MaterialTextView messageView, RelativeLayout container) {
        super(0, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
        this.container = container;
    }
}
