package view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * The binding that the widgets mapper builds for view_no_internet. errorStatus shows or hides the
 * retry button's container; bit 1 is the variable, bit 2 a full refresh.
 */
public class ViewNoInternetBinding extends EmptyResultState {
    // Every bound view carries a binding_N tag, so no view is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final View boundView;
    public final View secondBoundView;
    public long dirtyFlags = -1L;

    public ViewNoInternetBinding(Object bindingComponent, View root, FrameLayout actionContainer,
            AppCompatTextView emptyText, PrimaryGradientButton actionButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, actionContainer, emptyText, actionButton, rootLayout);
        this.boundView = actionContainer;
        this.secondBoundView = emptyText;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setErrorStatus(Boolean errorStatus) {
        this.mErrorStatus = errorStatus;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 3L) != 0) {
            actionContainer.setVisibility(t(mErrorStatus) ? View.VISIBLE : View.GONE);
        }
    }
}
