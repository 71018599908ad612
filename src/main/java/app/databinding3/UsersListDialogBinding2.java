/*
 * Binds a LiveWaitListViewModel to a layout. The text held by its countState goes to titleText,
 * and whether its headerState has a status text sets the visibility of rootLayout and
 * listContainer. q turns change notices into dirty bits, n sets the full-refresh bit 0x20, and f
 * takes and clears the bits under the lock and rewrites only the views whose mask matches.
 * Invalidation, pending checks and the lifecycle owner are also passed to the nested emptyState
 * binding, and f ends by calling g on it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import app.functions.StringUtils;
import app.valtara.waitlist.WaitListModel;

public final class UsersListDialogBinding2 extends WaitlistBinding {
  public static final p_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 12 to match the 12 slots passed to ViewDataBinding.p below, so the include and id tables index the
    // same bindings array.
    sIncludes = new p_2(12);
    // Slot 3 hosts one include whose binding lands at index 5. The constructor casts that index to
    // ShimmerListBinding4, so the two must change together.
    sIncludes.d(3, 
            new String[] {"dialog_users_list_shimmer"},
            new int[] {5},
            new int[] {2131558636});
    // View ids fill slots 6 to 11; slots 0 to 4 have no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365099, 6);
    sViewsWithIds.put(2131365074, 7);
    sViewsWithIds.put(2131365256, 8);
    sViewsWithIds.put(2131365223, 9);
    sViewsWithIds.put(2131362800, 10);
    sViewsWithIds.put(2131364633, 11);
  }

  public long mDirtyFlags = -1L;

  public final FrameLayout frameContainer;

  public UsersListDialogBinding2(View root) {
    this(root, ViewDataBinding.p(root, 12, sIncludes, sViewsWithIds));
  }

  private UsersListDialogBinding2(View root, Object[] bindings) {
    // Slot 5 is cast to a binding type, not a view; the other casts must match the view types at
    // slots 4, 2, 11, 6 and 1, or construction throws ClassCastException.
    super(null, root, (LinearLayout) bindings[4]
        , (ShimmerListBinding4) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[11]
        , (View) bindings[6]
        , (TextView) bindings[1]
        );
    this.listContainer.setTag(null);
    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
    this.frameContainer = (FrameLayout) bindings[3];
    this.frameContainer.setTag(null);
    // The nested binding gets a reference back to this one only when the include produced it.
    if(this.emptyState != null) {
      this.emptyState.j = this;
    }
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    v(root);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        // Bit 0x20 lies in both the 0x29 and 0x3a masks of f, so the first pass recomputes the
        // title and both visibilities.
        mDirtyFlags = 0x20L;
    }
    // The nested binding is invalidated as well, before s is called.
    emptyState.n();
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own word
    // is 0.
    if (emptyState.l()) {
        return true;
    }
    return false;
  }

  @Override
  public final void u(x_2 lifecycleOwner) {
    // Forwarded so that the nested binding receives the same lifecycle owner.
    super.u(lifecycleOwner);
    emptyState.u(lifecycleOwner);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the one f passes with countState and slot 1 the one it passes with headerState;
    // slot 2 only sets bit 0x4.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged(fieldId);
      case 1 :
        return onListChanged(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  public final boolean onListChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    // Field id 91 on the header slot sets 0x10, which lies in 0x3a but not in 0x29, so only the
    // visibilities are redone.
    if (fieldId == 91) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveWaitListViewModel adminControls = viewModel;
    WaitListModel adminControlsHeaderState = null;
    String adminControlsCountState = null;
    int listContainerVisibility = 0;
    int rootLayoutVisibility;

    // 0x3b is the union of the 0x29 title mask and the 0x3a visibility mask.
    if ((dirtyFlags & 0x3bL) != 0L) {
        // Example: a count change alone leaves 0x1, and 0x1 & 0x29 = 0x1 while 0x1 & 0x3a = 0, so
        // only titleText is rewritten.
        if ((dirtyFlags & 0x29L) != 0L) {
            K_2 adminControlsCountState1;
            if (adminControls != null) {
                adminControlsCountState1 = adminControls.countState;
            } else {
                adminControlsCountState1 = null;
            }
            w(0, adminControlsCountState1);
            if (adminControlsCountState1 != null) {
                // The held value is cast to String; a value of any other type throws
                // ClassCastException here.
                adminControlsCountState = (String) adminControlsCountState1.d();
            } else {
                adminControlsCountState = null;
            }
        } else {
            adminControlsCountState = null;
        }
        long headerDirtyFlags = dirtyFlags & 0x3aL;
        if (headerDirtyFlags != 0L) {
            if (adminControls != null) {
                adminControlsHeaderState = adminControls.headerState;
            }
            x(1, adminControlsHeaderState);
            boolean adminControlsHeaderStateHasStatusText;
            // A null viewModel leaves headerState null, which counts as no status text: rootLayout
            // becomes VISIBLE and listContainer GONE.
            if (adminControlsHeaderState != null) {
                adminControlsHeaderStateHasStatusText = !StringUtils.isEmpty(adminControlsHeaderState.statusText);
            } else {
                adminControlsHeaderStateHasStatusText = false;
            }
            if (headerDirtyFlags != 0L) {
                dirtyFlags |= adminControlsHeaderStateHasStatusText ? 640L : 320L;
            }
            // the list is shown only while the header has a status text
            rootLayoutVisibility = adminControlsHeaderStateHasStatusText ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // listContainerVisibility starts at 0, which is VISIBLE, so it changes only when there
            // is no status text.
            if (!adminControlsHeaderStateHasStatusText) {
                listContainerVisibility = android.view.View.GONE;
            }
        } else {
            rootLayoutVisibility = 0;
        }
    } else {
        rootLayoutVisibility = 0;
    }
    if ((dirtyFlags & 0x3aL) != 0L) {
        this.listContainer.setVisibility(listContainerVisibility);
        this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
        BindingAdapters.setText(this.titleText, adminControlsCountState);
    }
    // Runs on every f, after this binding's own views, whatever bits were set.
    emptyState.g();
  }
}
