/*
 * Concrete RoomTabsBinding that binds a Room onto the avatar image and the title text. n() sets
 * flag 0x2 and calls s(). f() snapshots and clears the flags under the lock, then applies
 * UiHelpers.applyViewState to the root layout when bit 0x2 is set. It loads the room's image and
 * name whenever bit 0x1 or 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.domain.entity.Room;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class RoomTabsBinding2 extends RoomTabsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 3 to 6, and slots 0 to 2 have no key.
    sViewsWithIds.put(2131365099, 3);
    sViewsWithIds.put(2131365407, 4);
    sViewsWithIds.put(2131365405, 5);
    sViewsWithIds.put(2131365401, 6);
  }

  public RoomTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
      CircleImageView imageView, ViewPager2 pager, TextView textView, GarbebexTabLayout tabLayout,
      TextView secondTextView) {
    super(bindingComponent, root, layout, imageView, pager, textView, tabLayout, secondTextView);
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public final void n() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String roomName = null;
    Room room = this.room;
    java.lang.String roomImage = null;

    // A null room leaves both name and image null, and those nulls are still passed on in the
    // final block.
    if ((dirtyFlags & 0x3L) != 0) {
        if (room != null) {
          roomName = room.getName();
          roomImage = room.getImage();
        }
    }
    // Example: after n() the flags are 0x2, so both this block and the one below run. Flags of 0x1
    // alone pass only the 0x3 test, which skips applyViewState but still reloads the image and
    // title.
    if ((dirtyFlags & 0x2L) != 0) {
      app.ui.support2.UiHelpers.applyViewState(this.rootLayout, false, true, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.dispatch3.RoomViewBindings.loadImageUrlWithDefault(this.avatarView, roomImage);
      binding3.BindingAdapters.bindText(this.titleText, roomName);
    }
  }

  public long mDirtyFlags;
}
