/*
 * Concrete CardHeaderBinding with four views and dirty bits but no variables, so q() never reports
 * a change and f() only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class RoomMemberBindingImpl extends CardHeaderBinding  {
    /**
     * Maps four view ids to slots 1 to 4 in a static block; the constructor receives its views
     * directly.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idMap.put(R.id.guideline20, 1);
        idMap.put(R.id.tvSubtitle, 2);
        idMap.put(R.id.costTitle, 3);
        idMap.put(R.id.button_container, 4);
    }

    /**
     * subtitleText and costTemplate are both AppCompatTextView, so a swapped call compiles. There
     * is no n() call here, so mDirtyFlags stays 0 until n() runs.
     */
    public RoomMemberBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        ImageView actionIcon,
        AppCompatImageView removeIcon,
        AppCompatTextView subtitleText,
        AppCompatTextView costTemplate
    ) {
        super(bindingComponent, root, actionIcon, removeIcon, subtitleText, costTemplate);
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
