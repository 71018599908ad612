/*
 * Concrete DualButtonBinding over two gradient buttons, two images and a title, keeping dirty bits
 * but binding no variables; f() only clears the bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class TwoButtonsItemBindingImpl extends DualButtonBinding  {
    /**
     * Seven view ids map to slots 1 to 7; slot 0 is not listed.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idMap.put(R.id.btnLiveCancel, 1);
        idMap.put(R.id.btnLiveSendNow, 2);
        idMap.put(R.id.btnGiftCancel, 3);
        idMap.put(R.id.btnGiftSend, 4);
        idMap.put(R.id.llGiftTitle, 5);
        idMap.put(R.id.divider, 6);
        idMap.put(R.id.centerSeparator, 7);
    }

    /**
     * Two same-typed pairs, buttonStart with pgbEndB and start with end, compile when swapped. The
     * constructor does not call n(), so l() stays false until n() runs.
     */
    public TwoButtonsItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        PrimaryGradientButton buttonStart,
        PrimaryGradientButton pgbEndB,
        ImageView start,
        ImageView end,
        MaterialTextView itemTitleB
    ) {
        super(bindingComponent, root, buttonStart, pgbEndB, start, end, itemTitleB);
    }

    /**
     * Sets 0x1 by assignment, dropping any other bits, then calls s().
     */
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
