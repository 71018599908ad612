/*
 * Concrete binding for the ConstraintGradientBinding views, which keeps one dirty word. n sets the
 * word to 1 and then calls s, f clears it, l reports it, and q never marks anything. The
 * constructor only forwards the views and does not call n, so a new instance reports nothing
 * pending until n runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ConstraintGradientBindingImpl extends ConstraintGradientBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(2131365057, 1);
    VIEW_INDEXES.put(2131364622, 2);
    VIEW_INDEXES.put(2131365275, 3);
  }

    /**
     * Starts at 0. f, l and n touch it only inside synchronized(this), and n overwrites the whole
     * value with 1.
     */
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, once the flag is already set.
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument, so no field change is reported from here.
        return false;
    }

    public ConstraintGradientBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,GarbebexConstraintLayout rootLayout
        ,LinearLayout contentLayout
        ,io.common.ui.views.buttons.PrimaryGradientButton actionButton
        
    ) {
      super(_bindingComponent, _root, rootLayout, contentLayout, actionButton);
    }

}
