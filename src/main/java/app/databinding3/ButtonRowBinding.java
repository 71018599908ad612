/*
 * Abstract holder for a button row that keeps two containers, a label and a footer container in
 * final fields set by its constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The three LinearLayout arguments share a type, so swapping two of them in a call still
     * compiles and binds the wrong container.
     */
    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout primaryContainer,
            LinearLayout secondaryContainer, TextView label, LinearLayout footerContainer) {
        // The 0 passed first equals LOCAL_FIELD_COUNT.
        super(0, root, bindingComponent);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.label = label;
        this.footerContainer = footerContainer;
    }

    // views
     public final LinearLayout primaryContainer;
     public final LinearLayout secondaryContainer;
     public final TextView label;
     public final LinearLayout footerContainer;

}
