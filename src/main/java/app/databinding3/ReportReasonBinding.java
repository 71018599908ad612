/*
 * Binds a room report details screen to ReportDetailsViewModel and routes its clicks. Three
 * ItemClickAdapter instances carry ids 1, 2 and 3 back to onItemClick, which either forwards the
 * back icon to the fragment's click listener or flips the isSubmitting flag. Observed changes
 * reach q: index 0 (isSubmitting) sets bit 1, index 1 (title) sets bit 2, and n sets bit 16 for a
 * full pass. After that, f applies the icon, comment visibility, texts and listeners under
 * separate masks.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.textview.MaterialTextView;

import app.room.report.ReportDetailsViewModel;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.RoomReportCategory;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import androidx.appcompat.content.res.AppCompatResources;

public final class ReportReasonBinding extends RoomReportDetailsBinding implements ItemClickListener {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public final ItemClickAdapter checkboxListener;

  public final ItemClickAdapter closeListener;

  /**
   * -1 keeps every bit pending until n, called last in the constructor, replaces it with 16.
   */
  public long dirtyFlags = -1L;

  public final ItemClickAdapter toggleListener;

  static {
    viewIdIndex.put(2131365099, 8);
    viewIdIndex.put(2131364663, 9);
    viewIdIndex.put(2131364612, 10);
    viewIdIndex.put(2131364565, 11);
    viewIdIndex.put(2131364568, 12);
  }

  public ReportReasonBinding(View paramView) {
    this(paramView, androidx.databinding.ViewDataBinding.p(paramView, 13, null, viewIdIndex));
  }

  private ReportReasonBinding(View paramView, Object[] paramArrayOfObject) {
    // Slots 0 to 7 are the tagged views, whose tags are cleared below, and slots 8 to 12 come from
    // viewIdIndex.
    super(null, paramView, (GarbebexConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (AppCompatEditText)paramArrayOfObject[7], (PrimaryGradientButton)paramArrayOfObject[12], (MaterialTextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[10], (NestedScrollView)paramArrayOfObject[9], (View)paramArrayOfObject[8]);
    this.rootLayout.setTag(null);
    this.reasonText.setTag(null);
    this.reasonIcon.setTag(null);
    this.backIcon.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.commentInput.setTag(null);
    this.headerText.setTag(null);
    v(paramView);
    // The adapters are built before n marks the full pass, so the bit 16 branch of f finds them
    // set.
    this.checkboxListener = new ItemClickAdapter(this, 3);
    this.closeListener = new ItemClickAdapter(this, 1);
    this.toggleListener = new ItemClickAdapter(this, 2);
    n();
  }

  @Override
  public final void onItemClick(int paramInt, View paramView) {
    ReportDetailsViewModel reportDetailsViewModel;
    // Id 1 needs mReportDetailsFragment, and ids 2 and 3 need mViewModel; when the needed one is
    // null the click does nothing, and any other id is ignored.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt == 3) {
          reportDetailsViewModel = this.mViewModel;
          if (reportDetailsViewModel != null) {
            ObservableBoolean observableBoolean = reportDetailsViewModel.isSubmitting;
            // Flips the flag read from b; for example, b false becomes true, and the next f pass
            // with bit 1 shows the comment input.
            observableBoolean.set(!observableBoolean.b);
          }
        }
      } else {
        reportDetailsViewModel = this.mViewModel;
        if (reportDetailsViewModel != null) {
          ObservableBoolean observableBoolean = reportDetailsViewModel.isSubmitting;
          observableBoolean.set(!observableBoolean.b);
        }
      }
    } else {
      View.OnClickListener onClickListener = this.mReportDetailsFragment;
      if (onClickListener != null)
        onClickListener.onClick(this.backIcon); 
    } 
  }

  @Override
  public final void f() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ReportDetailsViewModel reportDetailsViewModel = this.mViewModel;
    int i = 0;
    Drawable drawable1 = null;
    String str1;
    String str3;
    // 0x1B covers bits 1, 2, 8 and 16, the union of the icon mask 0x19 and the text mask 0x1A.
    if ((l & 0x1BL) != 0L) {
      if ((l & 0x19L) != 0L) {
        ObservableBoolean observableBoolean;
        if (reportDetailsViewModel != null) {
          observableBoolean = reportDetailsViewModel.isSubmitting;
        } else {
          observableBoolean = null;
        } 
        x(0, observableBoolean);
        boolean bool = false;
        if (observableBoolean != null)
          bool = observableBoolean.b; 
        if ((l & 0x19L) != 0L) {
          if (bool) {
            l |= 0x140L;
          } else {
            l |= 0xA0L;
          } 
        }
        // True gives the comment input visibility 0 (VISIBLE) and one icon drawable, while false
        // gives 8 (GONE) and the other; a null view model counts as false.
        if (bool) {
          i = 0;
        } else {
          i = 8;
        } 
        int j;
        if (bool) {
          j = 2131232575;
        } else {
          j = 2131232576;
        } 
        drawable1 = AppCompatResources.getDrawable(this.reasonIcon.getContext(), j);
      } else {
        drawable1 = null;
      } 
      if ((l & 0x1AL) != 0L) {
        androidx.lifecycle.K_2 categoryData;
        if (reportDetailsViewModel != null) {
          categoryData = reportDetailsViewModel.title;
        } else {
          categoryData = null;
        } 
        w(1, categoryData);
        RoomReportCategory roomReportCategory;
        if (categoryData != null) {
          roomReportCategory = (RoomReportCategory)categoryData.d();
        } else {
          roomReportCategory = null;
        }
        // A null category leaves both strings null, so all three texts are set to null.
        if (roomReportCategory != null) {
          str3 = roomReportCategory.getName();
          str1 = roomReportCategory.getDesc();
        } else {
          str1 = null;
          str3 = null;
        }
      } else {
        str1 = null;
        str3 = null;
      } 
    } else {
      str1 = null;
      str3 = null;
    } 
    // Listeners are attached only on the full pass, since bit 16 is set only by n.
    if ((l & 0x10L) != 0L) {
      this.reasonText.setOnClickListener(this.toggleListener);
      this.reasonIcon.setOnClickListener(this.checkboxListener);
      this.backIcon.setOnClickListener(this.closeListener);
    } 
    if ((l & 0x19L) != 0L) {
      this.reasonIcon.setImageDrawable(drawable1);
      this.commentInput.setVisibility(i);
    } 
    if ((l & 0x1AL) != 0L) {
      BindingAdapters.setText(this.titleText, str1);
      // descriptionText and headerText both show the category name, while titleText shows its
      // description.
      BindingAdapters.setText(this.descriptionText, str3);
      BindingAdapters.setText(this.headerText, str3);
    } 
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
      // Overwrites pending bits with 16, so the next f runs every branch.
      this.dirtyFlags = 16L;
    } 
    s();
  }

  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    if (paramInt1 != 0) {
      boolean bool2 = false;
      if (paramInt1 != 1)
        return false; 
      androidx.lifecycle.K_2 categoryData = (androidx.lifecycle.K_2)paramObject;
      if (paramInt2 == 0)
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          bool2 = true;
        } 
      return bool2;
    }
    ObservableBoolean observableBoolean = (ObservableBoolean)paramObject;
    return onToggleChanged(paramInt2);
  }

  /**
   * ORs in bit 1, which f's masks 0x19 and 0x1B pick up, and returns true only for paramInt 0; s
   * is not called here.
   */
  public final boolean onToggleChanged(int paramInt) {
    if (paramInt == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
}
