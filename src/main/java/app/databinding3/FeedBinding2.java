/*
 * Concrete binding for a feed screen that looks up its child views but binds no variables. A
 * static table maps child view ids to slots of the array filled from the root; the private
 * constructor passes slots 1 to 8 to the FeedBinding superclass and keeps slot 0 as the container.
 * The dirty-flag methods only track whether a rebind was requested, since f() has no expressions
 * to evaluate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class FeedBinding2 extends FeedBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is not in the table and
     * becomes the container.
     */
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout container;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363164, 1);
        viewsWithIds.put(2131363167, 2);
        viewsWithIds.put(2131362369, 3);
        viewsWithIds.put(2131363165, 4);
        viewsWithIds.put(2131362928, 5);
        viewsWithIds.put(2131364954, 6);
        viewsWithIds.put(2131364953, 7);
        viewsWithIds.put(2131363174, 8);
    }

    public FeedBinding2(View root) {
        // Size 9 covers slot 0 plus the eight table entries; no include layouts are passed.
        this(root, androidx.databinding.ViewDataBinding.p(root, 9, null, viewsWithIds));
    }

    private FeedBinding2(View root, Object[] bindings) {
        super(null, root, (FeedCategoriesView) bindings[3], (FeedFilterView) bindings[5], (ConstraintLayout) bindings[1], (ComposeView) bindings[2], (PrimaryGradientButton) bindings[8], (ViewPager2) bindings[7], (GarbebexTabLayout) bindings[6]);

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        v(root);
        n();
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Any nonzero value makes l() report pending work; f() then just clears it without
            // touching views.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so no change is ever accepted.
        return false;
    }
}
