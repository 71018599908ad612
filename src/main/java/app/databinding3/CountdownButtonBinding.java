/*
 * Holds the views of a countdown button layout: a PrimaryGradientButton, an image, a
 * GradientCountdownTimerView and a title text. It also has a mutable countdownListener slot that
 * the constructor does not fill.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dialog3.KoinDismissDialog;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.progress.GradientCountdownTimerView;

public abstract class CountdownButtonBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * The constructor does not set this field, so it stays null until outside code assigns a
     * KoinDismissDialog.
     */
    public KoinDismissDialog countdownListener;
    public final PrimaryGradientButton button;
    public final AppCompatImageView imageView;
    public final GradientCountdownTimerView countdownView;
    public final MaterialTextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Stores the four views as they are given and leaves countdownListener untouched.
     */
    public CountdownButtonBinding(DataBindingComponent bindingComponent, View view, PrimaryGradientButton primaryGradientButton, AppCompatImageView appCompatImageView, GradientCountdownTimerView gradientCountdownTimerView, MaterialTextView materialTextView) {
        super(0, view, bindingComponent);
        this.button = primaryGradientButton;
        this.imageView = appCompatImageView;
        this.countdownView = gradientCountdownTimerView;
        this.titleView = materialTextView;
    }
}
