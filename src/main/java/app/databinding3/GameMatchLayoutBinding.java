/*
 * Binds a game match layout whose only bound work is one view-state call on the root
 * ConstraintLayout. The constructor passes the other slots to the superclass, keeps slot 0 as
 * rootLayout and calls n(), which sets bit 0x1. f() then applies that state once when the bit is
 * present.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.matching.GameMatchPlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.ui.support2.UiHelpers;

public final class GameMatchLayoutBinding extends GameMatchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365083, 1);
        sViewsWithIds.put(2131365057, 2);
        sViewsWithIds.put(2131363460, 3);
        sViewsWithIds.put(2131363591, 4);
        sViewsWithIds.put(2131365385, 5);
        sViewsWithIds.put(2131363021, 6);
        sViewsWithIds.put(2131364031, 7);
        sViewsWithIds.put(2131364032, 8);
        sViewsWithIds.put(2131364033, 9);
        sViewsWithIds.put(2131364034, 10);
        sViewsWithIds.put(2131362226, 11);
        sViewsWithIds.put(2131362331, 12);
    }
    // views
    public final ConstraintLayout rootLayout;

    public GameMatchLayoutBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 13, null, sViewsWithIds));
    }
    private GameMatchLayoutBinding(View root, Object[] bindings) {
        super(null, root
            , (PrimaryGradientButton) bindings[12]
            , (View) bindings[6]
            , (MaterialTextView) bindings[3]
            , (GameMatchPlayerView) bindings[7]
            , (GameMatchPlayerView) bindings[8]
            , (GameMatchPlayerView) bindings[9]
            , (GameMatchPlayerView) bindings[10]
            , (MaterialTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            );
        // The root is held in this class rather than the superclass, so its tag is cleared here
        // right after the cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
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

    /**
     * Overwrites rather than ORs, dropping any other bits; 0x1 is the only bit f() checks.
     */
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    /**
     * Nothing observable is bound, so change notifications never set a flag.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Copies and clears the flags under the lock, then works outside it; with no bits set the pass
     * changes nothing.
     */
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on a pass after n() or from the all-ones start value, because both include bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            UiHelpers.applyViewState(this.rootLayout, true, true, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
