/*
 * Binds the game leaderboard layout. The public constructor collects the layout's views into a
 * 14-slot array and passes typed slots to the superclass, keeping slot 0 as the root
 * ConstraintLayout. No field is observed, so the only dirty bit, 0x1, is set only by n(), which
 * the constructor calls last. The next f() pass then clears the bits and calls
 * UiHelpers.applyViewState on the root once, so the call repeats only after a later n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.leaderboard.GameMemberResultView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GameLeaderboardBinding2 extends GameLeaderboardBinding {

    /**
     * Keys are view ids and values are slot indexes 1 to 13, all inside the 14 slots requested in
     * the public constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131365083, 1);
        VIEW_ID_MAP.put(2131363574, 2);
        VIEW_ID_MAP.put(2131364447, 3);
        VIEW_ID_MAP.put(2131364446, 4);
        VIEW_ID_MAP.put(2131364445, 5);
        VIEW_ID_MAP.put(2131364031, 6);
        VIEW_ID_MAP.put(2131364032, 7);
        VIEW_ID_MAP.put(2131364033, 8);
        VIEW_ID_MAP.put(2131364034, 9);
        VIEW_ID_MAP.put(2131362226, 10);
        VIEW_ID_MAP.put(2131364028, 11);
        VIEW_ID_MAP.put(2131364232, 12);
        VIEW_ID_MAP.put(2131363095, 13);
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's n() call narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GameLeaderboardBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 14, null, VIEW_ID_MAP));
    }

    private GameLeaderboardBinding2(View root, Object[] bindings) {
        super(null, root
        , (MaterialTextView) bindings[13]
        , (AppCompatImageView) bindings[2]
        , (PrimaryGradientButton) bindings[11]
        , (GameMemberResultView) bindings[6]
        , (GameMemberResultView) bindings[7]
        , (GameMemberResultView) bindings[8]
        , (GameMemberResultView) bindings[9]
        , (ProgressBar) bindings[12]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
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
        // Reports pending work while any bit is set; once f() clears the field this returns false
        // until n() runs again.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false: this binding observes no fields, so a change notification never marks a
        // bit here.
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a mark made while the pass runs stays in
        // the field for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            app.ui.support2.UiHelpers.applyViewState(this.rootLayout, true, true, false);
        }
    }
}
