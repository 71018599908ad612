/*
 * Binds a game room layout whose views the caller passes in; they are forwarded unchanged to
 * GameRoomBinding. Unlike the array-based bindings, its constructor neither resolves views nor
 * calls v or n(). The dirty flag is raised by n() and cleared by f(), and no view is touched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.game.room.GameView;
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView;

public final class GameRoomBinding2 extends GameRoomBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0 because the constructor does not call n(), so l() reports false until n() is
     * called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363043, 1);
        sViewsWithIds.put(2131365098, 2);
        sViewsWithIds.put(2131365085, 3);
        sViewsWithIds.put(2131365087, 4);
        sViewsWithIds.put(2131362229, 5);
        sViewsWithIds.put(2131362231, 6);
    }

    public GameRoomBinding2(final DataBindingComponent bindingComponent, final View root, final GameUserVideoView guestLabel, final GameUserVideoView tvTimeRemaining, final ConstraintLayout rootLayout, final GameView pbTaskProgress, final GameUserVideoView llModeratorControls, final GameUserVideoView broadcasterHost, final ConstraintLayout broadcasterCoHost) {
        super(bindingComponent, root, guestLabel, tvTimeRemaining, rootLayout, pbTaskProgress, llModeratorControls, broadcasterHost, broadcasterCoHost);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Sets just bit 0x1, overwriting any other bits.
            this.mDirtyFlags = 1;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o2) {
        // Always false; nothing observed can change.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing the flag is the only work; every view keeps the state the layout gave it.
            this.mDirtyFlags = 0L;
        }
    }

}
