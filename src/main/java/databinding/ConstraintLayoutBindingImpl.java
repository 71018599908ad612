/*
 * Concrete binding for that layout; it binds no variables and tracks only a dirty-flag word, read
 * and written under the object's own monitor.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ConstraintLayoutBindingImpl extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ConstraintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout constraintRoot, FrameLayout frameContainer, RecyclerView recyclerView, AppCompatEditText editText) {
        super(bindingComponent, root, constraintRoot, frameContainer, recyclerView, editText);
    }

    @Override
    public final boolean q(int localLayoutId, int variableId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        // Clears every flag; l() then reports false until n() sets them again.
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
        // Unlike the captcha binding, which uses 2, this one marks itself dirty with 1; s() runs
        // after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        s();
    }


    static {
        // Maps four view ids to indexes 1 to 4, filled once when the class loads and not changed
        // by this class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_container, 1);
        viewIdMap.put(R.id.button_profile, 2);
        viewIdMap.put(R.id.button_back, 3);
        viewIdMap.put(R.id.button_close, 4);
    }
}
