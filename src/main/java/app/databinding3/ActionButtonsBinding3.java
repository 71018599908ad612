/*
 * Hands clicks on three views of a button layout to the View.OnClickListener kept in the inherited
 * mViewModel. The constructor builds one ItemClickAdapter per view, with ids 1 to 3, and then
 * calls invalidateAll. executeBindings attaches the adapters when bit 0x2 is set. Each click comes
 * back through onItemClick, which maps the id back to its view and passes that view to mViewModel.
 * Flags are read and written only inside synchronized blocks on this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ActionButtonsBinding3 extends ActionButtonsBinding2 implements ItemClickListener {

  /**
   * Maps two view ids to slots 4 and 5; slot 5 is the one cast to TextView in the private
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.secondary_button, 5);
  }
  public long mDirtyFlags = -1L;
  public final ItemClickAdapter mCallback1;
  public final ItemClickAdapter mCallback2;
  public final ItemClickAdapter mCallback3;

  public ActionButtonsBinding3(View root) {
    // 6 is one more than slot 5, the highest slot the private constructor reads.
    this(root, ViewDataBinding.p(root, 6, null, sViewsWithIds));
  }
  private ActionButtonsBinding3(View root, Object[] bindings) {
    super(null, root
        , (PrimaryGradientButton) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (GarbebexConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (PrimaryGradientButton) bindings[2]
        );
    this.primaryButton.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(root);
    // These ids come back as sourceId in onItemClick, matched to views as wired in
    // executeBindings: 1 for icon, 2 for secondaryButton, 3 for primaryButton.
    mCallback1 = new ItemClickAdapter(this, 1);
    mCallback2 = new ItemClickAdapter(this, 2);
    mCallback3 = new ItemClickAdapter(this, 3);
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
      // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.icon.setOnClickListener(mCallback1);
      this.primaryButton.setOnClickListener(mCallback3);
      this.secondaryButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Read once per click; when it is null the click is dropped, and each case passes this
    // binding's own view field.
    View.OnClickListener viewModel = this.mViewModel;

    switch(sourceId) {
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClick(primaryButton);
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClick(secondaryButton);
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClick(icon);
        }
        break;
      }
    }
  }
}
