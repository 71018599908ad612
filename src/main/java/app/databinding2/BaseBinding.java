/*
 * Abstract binding base that passes its three constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
