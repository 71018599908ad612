/*
 * Binds a panel that has no bound variables; its only update is applying fixed view states to its
 * two outer containers. The constructor resolves ten views, passes six to the parent, keeps the
 * frame at slot 0 and the styled layout at slot 1, and calls n() so that the first f() applies the
 * states. Because q() ignores notifications and there are no setters, only another n() call sets
 * bit 0x2 again within this class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class PanelVisibilityBinding extends BattleResultDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // IDs fill slots 2 to 9. Slots 0 and 1 are the two containers kept as fields.
        sViewsWithIds.put(2131365099, 2);
        sViewsWithIds.put(2131363189, 3);
        sViewsWithIds.put(2131365057, 4);
        sViewsWithIds.put(2131363661, 5);
        sViewsWithIds.put(2131362784, 6);
        sViewsWithIds.put(2131362785, 7);
        sViewsWithIds.put(2131362786, 8);
        sViewsWithIds.put(2131362787, 9);
    }

    public final FrameLayout mboundView0;
    public final GarbebexConstraintLayout mboundView1;

    public PanelVisibilityBinding(View view) {
        // 10 is one more than the highest slot used, 9.
        this(view, androidx.databinding.ViewDataBinding.p(view, 10, null, sViewsWithIds));
    }

    private PanelVisibilityBinding(View root, Object[] bindings) {
        super(null, root
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Both containers are taken from slots outside the ID table, and their tags are cleared
        // after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (GarbebexConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The frame and the inner layout get opposite values for the first two flags, and both
            // get false for the third.
            app.ui.support2.UiHelpers.applyViewState(this.mboundView0, true, false, false);
            app.ui.support2.UiHelpers.applyViewState(this.mboundView1, false, true, false);
        }
    }

    public long mDirtyFlags = -1L;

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
    public final void n() {
        synchronized(this) {
            // 0x2 is the only bit f() tests, so this alone triggers the state update.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every change notification is ignored and nothing is marked
        // dirty.
        return false;
    }
}
