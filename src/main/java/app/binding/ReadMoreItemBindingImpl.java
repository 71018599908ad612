/*
 * Concrete binding for the read-more item that tracks a single dirty flag. The static
 * VIEW_INDEX_BY_ID map gives ten view ids the indices 1 to 10. The overrides all work on
 * dirtyFlags while holding the lock on this: f clears the flag, l reports whether it is set, n
 * sets it and then calls s, and q declines every field change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.text.readmore.ReadMoreTextView;

public final class ReadMoreItemBindingImpl extends ReadMoreItemBinding {
    public static final SparseIntArray VIEW_INDEX_BY_ID;
    /**
     * Only 0 or 1 is ever written here, and every read and write holds the monitor of this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.first, 1);
        sparseIntArray.put(R.id.image3, 2);
        sparseIntArray.put(R.id.image1, 3);
        sparseIntArray.put(R.id.imageView20, 4);
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.subtitle, 6);
        sparseIntArray.put(R.id.image2, 7);
        sparseIntArray.put(R.id.imageView23, 8);
        sparseIntArray.put(R.id.subtitle1, 9);
        sparseIntArray.put(R.id.title1, 10);
    }

    public ReadMoreItemBindingImpl(DataBindingComponent bindingComponent, View view, ReadMoreTextView readMoreTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, readMoreTextView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        // The flag is set while the lock is held, but s runs only after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    /**
     * Returning false for every fieldId means this binding handles no observable change.
     */
    @Override
    public final boolean q(int fieldId, int value, Object object) {
        return false;
    }
}
