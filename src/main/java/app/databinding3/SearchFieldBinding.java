/*
 * Abstract view holder for a search field layout with an edit text, a clear button, an input
 * container and a hint text, each stored in a final field. The constructor passes 0 to the
 * superclass with the root view and component.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView clearButton;
    public final ConstraintLayout inputLayout;
    public final AppCompatEditText inputField;
    public final TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is input, clear button, layout, hint, which differs from the field order, so
     * subclasses must pass views in this order.
     */
    public SearchFieldBinding(DataBindingComponent component, View view, AppCompatEditText inputField, ImageView clearButton, ConstraintLayout inputLayout, TextView hintText) {
        super(0, view, component);
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
    }

}
