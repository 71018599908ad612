/*
 * Abstract binding with no view fields; its static inflate creates an instance from one fixed
 * layout resource through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public EmptyStateBinding(int _localFieldCount, View _root, Object _bindingComponent
    ) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    /** Inflates the layout of this binding into parent. */
    public static EmptyStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the new root is not added to parent, but parent still supplies
        // its layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558592, parent, attachToParent);
    }
}
