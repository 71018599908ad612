package app.databinding3;

import android.view.View;

import androidx.databinding.o_2;

/**
 * Passes its three arguments straight to o_2 and adds no fields or behaviour.
 */
public abstract class BaseBinding extends o_2 {

    public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
