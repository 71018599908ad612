/*
 * Binds a media card layout with an image view and a card but no observed data. f() just clears
 * the flags, n() sets bit 1 and calls s(), and q() declines every change, so l() tells only
 * whether n() has run since the last f().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding extends CardImageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, unlike bindings here that start at -1, so l() is false until n() runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.mediaCard, 1);
    }

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, MaterialCardView card) {
        super(bindingComponent, root, imageView, card);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
