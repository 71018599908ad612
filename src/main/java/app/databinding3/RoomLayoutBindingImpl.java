/*
 * Concrete binding on ItemBackgroundLayoutBinding whose constructor forwards a single root layout
 * view. It handles the dirty word like its siblings: n writes 1 and then calls s, f writes 0, l
 * tests for nonzero, and q returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class RoomLayoutBindingImpl extends ItemBackgroundLayoutBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Eight ids map to indexes 1 to 8, while the constructor receives one view; nothing in this
    // class reads the map.
    VIEW_INDEXES.put(2131362680, 1);
    VIEW_INDEXES.put(2131362679, 2);
    VIEW_INDEXES.put(2131362684, 3);
    VIEW_INDEXES.put(2131362686, 4);
    VIEW_INDEXES.put(2131362688, 5);
    VIEW_INDEXES.put(2131362690, 6);
    VIEW_INDEXES.put(2131362639, 7);
    VIEW_INDEXES.put(2131362634, 8);
  }

    /**
     * Not initialised, so it is 0 and l reports it as clean.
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

    public RoomLayoutBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,GarbebexConstraintLayout rootLayout
        
    ) {
      // Only the root layout is passed up.
      super(_bindingComponent, _root, rootLayout);
    }

}
