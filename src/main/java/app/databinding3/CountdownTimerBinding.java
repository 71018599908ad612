/*
 * Abstract holder for a gradient countdown timer view and its label text, each kept in a final
 * field set by the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.progress.GradientCountdownTimerView;

public abstract class CountdownTimerBinding extends ViewDataBinding {

    public CountdownTimerBinding(DataBindingComponent bindingComponent, View root, GradientCountdownTimerView countdownView,
            MaterialTextView labelText) {
        // Passes 0 in the parent's first argument; no LOCAL_FIELD_COUNT constant is declared here.
        super(0, root, bindingComponent);
        this.countdownView = countdownView;
        this.labelText = labelText;
    }

    // views
     public final GradientCountdownTimerView countdownView;
     public final MaterialTextView labelText;

}
