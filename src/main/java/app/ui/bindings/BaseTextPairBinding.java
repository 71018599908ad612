/*
 * Abstract binding base storing two text views; its constructor has the same shape as
 * BaseCountdownBinding's.
 */
package app.ui.bindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextPairBinding extends androidx.databinding.ViewDataBinding {
    public static final int id = 0;
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;

    /**
     * The view and component go up with id 0, and the text views are stored in argument order.
     */
    public BaseTextPairBinding(androidx.databinding.DataBindingComponent eVar, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(id, view, eVar);
        this.firstTextView = materialTextView;
        this.secondTextView = materialTextView2;
    }
}
