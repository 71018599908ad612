/*
 * Concrete binding for a circular progress layout holding the ring, its content layout and value
 * and status texts; it binds no data, so its methods only track whether a refresh is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import io.garbebex.valtara.ui.view.CircularProgressBar;

public final class CircularProgressBindingImpl extends ProgressRingBinding  {

    /**
     * Keys are view ids and values the slot indices 1 to 3 for the content layout, value text and
     * status text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_content, 1);
        sViewsWithIds.put(R.id.text_value, 2);
        sViewsWithIds.put(R.id.text_status, 3);
    }

    public CircularProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, CircularProgressBar progressRing, androidx.constraintlayout.widget.ConstraintLayout constraintContent, AppCompatTextView statusText, AppCompatTextView valueText) {
        super(bindingComponent, root, progressRing, constraintContent, statusText, valueText)
        ;
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            // Any nonzero value counts, so the refresh bit from n() is enough to report pending
            // work until f() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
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
    // dirty flag
    public  long mDirtyFlags;
}
