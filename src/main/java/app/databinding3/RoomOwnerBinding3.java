/*
 * Binds a RoomOwner to the avatar view: setOwner stores the owner and marks bit 1, n marks bit 2,
 * and f, on either bit, passes the owner's name, photo and user id to the avatar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.valtara.domain.entity.room.RoomOwner;

public final class RoomOwnerBinding3 extends RoomOwnerBinding2 {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    viewIdIndex.put(2131362172, 2);
    viewIdIndex.put(2131363280, 3);
  }
  
  public RoomOwnerBinding3(androidx.databinding.DataBindingComponent parame_2, View paramView, ImageView paramImageView, ProfileImageView paramProfileImageView, VolumeIndicatorView paramVolumeIndicatorView) {
    super(parame_2, paramView, paramImageView, paramProfileImageView, paramVolumeIndicatorView);
  }
  
  @Override
  public final void f() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RoomOwner roomOwner = this.mOwner;
    // 0x3 covers both bits, so a setOwner call and a full pass take the same path; for example,
    // after setOwner alone the flags are 1, and 1 & 3 is nonzero.
    long l1 = l & 0x3L;
    String str1;
    String str2;
    String str3;
    // A null owner still updates the avatar, with null for all three values.
    if (l1 != 0L && roomOwner != null) {
      str1 = roomOwner.getUserId();
      str2 = roomOwner.getPhoto();
      str3 = roomOwner.getName();
    } else {
      str1 = null;
      str2 = null;
      str3 = null;
    } 
    if (l1 != 0L) {
      this.avatarView.setFirstName(str3);
      this.avatarView.setImageUri(str2);
      this.avatarView.setUserId(str1);
    } 
  }
  
  @Override
  public final void setOwner(RoomOwner owner) {
    this.mOwner = owner;
    synchronized (this) {
      // ORs rather than overwrites, so a pending full-pass bit 2 survives.
      this.dirtyFlags |= 0x1L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    s();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
}
