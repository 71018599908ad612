/*
 * Concrete binding on ConfirmDialogBinding that forwards a cancel button and a confirm button to
 * the superclass in that order. Its single dirty word is set to 1 by n before it calls s, cleared
 * by f and tested by l. q returns false for every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class TwoButtonBindingImpl extends ConfirmDialogBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Six ids at indexes 1 to 6, more than the two views the constructor receives.
    VIEW_INDEXES.put(2131364055, 1);
    VIEW_INDEXES.put(2131364066, 2);
    VIEW_INDEXES.put(2131364070, 3);
    VIEW_INDEXES.put(2131364057, 4);
    VIEW_INDEXES.put(2131362331, 5);
    VIEW_INDEXES.put(2131365433, 6);
  }

    /**
     * The constructor never calls n, so this stays 0 until it does.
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
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TwoButtonBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,PrimaryGradientButton cancelButton
        ,PrimaryGradientButton confirmButton
        
    ) {
      // Both buttons share a type, so swapping cancelButton and confirmButton here would still
      // compile.
      super(_bindingComponent, _root, cancelButton, confirmButton);
    }

}
