package sharedbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A binding of a layout whose only view is its root (the valtara mapper builds fragment_quiz_video's
 * this way): no variables; the last argument is the count of local fields the binding watches.
 */
public class SimpleRootBinding extends androidx.databinding.ViewDataBinding {

    public final View rootLayout;
    public long dirtyFlags;

    public SimpleRootBinding(DataBindingComponent bindingComponent, View root, View rootLayout, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
