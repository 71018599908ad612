/*
 * Abstract binding that exposes only the ConstraintLayout root of its layout as a field.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IconLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and reads of it are not inlined into callers.
     */
    public static final int DEFAULT_ID;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        DEFAULT_ID = 0;
    }

    public IconLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        android.widget.ImageView icon,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }

}
