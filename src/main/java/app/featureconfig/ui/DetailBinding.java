/*
 * Holds typed references to the detail screen's views: a submit button, a title input, close and
 * clear images, two switches, six text labels and a divider. It also has mutable handler and
 * viewModel slots. The constructor only stores the views it is given, and subclasses implement
 * setClickListener.
 */
package app.featureconfig.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import io.garbebex.devtools.ui.features.details.FeatureDetailsClickListener;
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel;

/** Binding for the feature detail screen. */
public abstract class DetailBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it is null until assigned; it is non-final so it can be
     * replaced after construction, like viewModel below.
     */
    public FeatureDetailsClickListener handler;
    public FeatureDetailsViewModel viewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText titleInput;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView clearButton;
    public final SwitchMaterial notifyToggle;
    public final SwitchMaterial publicToggle;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final View divider;

    /**
     * Each view argument is stored as-is into its final field, so these references stay fixed for
     * the binding's life; a null argument simply stays null.
     */
    public DetailBinding(
        DataBindingComponent component,
        View root,
        MaterialButton submitButton,
        TextInputEditText titleInput,
        AppCompatImageView closeButton,
        AppCompatImageView clearButton,
        SwitchMaterial notifyToggle,
        SwitchMaterial publicToggle,
        AppCompatTextView labelOne,
        AppCompatTextView labelTwo,
        AppCompatTextView labelThree,
        AppCompatTextView labelFour,
        AppCompatTextView labelFive,
        AppCompatTextView labelSix,
        View divider)
    {
        // Passes 7, the root view and the component to ViewDataBinding before any field is
        // assigned, since Java requires the super call to come first.
        super(7, root, component);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.notifyToggle = notifyToggle;
        this.publicToggle = publicToggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.divider = divider;
    }
    /**
     * In this package, RootDebugBindingImpl and SearchBindingImpl implement the same signature by
     * casting the listener to their own listener type. There, a listener of another type fails
     * with ClassCastException.
     */
    public abstract void setClickListener(View.OnClickListener listener);

}
