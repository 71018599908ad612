/*
 * Abstract binding over four LinearLayout rows, with boxed Boolean fields for loading and empty
 * state and an abstract setIsLoading left to subclasses; inflate creates it from its layout id
 * under a given parent.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRowsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    public Boolean isLoading;
    public Boolean isEmpty;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinearRowsBinding(DataBindingComponent bindingComponent, View root, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow) {
        super(0, root, bindingComponent);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

	public abstract void setIsLoading(Boolean loading);

    /** Inflates the layout of this binding into parent. */
    public static LinearRowsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558577, parent, attachToParent);
    }
}
