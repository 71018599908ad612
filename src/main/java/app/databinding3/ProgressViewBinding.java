/*
 * Concrete binding on SignInAlertBindingBase for an alert with title, message, preview and count
 * texts, a progress view, and positive and negative buttons. It forwards its eight views in
 * parameter order. Its overrides share mDirtyFlags: n sets it to 1 and then calls s, f clears it,
 * l reports it, and q returns false for any change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProgressViewBinding extends SignInAlertBindingBase  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Eight ids at indexes 1 to 8, the same count as the constructor's views.
    VIEW_INDEXES.put(2131364312, 1);
    VIEW_INDEXES.put(2131364300, 2);
    VIEW_INDEXES.put(2131364310, 3);
    VIEW_INDEXES.put(2131364306, 4);
    VIEW_INDEXES.put(2131364311, 5);
    VIEW_INDEXES.put(2131364307, 6);
    VIEW_INDEXES.put(2131364309, 7);
    VIEW_INDEXES.put(2131364308, 8);
  }

    /**
     * Zero after construction, because the constructor does not call n.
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
        // Ignores all three arguments.
        return false;
    }

    public ProgressViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,TextView countText
        ,ConstraintLayout mainContainer
        ,TextView messageText
        ,PrimaryGradientButton positiveButton
        ,GarbebexProgressView progressView
        ,PrimaryGradientButton negativeButton
        ,TextView previewText
        ,TextView titleText
        
    ) {
      // The two buttons share a type, as do the four TextViews, so swapped arguments would compile
      // and bind the wrong view.
      super(_bindingComponent, _root, countText, mainContainer, messageText, positiveButton, progressView, negativeButton, previewText, titleText);
    }

}
