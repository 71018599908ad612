/*
 * Concrete binding for a two-text layout, a location text and a title text, with no bound data;
 * its dirty state only records refresh requests from n() until f() clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBindingImpl extends LabelPairBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.text_location, 2);
    }

    public TextPairBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, TextView locationText, TextView titleText) {
        super(bindingComponent, root, locationText, titleText)
        ;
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
    public final void n() {
        synchronized(this) {
            // Uses 0x2 for the refresh mark; l() treats any nonzero value the same, so the choice
            // of bit changes nothing here.
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No slot is observed, so this always reports no change.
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
