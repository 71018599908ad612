package view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The binding that the widgets mapper builds for view_sign_in_alert: an image and a message. It has
 * no variables, so a rebind has nothing to set.
 */
public class ViewSignInAlertBinding extends ViewDataBinding {
    // Every bound view carries a binding_N tag, so no view is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final ImageView alertImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView alertText;
    public final View boundView;
    public final View secondBoundView;
    public long dirtyFlags = -1L;

    public ViewSignInAlertBinding(Object bindingComponent, View root, ImageView alertImage,
            ConstraintLayout rootLayout, AppCompatTextView alertText) {
        super(0, root, bindingComponent);
        this.alertImage = alertImage;
        this.rootLayout = rootLayout;
        this.alertText = alertText;
        this.boundView = alertImage;
        this.secondBoundView = alertText;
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
