/*
 * Binds a feed screen layout whose root is a FrameLayout and hands seven child views, found
 * through the id map, to the FeedCategoriesBinding superclass. No data variables are bound. The
 * class keeps only a dirty flag, which n() raises and f() clears without touching any view. The
 * public constructor has p resolve the views into an eight-slot array. The private constructor
 * casts each slot to its widget type, clears the root's tag, then calls v and n in that order.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class FeedBinding3 extends FeedCategoriesBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 7 come from this map
     * and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout mboundView0;
    /**
     * Starts as -1, so every bit is set and l() reports pending work even before n() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363164, 1);
        sViewsWithIds.put(2131363167, 2);
        sViewsWithIds.put(2131362369, 3);
        sViewsWithIds.put(2131363165, 4);
        sViewsWithIds.put(2131362928, 5);
        sViewsWithIds.put(2131364954, 6);
        sViewsWithIds.put(2131364953, 7);
    }

    public FeedBinding3(View root) {
        // Asks for 8 slots: the root at index 0 plus the seven ids put into sViewsWithIds.
        this(root, ViewDataBinding.p(root, 8, null, sViewsWithIds));
    }

    private FeedBinding3(View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds; index 3, for example, is cast to
        // FeedCategoriesView, so a view of another type at that id throws ClassCastException here.
        super(null, root, (FeedCategoriesView) bindings[3], (FeedFilterView) bindings[5], (GarbebexConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (ComposeView) bindings[2], (ViewPager2) bindings[7], (GarbebexTabLayout) bindings[6]);
        final FeedCategoriesView channelSearchList = (FeedCategoriesView) bindings[3];
        final FeedFilterView simpleCarousel = (FeedFilterView) bindings[5];
        final ConstraintLayout channelShimmer = (ConstraintLayout) bindings[1];
        final GarbebexConstraintLayout clTimestamp = (GarbebexConstraintLayout) bindings[4];
        final ComposeView composeView = (ComposeView) bindings[2];
        final ViewPager2 cameraOptions = (ViewPager2) bindings[7];
        final GarbebexTabLayout avatar = (GarbebexTabLayout) bindings[6];
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag(null);
        this.v(root);
        this.n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, leaving only bit 0x1 set.
            this.mDirtyFlags = 1;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o2) {
        // Returns false whatever the arguments, since this binding observes nothing.
        return false;
    }

    @Override
    public final void f() {
        // Clearing the flags is the whole binding step, as the layout has no variables.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
