/*
 * Concrete binding for a dialog with an icon and two gradient buttons that routes clicks to the
 * inherited exitDialog listener. The constructor casts views out of the bindings array, builds
 * three ItemClickAdapter callbacks numbered 1 to 3, and calls n. f attaches the callbacks to the
 * icon, cancel and confirm views. onItemClick maps positions 1 to 3 back to those views and passes
 * the matching one to exitDialog.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonGroupBinding2 extends WaitlistExitDialogBinding implements ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    public final ItemClickAdapter mCallback3;
    public final ItemClickAdapter mCallback1;
    public final ItemClickAdapter mCallback2;
    public long mDirtyFlags;

    static {
        // textCancel and textExit take indices 4 and 5, after the four views cast from indices 0
        // to 3 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textCancel, 4);
        sViewsWithIds.put(R.id.textExit, 5);
    }

    public ButtonGroupBinding2(View root) {
        // The 6 matches the indices in use: 0 to 3 cast below, plus 4 and 5 from sViewsWithIds.
        this(root, p(root, 6, null, sViewsWithIds));
    }

    private ButtonGroupBinding2(View root, Object[] bindings) {
        // Index 0 is the root layout, 1 the icon, 2 cancel and 3 confirm. The superclass takes
        // them in the order confirm, icon, cancel, root, so each cast must match its index.
        super(null, root, (PrimaryGradientButton) bindings[3], (ImageView) bindings[1], (PrimaryGradientButton) bindings[2], (GarbebexConstraintLayout) bindings[0]);
        // -1 sets every bit, and the n call at the end replaces it with 2.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        v(root);
        // The adapter numbers match the positions onItemClick handles: 1 for the icon, 2 for
        // cancel and 3 for confirm.
        this.mCallback3 = new ItemClickAdapter(this, 3);
        this.mCallback1 = new ItemClickAdapter(this, 1);
        this.mCallback2 = new ItemClickAdapter(this, 2);
        // Runs after all three callbacks are built, so they exist before the flags it sets lead f
        // to attach them.
        n();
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
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes from n, or from the constructor's -1, so listeners are attached after a mark
        // and skipped on passes without one.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback3);
            this.iconView.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * Each branch checks exitDialog for null, so a click before the dialog is set does nothing,
     * and positions other than 1 to 3 are ignored. For example, position 2 falls to the final else
     * and calls exitDialog.onClick(cancelButton).
     */
    @Override
    public final void onItemClick(int position, View view) {
        View.OnClickListener onClickListener;
        if (position == 1) {
            View.OnClickListener onClickListener2 = this.exitDialog;
            if (onClickListener2 != null) {
                onClickListener2.onClick(this.iconView);
            }
        } else if (position != 2) {
            if (position == 3 && (onClickListener = this.exitDialog) != null) {
                onClickListener.onClick(this.confirmButton);
            }
        } else {
            View.OnClickListener onClickListener3 = this.exitDialog;
            if (onClickListener3 != null) {
                onClickListener3.onClick(this.cancelButton);
            }
        }
    }
}
