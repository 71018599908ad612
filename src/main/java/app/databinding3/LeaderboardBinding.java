/*
 * Updates the quiz leaderboard screen from its view model. The progress view follows the
 * observable loading flag, and the container follows whether the leaderboard list is empty. q()
 * sets one bit per changed source, and f() takes and clears the bits under the lock. It then reads
 * and applies only the visibilities whose masks match.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.QuizLeaderboardViewModel;
import io.garbebex.valtara.ui.view.GarbebexProgressView;

import java.util.List;

public final class LeaderboardBinding extends LeaderboardResultsBinding {
    /**
     * Maps two view ids to slots 3 and 4, filled once when the class loads.
     */
    public static final SparseIntArray sIncludes;
    /**
     * Starts at zero, so nothing is pending until n() or a change report sets a bit. 0x1 is
     * loading, 0x2 is the leaderboard and 0x8 is a full rebind.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new SparseIntArray();
        sIncludes.put(R.id.results_header, 3);
        sIncludes.put(R.id.container, 4);
    }
    public LeaderboardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            RecyclerView recyclerView, GarbebexProgressView progressView, View header,
            LinearLayout container) {
        super(bindingComponent, root, rootLayout, recyclerView, progressView, header, container);
    }
    public final boolean onChangeLeaderboardViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while the rest of f() runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizLeaderboardViewModel leaderboardViewModel = this.leaderboardViewModel;
        // Starts at 0, which is View.VISIBLE, so an empty list leaves the container visible
        // without an explicit assignment.
        int leaderboardViewModelLeaderboardListIsEmptyViewVISIBLEViewINVISIBLE = 0;
        int leaderboardViewModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            List leaderboardViewModelLeaderboardList = null;
            // 0xd is 0x1, 0x4 and 0x8. For example, after only a loading change (0x1) this branch
            // runs and the 0xe branch below does not, so only the progress view is touched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean leaderboardViewModelLoading = null;
                if (leaderboardViewModel != null) {
                    // read leaderboardViewModel.loading
                    leaderboardViewModelLoading = leaderboardViewModel.loading;
                }
                // Local field id 0 here matches the case in q() that sets 0x1, and id 1 below
                // matches the case that sets 0x2.
                x(0, leaderboardViewModelLoading);
                boolean leaderboardViewModelLoadingGet = false;
                if (leaderboardViewModelLoading != null) {
                    // read leaderboardViewModel.loading.get()
                    leaderboardViewModelLoadingGet = leaderboardViewModelLoading.b;
                }
                // A null view model or null flag reads as false, so the progress view becomes
                // GONE.
                if(leaderboardViewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                    leaderboardViewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x40L;
                    leaderboardViewModelLoadingViewVISIBLEViewGONE = View.GONE;
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a leaderboard change (0x2) or a full rebind (0x8)
            // reaches here.
            if ((dirtyFlags & 0xeL) != 0) {
                K_2 leaderboardViewModelLeaderboard = null;
                if (leaderboardViewModel != null) {
                    // read leaderboardViewModel.leaderboard
                    leaderboardViewModelLeaderboard = leaderboardViewModel.leaderboard;
                }
                w(1, leaderboardViewModelLeaderboard);
                if (leaderboardViewModelLeaderboard != null) {
                    // read leaderboardViewModel.leaderboard's current list
                    leaderboardViewModelLeaderboardList = (List) leaderboardViewModelLeaderboard.d();
                }
                boolean leaderboardViewModelLeaderboardListIsEmpty = false;
                if (leaderboardViewModelLeaderboardList != null) {
                    leaderboardViewModelLeaderboardListIsEmpty = leaderboardViewModelLeaderboardList.isEmpty();
                }
                // A null list counts as not empty, so the container is made INVISIBLE.
                if(leaderboardViewModelLeaderboardListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    leaderboardViewModelLeaderboardListIsEmptyViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressView.setVisibility(leaderboardViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.container.setVisibility(leaderboardViewModelLeaderboardListIsEmptyViewVISIBLEViewINVISIBLE);
        }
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
    @Override
    public final void n() {
        synchronized(this) {
            // 0x8 falls inside both 0xd and 0xe, so the next f() refreshes both views.
            mDirtyFlags = 0x8L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeLeaderboardViewModelLoading(fieldId);
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
