/*
 * Concrete binding for a room card layout whose views are passed in by the caller rather than
 * looked up here. It has no bound variables: n() sets mDirtyFlags to 1 and calls s(), f() resets
 * it to 0, l() reports whether it is non-zero, and q() accepts no field changes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedImageView;

public final class RoomCardBinding3 extends ProfileCardBinding14 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps seven view ids to slots 1 to 7.
        sViewIds.put(2131364514, 1);
        sViewIds.put(2131364541, 2);
        sViewIds.put(2131363624, 3);
        sViewIds.put(2131364483, 4);
        sViewIds.put(2131363002, 5);
        sViewIds.put(2131363974, 6);
        sViewIds.put(2131364549, 7);
    }

    /**
     * The parameter names don't follow their types: toolbar is an ImageView, recyclerView a
     * ConstraintLayout and bar a RoundedImageView. All are passed straight through in this order,
     * so the superclass's parameter order decides where each one goes.
     */
    public RoomCardBinding3(DataBindingComponent component, View view, AppCompatImageView imageView, MaterialTextView titleText, ImageView toolbar, ConstraintLayout recyclerView, RoundedImageView bar, MaterialTextView textView, ImageView statusIcon) {
        super(component, view, imageView, titleText, toolbar, recyclerView, bar, textView, statusIcon);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int fieldId, int flags, Object tag) {
        return false;
    }

}
