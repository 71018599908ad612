/*
 * Concrete binding on RoomListBinding that passes a RecyclerView and a TextView up unchanged. One
 * dirty word is set to 1 by n before it calls s, cleared by f and tested by l, and q returns false
 * for any change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTitleBinding extends RoomListBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Two ids at indexes 1 and 2, one for each constructor view.
    VIEW_INDEXES.put(2131365256, 1);
    VIEW_INDEXES.put(2131363537, 2);
  }

    /**
     * Stays 0 until n is first called.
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

    public RecyclerTitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,androidx.recyclerview.widget.RecyclerView listView
        ,TextView emptyText
        
    ) {
      // The list view goes first and the empty text second, as the superclass constructor receives
      // them.
      super(_bindingComponent, _root, listView, emptyText);
    }

}
