/*
 * Base holder for a layout with a single label text view. The view is kept in a public final field
 * that subclasses fill through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final MaterialTextView label;

    public LabelBinding(final DataBindingComponent component, final View root, final MaterialTextView label) {
        super(0, root, component);
        this.label = label;
    }
}
