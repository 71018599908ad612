/*
 * Concrete SettingsRowBinding that shows a user name in mboundView1. setUserName stores the name,
 * sets bit 0x1 and calls d(48) and s(). f() binds the stored name to the text when bit 0x1 or 0x2
 * is set. The constructor builds a 3-slot array with p(), passes slot 0 up as the root layout and
 * keeps slot 1 as mboundView1, then calls v(root) and n(), which sets bit 0x2.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusTextBinding extends SettingsRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362370, 2);
  }
  public final TextView mboundView1;

  public StatusTextBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 3, null, sViewsWithIds));
  }
  private StatusTextBinding(View root, Object[] bindings) {
    super(null, root
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    v(root);
    n();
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
  public final void setUserName(String UserName) {
    this.userName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    d(48);
    s();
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
    // Example: setUserName("a") leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // bound to "a".
    java.lang.String userName = this.userName;
    if ((dirtyFlags & 0x3L) != 0) {
      app.databinding3.binding3.BindingAdapters.bindText(this.mboundView1, userName);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
