/*
 * Concrete MaterialTextBinding around one MaterialTextView, keeping dirty bits but no variables:
 * q() ignores every change and f() only clears the bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;

public final class PrinoTroTextBindingImpl extends MaterialTextBinding  {
    /**
     * Maps two view ids to slots 1 and 2; the constructor takes its single view directly.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idMap.put(R.id.text_view, 1);
        idMap.put(R.id.close_button, 2);
    }

    /**
     * Does not call n(), so mDirtyFlags stays 0 and l() is false until n() runs.
     */
    public PrinoTroTextBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        MaterialTextView titleText
    ) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
