/*
 * Binds a layout that has no variables and observes no fields, so its only state is a dirty flag.
 * n() sets the flag and calls s(), and l() reports whether the flag is still set. f() clears it
 * without updating any view, and q() turns down every field change. The static table pairs twelve
 * integer keys with the indexes 1 to 12.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class ActivityBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362608, 1);
        sViewsWithIds.put(2131362679, 2);
        sViewsWithIds.put(2131362684, 3);
        sViewsWithIds.put(2131362322, 4);
        sViewsWithIds.put(2131362319, 5);
        sViewsWithIds.put(2131362689, 6);
        sViewsWithIds.put(2131362688, 7);
        sViewsWithIds.put(2131362690, 8);
        sViewsWithIds.put(2131362639, 9);
        sViewsWithIds.put(2131362640, 10);
        sViewsWithIds.put(2131362634, 11);
        sViewsWithIds.put(2131362635, 12);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 0x1 is the only value set here, so l() stays true from this call until the next
                // f().
                this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ActivityBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
