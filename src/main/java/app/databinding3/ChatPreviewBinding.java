/*
 * Binds the chat preview row without writing any value to its views. The seven views go straight
 * to ItemChatPreviewBinding, and the rebind cycle only tracks one dirty bit: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;

public final class ChatPreviewBinding extends ItemChatPreviewBinding {

  /**
   * Filled once at class load with eight entries, mapping keys to slots 1 through 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362110, 1);
    sViewsWithIds.put(2131363358, 2);
    sViewsWithIds.put(2131363361, 3);
    sViewsWithIds.put(2131363078, 4);
    sViewsWithIds.put(2131363359, 5);
    sViewsWithIds.put(2131363360, 6);
    sViewsWithIds.put(2131362089, 7);
    sViewsWithIds.put(2131363364, 8);
  }

  public ChatPreviewBinding(DataBindingComponent bindingComponent, View root,
      AudioChatView audioChat, ProfileImageView profileImage, AppCompatImageView statusIcon,
      LinkPreviewView linkPreview, TextView messageText, ConstraintLayout rootLayout,
      TextView timeText) {
    super(bindingComponent, root, audioChat, profileImage, statusIcon, linkPreview, messageText,
        rootLayout, timeText);
  }

  @Override
  public final void invalidateAll() {
    // The lock makes this write visible to whichever thread later reads the flag in
    // hasPendingBindings or executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Returns false for every input, whatever the ids or object.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does; hasPendingBindings then returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
