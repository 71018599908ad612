package view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * The binding of view_no_internet, the no-connection state that screens include: a message, and a
 * retry button in its container. errorStatus is the one variable the including bindings set.
 */
public abstract class EmptyResultState extends ViewDataBinding {

    public final FrameLayout actionContainer;
    public final AppCompatTextView emptyText;
    public final PrimaryGradientButton actionButton;
    /** The same retry button, under the name some including screens read it by. */
    public final PrimaryGradientButton btnRetry;
    public final ConstraintLayout rootLayout;
    public Boolean mErrorStatus;

    protected EmptyResultState(Object bindingComponent, View root, FrameLayout actionContainer,
            AppCompatTextView emptyText, PrimaryGradientButton actionButton, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.actionContainer = actionContainer;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
        this.btnRetry = actionButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setErrorStatus(Boolean errorStatus);
}
