/*
 * Binds a layout whose views are looked up from the root rather than passed in. The public
 * constructor gets a 17-entry array from ViewDataBinding.p using the viewIds table. The private
 * constructor casts chosen entries to their view types for the superclass and keeps entry 0 as
 * mboundView0. It then calls v(root) and n(). Nothing is observed and f() writes no view, so after
 * construction the views keep whatever state they already have.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class FeedFilterBinding extends FeedFragmentBinding  {

    /**
     * Each value is a position in the array read by the private constructor. Values run from 1 to
     * 16 and position 0 is read as mboundView0, which is why 17 slots are requested.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363164, 1);
        viewIds.put(2131363167, 2);
        viewIds.put(2131362087, 3);
        viewIds.put(2131362569, 4);
        viewIds.put(2131362566, 5);
        viewIds.put(2131362556, 6);
        viewIds.put(2131363779, 7);
        viewIds.put(2131362369, 8);
        viewIds.put(2131363165, 9);
        viewIds.put(2131362090, 10);
        viewIds.put(2131362928, 11);
        viewIds.put(2131364954, 12);
        viewIds.put(2131364953, 13);
        viewIds.put(2131362567, 14);
        viewIds.put(2131362568, 15);
        viewIds.put(2131363174, 16);
    }



    /**
     * Starts with every bit set, but the constructor's call to n() replaces this with 1, so a
     * finished instance holds 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    public  FeedFilterBinding(View root) {
        this(root, ViewDataBinding.p(root, 17, null, viewIds));
    }
    /**
     * Each cast must match the type stored at that position, or construction fails with
     * ClassCastException. The argument order follows the superclass constructor, not the index
     * order.
     */
    private FeedFilterBinding(View root, Object[] bindings) {
        super(null, root,
            (PrimaryGradientButton) bindings[3],
            (ConstraintLayout) bindings[10]
            , (FeedCategoriesView) bindings[8]
            , (PrimaryGradientButton) bindings[5]
            , (ConstraintLayout) bindings[14], (LinearLayout) bindings[4],
            (FeedFilterView) bindings[11], (ConstraintLayout) bindings[1],
            (ComposeView) bindings[2], (PrimaryGradientButton) bindings[16]
            , (MaterialTextView) bindings[7], (ViewPager2) bindings[13]
            , (GarbebexTabLayout) bindings[12]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
}
