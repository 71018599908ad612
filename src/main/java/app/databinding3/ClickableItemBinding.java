package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.dialogs.NotificationDialogClickListener;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

/**
 * Row whose icon and action text both forward clicks to one listener. It implements
 * ItemClickListener so the two adapters can call back with their own ids.
 */
public final class ClickableItemBinding extends ItemClickableRowBinding implements ItemClickListener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1L: onClickListener, 0x2L: text, 0x4L: full rebind
  public long mDirtyFlags = -1L;

  /**
   * mDirtyFlags starts at -1, with all bits set, until the constructor's invalidateAll narrows it
   * to 0x4.
   */
  public final ItemClickAdapter mCallback18;

  public final ItemClickAdapter mCallback17;

  static {
    sViewsWithIds.put(2131364066, 4);
  }

  public ClickableItemBinding(View root) {
    this(root, ViewDataBinding.p(root, 5, null, sViewsWithIds));
  }

  private ClickableItemBinding(View root, Object[] bindings) {
    // Binding array layout: 0 is the root LinearLayout, 1 the icon, 2 the text, 3 the action text,
    // and 4 the ConstraintLayout mapped by id in sViewsWithIds.
    super(null, root
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 must match the cases in onItemClick. 1 means the icon and 2 means the action
    // text.
    this.mCallback18 = new ItemClickAdapter(this, 2);
    this.mCallback17 = new ItemClickAdapter(this, 1);
    // Schedules the first bind, which is the only place the click adapters get attached.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final void setOnClickListener(View.OnClickListener Listener) {
    // Any listener that is not a NotificationDialogClickListener fails this cast. Null passes
    // through.
    this.mViewModel = (NotificationDialogClickListener) Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String text = mText;

    // Text is reapplied on the text bit or a full rebind. A listener change alone (0x1) runs
    // neither branch, because the adapters read mViewModel only when a click happens.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.subtitleText, text);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.iconView.setOnClickListener(mCallback17);
        this.label.setOnClickListener(mCallback18);
    }
  }

  /**
   * mViewModel is read at click time, so a null listener turns the click into a no-op and a new
   * listener works without reattaching the adapters. Ids other than 1 and 2 are ignored.
   */
  @Override
  public final void onItemClick(int id, View view) {
      switch(id) {
        case 2: {
          NotificationDialogClickListener viewModel = mViewModel;
          if (viewModel != null) {
              viewModel.onClick(label);
          }
          break;
        }

        case 1: {
          NotificationDialogClickListener viewModel = mViewModel;
          if (viewModel != null) {
              viewModel.onClick(iconView);
          }
          break;
        }
      }
  }
}
