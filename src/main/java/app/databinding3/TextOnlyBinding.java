/*
 * Holds the single MaterialTextView of a text layout; the constructor stores it and passes 0, the
 * same as LOCAL_FIELD_COUNT, as the superclass's first argument.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialTextView textView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialTextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }
}
