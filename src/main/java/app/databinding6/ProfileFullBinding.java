/*
 * Concrete ProfileHeaderBinding2 whose constructor forwards its eleven views to the parent in the
 * same order and adds a single dirty flag. n() sets the flag to 1 and then calls s(), l() reports
 * whether it is nonzero, f() clears it, and q() refuses every field change. All access to the flag
 * holds the instance monitor. FeedTabsLimitedOfferBinding calls l() and n() on its
 * ProfileHeaderBinding2 include, and those calls reach these methods when the include is of this
 * class.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

public final class ProfileFullBinding extends ProfileHeaderBinding2  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-two keys, each mapped to its own slot from 1 to 22; no key maps to slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363529, 1);
    sViewsWithIds.put(2131363116, 2);
    sViewsWithIds.put(2131362234, 3);
    sViewsWithIds.put(2131365100, 4);
    sViewsWithIds.put(2131363217, 5);
    sViewsWithIds.put(2131363825, 6);
    sViewsWithIds.put(2131363822, 7);
    sViewsWithIds.put(2131363820, 8);
    sViewsWithIds.put(2131363821, 9);
    sViewsWithIds.put(2131362117, 10);
    sViewsWithIds.put(2131363824, 11);
    sViewsWithIds.put(2131362796, 12);
    sViewsWithIds.put(2131365033, 13);
    sViewsWithIds.put(2131362657, 14);
    sViewsWithIds.put(2131362483, 15);
    sViewsWithIds.put(2131362482, 16);
    sViewsWithIds.put(2131362484, 17);
    sViewsWithIds.put(2131362487, 18);
    sViewsWithIds.put(2131362486, 19);
    sViewsWithIds.put(2131362485, 20);
    sViewsWithIds.put(2131362489, 21);
    sViewsWithIds.put(2131362488, 22);
  }
  public long dirtyFlags;

  public ProfileFullBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final View avatarView, final TextView nameText, final TextView usernameText,
      final TextView bioText, final Group statsGroup, final ImageView avatarImage,
      final TextView followersText, final AppCompatTextView followingText,
      final TextView postsText, final TextView likesText, final View divider) {
    // The argument order must match ProfileHeaderBinding2 exactly, because several neighbouring
    // parameters share the TextView type and a swap would still compile.
    super(bindingComponent, root, avatarView, nameText, usernameText, bioText, statsGroup, avatarImage,
        followersText, followingText, postsText, likesText, divider);
  }
  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    s();
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object variable) {
    return false;
  }
}
