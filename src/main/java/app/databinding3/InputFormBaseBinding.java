/*
 * Holds an input form's root layout, submit button, title, edit field and divider, together with
 * an EditAnnouncementViewModel. getViewModel only returns mViewModel, which is null until a
 * subclass stores a model. setViewModel is abstract, so each concrete subclass must supply how a
 * new model is stored and marked for binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import announcement.EditAnnouncementViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class InputFormBaseBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout rootLayout;
    public final PrimaryGradientButton submitButton;
    public final View divider;
    public final AppCompatEditText inputField;
    public final TextView titleView;
    public EditAnnouncementViewModel mViewModel;

    /**
     * Parameters come as rootLayout, submitButton, titleView, inputField, divider, which differs
     * from field declaration order, so subclasses must follow this sequence.
     */
    public InputFormBaseBinding(DataBindingComponent bindingComponent, View root,
        GarbebexConstraintLayout rootLayout, PrimaryGradientButton submitButton, TextView titleView,
        AppCompatEditText inputField, View divider) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.inputField = inputField;
        this.divider = divider;
    }

    public EditAnnouncementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EditAnnouncementViewModel viewModel);
}
