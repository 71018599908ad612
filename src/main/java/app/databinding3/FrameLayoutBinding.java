/*
 * Concrete binding whose only bound view is a FrameLayout, with a dirty-flag scheme guarded by the
 * instance lock. q returns false for every index, so no change reported to it sets a flag; within
 * this class only n makes the flags nonzero, and f resets them.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites all flags with 1 under the lock, then calls s() after releasing it, so l reports
     * true until f clears the flags back to 0.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(0, view, bindingComponent);
        this.frameLayout = frameLayout;
    }

    /** Inflates dialog_game_leaderboard_2_players, the frame the 2-player leaderboard dialog shows its result in. */
    public static FrameLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_game_leaderboard_2_players, parent, attachToParent);
    }
}
