/*
 * Concrete binding for a two-button dialog. It casts slots of the array returned by p into the
 * parent's positive button, negative button, message view and container. Both button clicks go
 * through onItemClick: each button gets a PositionClickListener whose position (1 or 2) selects
 * which button is passed to viewModel.onClick. n() marks bit 2, and f() takes and clears the flags
 * under the lock before attaching the listeners.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ConfirmDialogBinding extends DialogButtonsBinding implements ItemClickCallback {

    /**
     * The keys map to slots 3, 4 and 5 of the six-slot array; slot 5 is the one cast to the
     * message view.
     */
    public static final SparseIntArray idToIndex;
    public final PositionClickListener positiveClickListener;
    public final PositionClickListener negativeClickListener;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363805, 3);
        idToIndex.put(2131363806, 4);
        idToIndex.put(2131363804, 5);
    }

    private static Object[] bindViews(View root) {
        return p(root, 6, null, idToIndex);
    }

    /**
     * Starts at -1, but the constructor ends with n(), which replaces it with 2.
     */
    public long dirtyFlags = -1;

    public ConfirmDialogBinding(View root) {
        this(root, bindViews(root));
    }

    private ConfirmDialogBinding(View root, Object[] os) {
        // Slots 1, 2, 5 and 0 become the positive button, negative button, message view and
        // container; slots 3 and 4 are not kept.
        super(null, root, (PrimaryGradientButton) os[1], (PrimaryGradientButton) os[2], (MaterialTextView) os[5], (RelativeLayout) os[0]);
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        container.setTag(null);
        v(root);
        // Both listeners are created before n() sets bit 2, the bit f() checks before attaching
        // them.
        positiveClickListener = new PositionClickListener(this, 1);
        negativeClickListener = new PositionClickListener(this, 2);
        n();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1 -> {
                View.OnClickListener listener = this.viewModel;
                if (listener != null) {
                    listener.onClick(positiveButton);
                }
            }
            case 2 -> {
                View.OnClickListener listener = this.viewModel;
                if (listener != null) {
                    listener.onClick(negativeButton);
                }
            }
        }
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            // The read and the clear happen under one lock, so a bit that n() sets between the two
            // steps is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((dirty & 2) != 0) {
            positiveButton.setOnClickListener(positiveClickListener);
            negativeButton.setOnClickListener(negativeClickListener);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
