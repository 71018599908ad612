package view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding that the widgets mapper builds for toolbar_layout. It has no variables, so a rebind
 * has nothing to set.
 */
public class ToolbarLayoutBinding extends WebToolbar {
    // Every bound view carries a binding_N tag, so no view is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final View boundView;
    public long dirtyFlags = -1L;

    public ToolbarLayoutBinding(Object bindingComponent, View root, ImageButton backButton,
            ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, backButton, rootLayout, titleText);
        this.boundView = rootLayout;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
