/*
 * Session screen binding with no bound variables whose only work is a one-time view state setup.
 * The public constructor collects 25 views from root with idToIndex. The private one casts 21 of
 * them into the base binding, keeps os[0] as rootLayout, clears two tags, calls v(root) and then
 * n, which sets the flags to 1. f copies and clears the flags under the lock and, when bit 0 is
 * set, calls UiHelpers.applyViewState on contentFrame and rootLayout.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.support2.UiHelpers;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class VelveTraSessionBinding extends RoomDetailsBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131363416, 2);
        idToIndex.put(2131365057, 3);
        idToIndex.put(2131365281, 4);
        idToIndex.put(2131365279, 5);
        idToIndex.put(2131365280, 6);
        idToIndex.put(2131365282, 7);
        idToIndex.put(2131363928, 8);
        idToIndex.put(2131363017, 9);
        idToIndex.put(2131363300, 10);
        idToIndex.put(2131364629, 11);
        idToIndex.put(2131363024, 12);
        idToIndex.put(2131364630, 13);
        idToIndex.put(2131362900, 14);
        idToIndex.put(2131364626, 15);
        idToIndex.put(2131364140, 16);
        idToIndex.put(2131364137, 17);
        idToIndex.put(2131364138, 18);
        idToIndex.put(2131362169, 19);
        idToIndex.put(2131364846, 20);
        idToIndex.put(2131364979, 21);
        idToIndex.put(2131365335, 22);
        idToIndex.put(2131364030, 23);
        idToIndex.put(2131364224, 24);
    }

    /**
     * The -1 from this initialiser is replaced with 1 when the constructor calls n.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VelveTraSessionBinding(View root) {
        this(root, ViewDataBinding.p(root, 25, null, idToIndex));
    }

    // Receives the views mapped from the layout before handing them to the base binding.
    private VelveTraSessionBinding(View root, Object[] os) {
        super(null, root, (ProgressBar) os[19], (FrameLayout) os[1], (MaterialTextView) os[9],
                (MaterialTextView) os[12], (AppCompatImageView) os[10], (AppCompatImageView) os[2],
                (PrimaryGradientButton) os[23], (MaterialTextView) os[17], (MaterialTextView) os[18],
                (MaterialTextView) os[16], (ProgressBar) os[24], (RecyclerView) os[15], (RecyclerView) os[11],
                (RecyclerView) os[13], (MaterialTextView) os[20], (SwitchCompat) os[21], (MaterialTextView) os[3],
                (MaterialTextView) os[5], (MaterialTextView) os[6], (MaterialTextView) os[7], (Group) os[22]);
        contentFrame.setTag(null);
        // Assigned after the base constructor because os[0] is not one of its arguments, and set
        // before n marks the view state dirty.
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0 is checked, so once f has cleared the flags the state is not applied again
        // until the flags are set once more, which in this class only n does; contentFrame and
        // rootLayout receive opposite values in the first two boolean arguments.
        if ((dirtyFlags & 1L) != 0L) {
            UiHelpers.applyViewState(contentFrame, false, true, false);
            UiHelpers.applyViewState(rootLayout, true, false, false);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
