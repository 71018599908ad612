/*
 * Binding for a progress view that passes every view straight to ProgressBinding and binds no
 * expressions of its own. n sets bit 0x1 and calls s, and l reports whether any bit is pending. f
 * only resets the flags to zero without touching a view, and q never handles a change, so a dirty
 * state always ends as soon as f runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class BattleProgressBinding2 extends ProgressBinding {

    /**
     * Keys are view ids and values are slots 1 to 12, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * It has no initializer, so it starts at 0 until n sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364080, 1);
        sViewsWithIds.put(2131364083, 2);
        sViewsWithIds.put(2131364082, 3);
        sViewsWithIds.put(2131364221, 4);
        sViewsWithIds.put(2131364084, 5);
        sViewsWithIds.put(2131364088, 6);
        sViewsWithIds.put(2131364086, 7);
        sViewsWithIds.put(2131364085, 8);
        sViewsWithIds.put(2131363471, 9);
        sViewsWithIds.put(2131364026, 10);
        sViewsWithIds.put(2131364078, 11);
        sViewsWithIds.put(2131364079, 12);
    }

    public BattleProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Group emptyStateGroup,
                                  Group contentGroup, PrimaryGradientButton btnRetry, ProgressBar loadingIndicator,
                                  ImageView emptyIcon, GarbebexConstraintLayout layoutRoot, ImageView icon,
                                  TextView timer, TextView txtEmptyStateMsg, TextView txtStartRewardInfo,
                                  TextView txtUserCount, GarbebexProgressView progressIcon) {
        super(bindingComponent, root, emptyStateGroup, contentGroup, btnRetry, loadingIndicator, emptyIcon, layoutRoot, icon, timer, txtEmptyStateMsg, txtStartRewardInfo, txtUserCount, progressIcon);
    }
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
