/*
 * Holds two MaterialTextView references with no local fields or variables.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    static {
        // Set to 0 here, not at the declaration.
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the two text views in parameter order.
     */
    public TwoTextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView firstText, MaterialTextView secondText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
