/*
 * Concrete SettingsSwitchBinding for a group of three RelativeLayouts, a LinearLayout, two
 * SwitchCompat views, a plain view and a TextView, all forwarded unchanged to the superclass. No
 * variables are bound, so the update cycle reduces to one flag: n() sets it to 1 and calls s(),
 * l() returns whether it is nonzero and f() resets it to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public final class SettingsToggleBinding extends SettingsSwitchBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = 0L;
  
  static {
    // Sixteen integer keys, paired with slots 1 to 16, one slot per key.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131365099, 1);
    sViewsWithIds.put(2131364663, 2);
    sViewsWithIds.put(2131365074, 3);
    sViewsWithIds.put(2131365256, 4);
    sViewsWithIds.put(2131362557, 5);
    sViewsWithIds.put(2131363265, 6);
    sViewsWithIds.put(2131365220, 7);
    sViewsWithIds.put(2131362428, 8);
    sViewsWithIds.put(2131363528, 9);
    sViewsWithIds.put(2131363268, 10);
    sViewsWithIds.put(2131365234, 11);
    sViewsWithIds.put(2131364976, 12);
    sViewsWithIds.put(2131363053, 13);
    sViewsWithIds.put(2131363277, 14);
    sViewsWithIds.put(2131365255, 15);
    sViewsWithIds.put(2131364980, 16);
  }
  
  public SettingsToggleBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout, SwitchCompat switchCompat1, SwitchCompat switchCompat2, View view, TextView textView) {
    super(bindingComponent, root, relativeLayout1, relativeLayout2, relativeLayout3, linearLayout, switchCompat1, switchCompat2, view, textView);
  }
  
  /**
   * Only clears the flag; no view is written, since nothing is bound.
   */
  @Override
  public final void f() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    s();
  }
  
  /**
   * Always false, whatever the slot or field id.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
