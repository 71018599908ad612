/*
 * Concrete binding for a progress panel with no bound values. The constructor forwards twelve
 * child views to ProgressPanelBinding, and the remaining methods only track whether a rebind is
 * pending. n assigns 1 to mDirtyFlags and calls s, f resets it to 0 without writing to any view,
 * and l returns true while it is non-zero; all three touch the field only inside
 * synchronized(this).
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.RibbonView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class BattleProgressBinding extends ProgressPanelBinding {

    /**
     * Filled once by the static block with thirteen layout ids, each paired with a distinct index
     * from 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer, so it holds 0 until n is called, and l returns false until then.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(app.R.id.progressPanel, 1);
        sViewsWithIds.put(app.R.id.loadingIndicator, 2);
        sViewsWithIds.put(app.R.id.errorGroup, 3);
        sViewsWithIds.put(app.R.id.errorMessage, 4);
        sViewsWithIds.put(app.R.id.retryButton, 5);
        sViewsWithIds.put(app.R.id.progressGroup, 6);
        sViewsWithIds.put(app.R.id.topBarrier, 7);
        sViewsWithIds.put(app.R.id.controlActions, 8);
        sViewsWithIds.put(app.R.id.progressUi, 9);
        sViewsWithIds.put(app.R.id.firstGone, 10);
        sViewsWithIds.put(app.R.id.secondGone, 11);
        sViewsWithIds.put(app.R.id.statusText, 12);
        sViewsWithIds.put(app.R.id.separator, 13);
    }

    public BattleProgressBinding(DataBindingComponent bindingComponent, View root,
            Group errorGroup,
            Group progressGroup,
            PrimaryGradientButton retryButton,
            ProgressBar loadingIndicator,
            ImageView statusIcon,
            GarbebexConstraintLayout controlActions,
            RibbonView firstGone,
            TextView errorMessage,
            TextView statusText,
            TextView secondGone,
            TextView separator,
            GarbebexProgressView progressUi) {
        // All twelve views go unchanged and in the same order to ProgressPanelBinding; this class
        // stores none of them itself.
        super( bindingComponent, root,errorGroup
, progressGroup
, retryButton
, loadingIndicator
, statusIcon
, controlActions
, firstGone
, errorMessage
, statusText
, secondGone
, separator
, progressUi);
    }

    // Nothing is bound here; only the pending changes are cleared.
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            // Assigned rather than OR-ed, so any earlier bits are replaced by the single bit 1.
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false whatever the field id or object.
        return false;
    }
}
