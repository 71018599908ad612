/*
 * Concrete binding for the captcha layout with no bindable variables; its only state is a
 * dirty-flag word guarded by the object's own monitor.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.garbebex.auth.presentation.captcha.CaptchaLayout;

public final class CaptchaLayoutBindingImpl extends CaptchaLayoutBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public CaptchaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, CaptchaLayout captchaView) {
        super(bindingComponent, root, captchaView);
    }

    @Override
    public final boolean q(int localLayoutId, int variableId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        // Sets the flags to 2 under the lock; s() is then called after the lock is released.
        synchronized (this) {
            dirtyFlags = 2;
        }
        s();
    }


    static {
        viewIdMap = new SparseIntArray();
        // Maps the one listed view id to index 1, filled once when the class loads.
        viewIdMap.put(R.id.slider_layout, 1);
    }
}
