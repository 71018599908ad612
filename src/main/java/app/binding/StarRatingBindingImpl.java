/*
 * Concrete rating-row binding that forwards its six views to the superclass in the same order and
 * keeps one dirty flag. invalidateAll sets the flag to 1 and asks for a rebind, and
 * hasPendingBindings reports whether it is nonzero. executeBindings resets it to 0 without writing
 * to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.rating.StarRatingView;

public final class StarRatingBindingImpl extends StarRatingBinding {

    /**
     * Maps six keys to the values 1 through 6. It is filled once when the class loads and shared
     * by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor leaves this at 0, so a new instance has nothing pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364382, 1);
        sViewsWithIds.put(2131364384, 2);
        sViewsWithIds.put(2131364376, 3);
        sViewsWithIds.put(2131364378, 4);
        sViewsWithIds.put(2131364380, 5);
        sViewsWithIds.put(2131364379, 6);
    }

    /**
     * Passes the arguments through unchanged, so the superclass's ordering rule, where message
     * becomes countView, applies here too.
     */
    public StarRatingBindingImpl(final DataBindingComponent component, final View root, final StarRatingView ratingView, final AppCompatTextView name, final AppCompatTextView price, final AppCompatTextView message, final AppCompatImageView icon, final AppCompatTextView date) {
        super(component, root, ratingView, name, price, message, icon, date);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
