/*
 * Binds a confirmation dialog's icon, two buttons and two text views to four strings, and forwards
 * taps on the icon and both buttons to a ConfirmationDialog listener. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock, then calls d and s. f takes and
 * clears all bits in one locked step. It then rewrites only the views whose own bit, or the
 * full-pass bit 0x20 set by n, is present.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

import io.garbebex.valtara.ui.dialogs.ConfirmationDialog;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ConfirmDialogBinding2 extends ViewDataBinding implements ItemClickListener {

  public static final int DEFAULT_FLAG = 0;
  public String mSubtitle;
  public String mPositiveLabel;
  public String mTitle;
  public String mNegativeLabel;
  public ConfirmationDialog mListener;
  public final PrimaryGradientButton negativeButton;
  public final PrimaryGradientButton positiveButton;
  public final ImageView iconView;
  public final ConstraintLayout root;
  public final TextView negativeLabelView;
  public final TextView messageView;
  /**
   * Starts with every bit set; the constructor's closing n call replaces this with 0x20 alone.
   */
  public long mDirtyFlags = -1L;
  public final ItemClickAdapter negativeCallback;
  public final ItemClickAdapter iconCallback;
  public final ItemClickAdapter positiveCallback;

  public ConfirmDialogBinding2(View root) {
    this(root, p(root, 6, null, null));
  }
  private ConfirmDialogBinding2(View root, Object[] bindings) {
    super(0, root, null);
    this.negativeButton = (PrimaryGradientButton) bindings[5];
    this.positiveButton = (PrimaryGradientButton) bindings[4];
    this.iconView = (ImageView) bindings[1];
    this.root = (ConstraintLayout) bindings[0];
    this.negativeLabelView = (TextView) bindings[3];
    this.messageView = (TextView) bindings[2];
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.iconView.setTag(null);
    this.root.setTag(null);
    this.negativeLabelView.setTag(null);
    this.messageView.setTag(null);
    v(root);
    // Ids 1, 2 and 3 match the cases in onItemClick. The adapters exist before n runs, so a pass
    // with bit 0x20 has them to attach.
    this.negativeCallback = new ItemClickAdapter(this, 3);
    this.iconCallback = new ItemClickAdapter(this, 1);
    this.positiveCallback = new ItemClickAdapter(this, 2);
    n();
  }

  /**
   * Bit 0x2 makes f write this value onto negativeButton.
   */
  public final void setNegativeLabel(String NegativeLabel) {
    this.mNegativeLabel = NegativeLabel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    d(60);
    s();
  }
  /**
   * Bit 0x1 makes f write the title onto positiveButton.
   */
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    d(70);
    s();
  }
  /**
   * Bit 0x8 makes f write this value onto messageView.
   */
  public final void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    d(96);
    s();
  }

  @Override
  public final void onItemClick(int type, View view) {
    // Each case passes its own bound view, not the view argument, to mListener; a null listener or
    // any other type does nothing.
    switch (type) {
      case 1: {
        View.OnClickListener fragment = this.mListener;
        if (fragment != null) {
          fragment.onClick(this.iconView);
        }
        break;
      }
      case 2: {
        View.OnClickListener fragment_1 = this.mListener;
        if (fragment_1 != null) {
          fragment_1.onClick(this.positiveButton);
        }
        break;
      }
      case 3: {
        View.OnClickListener fragment_2 = this.mListener;
        if (fragment_2 != null) {
          fragment_2.onClick(this.negativeButton);
        }
        break;
      }
    }
  }
  @Override
  public final void f() {
    long dirtyFlags;
    // A setter that runs after this copy leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String Title = this.mTitle;
    String NegativeLabel = this.mNegativeLabel;
    String Subtitle = this.mSubtitle;
    String PositiveLabel = this.mPositiveLabel;
    // Each mask pairs one field's bit with 0x20. After only setTitle, dirtyFlags is 0x1: 0x1 &
    // 0x21 is nonzero, so positiveButton gets the title, while the other three masks give 0 and
    // those views are left alone. After n, all four masks are nonzero.
    long dirtyFlagsOr0x21L = (dirtyFlags & 0x21L);
    long dirtyFlagsOr0x22L = (dirtyFlags & 0x22L);
    long dirtyFlagsOr0x28L = (dirtyFlags & 0x28L);
    long dirtyFlagsOr0x30L = (dirtyFlags & 0x30L);
    if ((dirtyFlags & 0x20L) != 0L) {
      this.negativeButton.setOnClickListener(this.negativeCallback);
      this.positiveButton.setOnClickListener(this.positiveCallback);
      this.iconView.setOnClickListener(this.iconCallback);
    }
    if (dirtyFlagsOr0x22L != 0L) {
      TextBindings.setText(this.negativeButton, NegativeLabel);
    }
    if (dirtyFlagsOr0x21L != 0L) {
      TextBindings.setText(this.positiveButton, Title);
    }
    if (dirtyFlagsOr0x30L != 0L) {
      TextBindings.setText(this.negativeLabelView, PositiveLabel);
    }
    if (dirtyFlagsOr0x28L != 0L) {
      TextBindings.setText(this.messageView, Subtitle);
    }
  }
  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    s();
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Bit 0x10 makes f write this value onto negativeLabelView.
   */
  public final void setPositiveLabel(String PositiveLabel) {
    this.mPositiveLabel = PositiveLabel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    d(16);
    s();
  }
}
