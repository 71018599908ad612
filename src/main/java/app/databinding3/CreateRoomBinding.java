/*
 * Declares the views of a create-room form, among them a submit button, two text inputs, four
 * switches and progress indicators, plus the dialog and view model as mutable variables. The
 * constructor only stores the views it is given. It passes 6 to the base as the count of observed
 * fields, unlike the zero passed by ActionButtonsBinding4 and the other abstract bindings beside
 * it. Subclasses must implement setClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.create.CreateRoomDialog;
import io.garbebex.valtara.ui.create.CreateRoomViewModel;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class CreateRoomBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it; code
     * reading it must allow for null.
     */
    public CreateRoomDialog dialog;
    /**
     * Same rule as dialog: null until assigned after construction.
     */
    public CreateRoomViewModel viewModel;
    public final PrimaryGradientButton submitButton;
    public final RelativeLayout firstRowLayout;
    public final RelativeLayout secondRowLayout;
    public final RelativeLayout thirdRowLayout;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RoundedImageView roundedImageView;
    public final GarbebexProgressView progressView;
    public final LinearLayout linearContainer;
    public final NestedScrollView scrollView;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final SwitchCompat fourthSwitch;
    public final GarbebexConstraintLayout contentLayout;
    public final View dividerView;
    public final MaterialTextView titleView;
    public final ProgressBar progressBar;

    /**
     * Several parameters repeat a type (three RelativeLayouts, two inputs, two ImageViews, four
     * switches), so binding is by position alone and a swap compiles but wires the wrong view.
     */
    public CreateRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton submitButton,
            RelativeLayout firstRowLayout, RelativeLayout secondRowLayout, RelativeLayout thirdRowLayout,
            AppCompatEditText firstInput, AppCompatEditText secondInput, ImageView firstImageView,
            ImageView secondImageView, RoundedImageView roundedImageView, GarbebexProgressView progressView,
            LinearLayout linearContainer, NestedScrollView scrollView, SwitchCompat firstSwitch,
            SwitchCompat secondSwitch, SwitchCompat thirdSwitch, SwitchCompat fourthSwitch,
            GarbebexConstraintLayout contentLayout, View dividerView, MaterialTextView titleView,
            ProgressBar progressBar) {
        super(6, root, bindingComponent);
        this.submitButton = submitButton;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.roundedImageView = roundedImageView;
        this.progressView = progressView;
        this.linearContainer = linearContainer;
        this.scrollView = scrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.progressBar = progressBar;
    }

    /**
     * Abstract with no field behind it here, so where the listener is kept and which views receive
     * it is left to each subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
