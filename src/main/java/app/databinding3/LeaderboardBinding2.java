/*
 * Concrete LeaderboardMemberBinding built from a root view. A 17-slot bindings array is filled
 * using the id table, thirteen of its entries are cast and passed to the superclass, and slot 0
 * becomes rootLayout. The only work f does is one UiHelpers.applyViewState call on rootLayout with
 * fixed arguments, made whenever bit 0x1 is set. n sets that bit, and the constructor calls n so
 * that the first f makes the call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.game.leaderboard.GameMemberResultView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class LeaderboardBinding2 extends LeaderboardMemberBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table covers slots 1 to 16; slot 0 is left for the root layout read in the
        // constructor.
        sViewsWithIds.put(2131365083, 1);
        sViewsWithIds.put(2131363574, 2);
        sViewsWithIds.put(2131364447, 3);
        sViewsWithIds.put(2131364446, 4);
        sViewsWithIds.put(2131364445, 5);
        sViewsWithIds.put(2131364031, 6);
        sViewsWithIds.put(2131364032, 7);
        sViewsWithIds.put(2131362903, 8);
        sViewsWithIds.put(2131362226, 9);
        sViewsWithIds.put(2131364028, 10);
        sViewsWithIds.put(2131364232, 11);
        sViewsWithIds.put(2131364408, 12);
        sViewsWithIds.put(2131364234, 13);
        sViewsWithIds.put(2131364029, 14);
        sViewsWithIds.put(2131364233, 15);
        sViewsWithIds.put(2131363095, 16);
    }
    /**
     * This initializer runs after super returns, and n later replaces -1 with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public LeaderboardBinding2(View root) {
        // Seventeen slots give indices 0 to 16, which reach the highest slot in sViewsWithIds.
        this(root, ViewDataBinding.p(root, 17, null, sViewsWithIds));
    }
    private LeaderboardBinding2(View root, Object[] bindings) {
        // The argument order must match the LeaderboardMemberBinding constructor: slot 8 becomes
        // errorMessage, slot 16 subtitleText, slot 2 avatarImage, and so on. If the view at a slot
        // has another type, construction fails here with ClassCastException.
        super(null, root, (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[16]
            , (AppCompatImageView) bindings[2]
            , (PrimaryGradientButton) bindings[10]
            , (PrimaryGradientButton) bindings[14]
            , (GameMemberResultView) bindings[6]
            , (GameMemberResultView) bindings[7]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[15]
            , (ProgressBar) bindings[13]
            , (PrimaryGradientButton) bindings[12]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
    }
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            UiHelpers.applyViewState(this.rootLayout, true, true, false);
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
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
