/*
 * Abstract base binding that keeps a single text view, passed in already resolved and handed to
 * the base constructor along with a zero. DEFAULT_FLAGS is fixed at zero.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final MaterialTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MaterialTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent
            , View root, MaterialTextView titleView) {
        super(0, root, dataBindingComponent);
        this.titleView = titleView;
    }

}
