/*
 * Concrete ImageTextRowBinding whose constructor receives its views ready-made from the caller and
 * forwards them unchanged. Its dirty flag starts at 0, so it reports no pending bindings until
 * invalidateAll sets the flag and requests a rebind; executeBindings only clears it again.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextRowBindingImpl extends ImageTextRowBinding  {

    /**
     * Maps four view ids to the values 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365090, 1);
        sViewsWithIds.put(2131365092, 2);
        sViewsWithIds.put(2131365094, 3);
        sViewsWithIds.put(2131365096, 4);
    }

    /**
     * Defaults to 0: unlike the bindings whose constructor calls invalidateAll, nothing is pending
     * right after construction.
     */
    public long mDirtyFlags;
    public ImageTextRowBindingImpl(DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon,
            TextView subtitle, TextView title) {
        super(_bindingComponent, _root, icon, subtitle, title);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
