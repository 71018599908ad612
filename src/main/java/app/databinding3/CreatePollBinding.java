/*
 * Holds the nine views of the poll-creation layout, such as the question input, options view,
 * add-option button and submit button, plus a CreatePollViewModel slot; the constructor only
 * stores each view in its field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.poll.create.CreatePollOptionsView;
import io.garbebex.valtara.ui.poll.create.CreatePollViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class CreatePollBinding extends ViewDataBinding {
    public final ImageView addOptionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText questionInput;
    public final TextView hintText;
    public final ProgressBar progressBar;
    public final CreatePollOptionsView optionsView;
    public final NestedScrollView scrollView;
    public final PrimaryGradientButton submitButton;
    public final TextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CreatePollViewModel mViewModel;

    /**
     * Arguments are positional and their order differs from the field order; titleText and
     * hintText are both TextView, so swapping them still compiles but wires the wrong view.
     */
    public CreatePollBinding(DataBindingComponent component, View root,
            PrimaryGradientButton submitButton,
            AppCompatEditText questionInput,
            ImageView addOptionButton,
            CreatePollOptionsView optionsView, ProgressBar progressBar,
            NestedScrollView scrollView, ConstraintLayout contentLayout,
            TextView titleText, TextView hintText) {
        super(2, root, component);
        this.submitButton = submitButton;
        this.questionInput = questionInput;
        this.addOptionButton = addOptionButton;
        this.optionsView = optionsView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
