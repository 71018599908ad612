package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes its three arguments straight to ViewDataBinding and adds no fields or behaviour.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
