/*
 * Routes clicks from four views to the View.OnClickListener held in the inherited fragment field.
 * The constructor takes the bound views, builds ItemClickAdapters with ids 1 to 4 and calls
 * invalidateAll. executeBindings attaches them when bit 0x2 is set, and onItemClick maps each id
 * back to its view before calling fragment.onClick. Flags are touched only inside synchronized
 * blocks on this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class LiveRoomPagerBinding extends BeautificationBinding implements ItemClickListener {

  /**
   * Maps six view ids to slots 5 to 10; the 11 passed below is one more than slot 10, the highest
   * slot the private constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_room_indicator, 5);
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.bottom_bar, 7);
    sViewsWithIds.put(R.id.bottom_bar_divider, 8);
    sViewsWithIds.put(R.id.bottom_bar_barrier_right, 9);
    sViewsWithIds.put(R.id.live_room_pager, 10);
  }
  /**
   * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  public final ItemClickAdapter mCallback3;
  public final ItemClickAdapter mCallback4;
  public final ItemClickAdapter mCallback1;
  public final ItemClickAdapter mCallback2;

  public LiveRoomPagerBinding(View root) {
    this(root, ViewDataBinding.p(root, 11, null, sViewsWithIds));
  }
  private LiveRoomPagerBinding(View root, Object[] bindings) {
    super(null, root
        , (AppCompatImageView) bindings[1]
        , (GarbebexConstraintLayout) bindings[0]
        , (PrimaryGradientButton) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (PrimaryGradientButton) bindings[3]
        , (View) bindings[9]
        , (PrimaryGradientButton) bindings[4]
        , (ViewPager2) bindings[10]
        , (View) bindings[5]
        );
    this.imageView.setTag(null);
    this.backgroundLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Ids here must match the cases in onItemClick, as wired in executeBindings: 1 imageView, 2
    // primaryButton, 3 secondaryButton, 4 actionButton.
    mCallback3 = new ItemClickAdapter(this, 3);
    mCallback4 = new ItemClickAdapter(this, 4);
    mCallback1 = new ItemClickAdapter(this, 1);
    mCallback2 = new ItemClickAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so an invalidation that arrives during binding is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full invalidation; after a pass that has already consumed bit
    // 0x2, nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback4);
      this.imageView.setOnClickListener(mCallback1);
      this.primaryButton.setOnClickListener(mCallback2);
      this.secondaryButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // Read once per click, and a null fragment makes the click do nothing; each case hands over
    // this binding's own view field.
    View.OnClickListener fragment = this.fragment;

    switch(sourceId) {
      case 4: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(actionButton);
        }
        break;
      }
      case 3: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(secondaryButton);
        }
        break;
      }
      case 1: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(imageView);
        }
        break;
      }
      case 2: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onClick(primaryButton);
        }
        break;
      }
    }
  }
}
