/*
 * Concrete gradient-button card binding that keeps only a long of dirty bits on top of the views
 * handed to AbstractGradientButtonBinding. n() sets bit 0x1 and calls s(), l() reports whether any
 * bit is set, q() turns down every field change, and f() clears the bits without writing to any
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;
import us.garbebex.app.R;

public final  class ButtonCardBinding3 extends AbstractGradientButtonBinding  {

    public ButtonCardBinding3(DataBindingComponent bindingComponent, View root, PrimaryGradientButton button, ImageView thumbImage,
            ConstraintLayout mainLayout) {
        super(bindingComponent, root, button, thumbImage, mainLayout);
    }

    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            // Plain assignment, so any bits already set are replaced by 0x1 alone.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // After this reset l() returns false until n() runs again.
            dirtyFlags = 0L;
        }
    }

    public static final SparseIntArray viewIds;
    static {
        // Six R.id keys map to the indices 1 through 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.downloadSection, 1);
        viewIds.put(R.id.ivDownload, 2);
        viewIds.put(R.id.loadingIndicator, 3);
        viewIds.put(R.id.downloadingText, 4);
        viewIds.put(R.id.pauseSection, 5);
        viewIds.put(R.id.ivPause, 6);
    }
}
