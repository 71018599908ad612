/*
 * Binds the same root, constraint layout, image and title slots as DialogButtonsBinding, but
 * through BaseActionButtonsBinding and with a different id at slot 4. The root frame is kept here
 * and the title and buttons go to the base. n runs last, so the flag word ends at 1.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PairingBinding extends BaseActionButtonsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1 first, so l is true from the start.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(2131364612, 1);
        viewIdMap.put(2131363190, 2);
        viewIdMap.put(2131363661, 3);
        // The only id that differs from DialogButtonsBinding's map.
        viewIdMap.put(2131363895, 4);
        viewIdMap.put(2131362331, 5);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public PairingBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 6, null, viewIdMap));
    }

    private PairingBinding(View view, Object[] objArr) {
        // Slot 5 becomes actionButton and slot 4 secondaryButton, the reverse of
        // DialogButtonsBinding's primary and secondary order.
        super(view, (TextView) objArr[3], null, (PrimaryGradientButton) objArr[5], (PrimaryGradientButton) objArr[4]);
        ImageView imageView = (ImageView) objArr[2];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) objArr[1];
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
