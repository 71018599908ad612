/*
 * Concrete CardTextBinding that forwards a card, four text views and an info icon to its
 * superclass and tracks only a dirty-flag word. n() sets that word to 0x1 and calls s(), l() tests
 * it, and f() resets it to 0 without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileCardBinding6 extends CardTextBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363745, 1);
        sViewsWithIds.put(2131362745, 2);
        sViewsWithIds.put(2131363572, 3);
        sViewsWithIds.put(2131365067, 4);
        sViewsWithIds.put(2131364709, 5);
    }

    public long mDirtyFlags;

    /**
     * The arguments go to the superclass in exactly this order, so swapping two text views here
     * swaps them there too.
     */
    public ProfileCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
            MaterialTextView firstTextView, MaterialTextView secondTextView, MaterialTextView thirdTextView,
            ImageView infoIconView, MaterialTextView fourthTextView) {
        super(bindingComponent, root, cardView, firstTextView, secondTextView, thirdTextView, infoIconView,
                fourthTextView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // True from an n() call until the next f(); for example, flags 0x1 give true and flags
            // 0 give false.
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

}
