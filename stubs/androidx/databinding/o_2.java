// A stand-in for the data-binding runtime's ViewDataBinding under the short name a shrinker gave it;
// the runtime's members live in ViewDataBinding.
package androidx.databinding;

import android.view.View;

public abstract class o_2 extends ViewDataBinding {
    protected o_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
