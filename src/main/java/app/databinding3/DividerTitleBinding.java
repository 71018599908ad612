/*
 * Exposes a title text placed between two divider views as public fields, and offers bind to get
 * the binding of an already inflated view.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class DividerTitleBinding extends androidx.databinding.ViewDataBinding {
    public final View firstDivider;
    public final View secondDivider;
    public final MaterialTextView titleText;

    public static final int NO_ID = 0;

    public DividerTitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, View firstDivider, View secondDivider, MaterialTextView titleText) {
        super(0, view, _bindingComponent);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static DividerTitleBinding bind(android.view.View view) {
        // DataBindingUtil.bind is generic, so its result is cast to DividerTitleBinding on return;
        // a view bound to another binding type throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
