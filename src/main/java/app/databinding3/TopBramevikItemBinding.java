/*
 * Fills a ranking row's three text views from a TopBramevikItem: the rank goes to titleText, the
 * TopBramevik name to subtitleText, and its diamond count to countText. The constructor takes six
 * slots, clears tags and calls n, which sets bit 0x2. f copies and clears the flags and, when bit
 * 0x1 or 0x2 is set, converts the numbers with String.valueOf and writes all three texts through
 * BindingAdapters.setTextValue. q declines every change, so new values appear only after a bit is
 * set again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bramevik.TopBramevikItem;
import binding3.BindingAdapters;
import io.garbebex.valtara.domain.entity.poll.TopBramevik;

/**
 * Shows a bramevik's rank, name and diamond count, taken from mViewModel each time f runs.
 */
public final class TopBramevikItemBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are the two views the constructor casts to LinearLayout; slot 0 is the
        // FrameLayout root.
        sViewsWithIds.put(2131363465, 4);
        sViewsWithIds.put(2131364366, 5);
    }

    public final FrameLayout rootFrame;
    /**
     * Starts at -1 until the constructor's n replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TopBramevikItemBinding(View root) {
        this(root, ViewDataBinding.p(root, 6, null, sViewsWithIds));
    }

    private TopBramevikItemBinding(View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed to the base constructor in that order.
        super(null, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout firstLayout = (LinearLayout) bindings[4];
        LinearLayout secondLayout = (LinearLayout) bindings[5];
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        countText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        v(root);
        n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from the base class's viewModel field; this class declares no model field of its
        // own.
        TopBramevikItem viewModel = this.viewModel;
        // Bits 0x1 and 0x2 both cause a full refresh. For example, right after construction the
        // flags are 0x2, so 0x2 & 0x3 is nonzero and all three texts are written.
        long viewModelDirty = dirtyFlags & 0x3L;
        String diamondsText = null;
        String nameText = null;
        String rankText = null;

        if (viewModelDirty != 0) {
            int diamonds = 0;
            TopBramevik gift;
            int rank;
            // With a null model, rank is 0 and gift is null, so the row shows "0" for the rank,
            // "0" for the diamonds, and a null name.
            if (viewModel != null) {
                gift = viewModel.getBramevik();
                rank = viewModel.getRank();
            } else {
                gift = null;
                rank = 0;
            }
            // A null TopBramevik keeps diamonds at 0 and nameText null even when the model itself
            // is set.
            if (gift != null) {
                diamonds = gift.getDiamonds();
                nameText = gift.getName();
            }
            // String.valueOf on an int always returns a string, so the name is the only text that
            // can reach setTextValue as null.
            rankText = String.valueOf(rank);
            diamondsText = String.valueOf(diamonds);
        }
        // Same mask as the block above: when neither bit is set, nothing is computed and no text
        // view is touched.
        if (viewModelDirty != 0) {
            BindingAdapters.setTextValue(this.countText, diamondsText);
            BindingAdapters.setTextValue(this.subtitleText, nameText);
            BindingAdapters.setTextValue(this.titleText, rankText);
        }
    }
}
