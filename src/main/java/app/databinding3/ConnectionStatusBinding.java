/*
 * Drives a connection status banner from two inputs inherited from the superclass, stateCode and
 * connectionState. The constructor pulls views out of an indexed array, then n marks a full
 * refresh. f snapshots and clears the dirty bits and applies only the parts those bits select: bit
 * 1 for the status text, bit 2 for background and layout visibility, and bit 4 for everything.
 */
package app.databinding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingAdapters;
import io.valtara.domain.entity.ConnectionState;
import app.ui.support2.UiHelpers;

public final class ConnectionStatusBinding extends ConnectionStateBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  /**
   * -1 marks every bit pending until the constructor's final call to n overwrites it with 4.
   */
  public long dirtyFlags = -1L;
  
  public final LinearLayout statusLayout;
  
  public final RelativeLayout timeoutLayout;
  
  public final AppCompatTextView statusText;
  
  public final LinearLayout disconnectedLayout;
  
  public final LinearLayout connectedLayout;
  
  static {
    viewIdIndex.put(2131365359, 6);
    viewIdIndex.put(2131362608, 7);
    viewIdIndex.put(2131362281, 8);
    viewIdIndex.put(2131363250, 9);
  }
  
  public ConnectionStatusBinding( View paramView) {
    this(paramView, p(paramView, 10, null, viewIdIndex));
  }
  
  /**
   * Slots 6 to 8, placed by viewIdIndex, go to the superclass, while slots 0 to 5 are the root and
   * the five layouts kept here, each with its tag cleared.
   */
  private ConnectionStatusBinding( View paramView,  Object[] paramArrayOfObject) {
    super(null, paramView, (MaterialButton)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[7], (View)paramArrayOfObject[6]);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    this.statusLayout = (LinearLayout)paramArrayOfObject[1];
    this.statusLayout.setTag(null);
    this.timeoutLayout = (RelativeLayout)paramArrayOfObject[2];
    this.timeoutLayout.setTag(null);
    this.statusText = (AppCompatTextView)paramArrayOfObject[3];
    this.statusText.setTag(null);
    this.disconnectedLayout = (LinearLayout)paramArrayOfObject[4];
    this.disconnectedLayout.setTag(null);
    this.connectedLayout = (LinearLayout)paramArrayOfObject[5];
    this.connectedLayout.setTag(null);
    v(paramView);
    n();
  }
  
  @Override
  public final void f() {
    long l;
    // Reading and zeroing under one lock means a bit set while f runs is kept for the next pass
    // instead of being lost.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer integer = this.stateCode;
    ConnectionState connectionState = this.connectionState;
    
    String str;
    int i = 0;
    byte b2 = 0;
    byte b1 = 0;
    int i1 = 0;
    if ((l & 0x5L) != 0L) {
      str = this.statusText.getResources().getString(2132017343, new Object[] { integer });
    } else {
      str = null;
    } 
    if ((l & 0x6L) != 0L) {
      boolean bool, bool1, bool2;
      // Each state shows only its own layout, with visibility 0 (VISIBLE) for a match and 8 (GONE)
      // otherwise, so a null or any other state hides all three; for example, TIMEOUT gives
      // timeout 0, disconnected 8 and connected 8.
      if (connectionState == ConnectionState.DISCONNECTED) {
        bool = true;
      } else {
        bool = false;
      } 
      if (connectionState == ConnectionState.TIMEOUT) {
        bool1 = true;
      } else {
        bool1 = false;
      } 
      if (connectionState == ConnectionState.CONNECTED) {
        bool2 = true;
      } else {
        bool2 = false;
      } 
      if ((l & 0x6L) != 0L)
        if (bool) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }  
      if ((l & 0x6L) != 0L)
        if (bool1) {
          l |= 0x400L;
        } else {
          l |= 0x200L;
        }  
      if ((l & 0x6L) != 0L)
        if (bool2) {
          l |= 0x110L;
        } else {
          l |= 0x88L;
        }  
      if (bool) {
        i = 0;
      } else {
        i = 8;
      } 
      if (bool1) {
        b2 = 0;
      } else {
        b2 = 8;
      } 
      // The CONNECTED test picks one of two color resource ids, and whatever j returns for it
      // becomes the ColorDrawable color.
      if (bool2) {
        i1 = 2131100170;
      } else {
        i1 = 2131101157;
      } 
      i1 = j(i1, this.statusLayout);
      if (bool2) {
        b1 = 0;
      } else {
        b1 = 8;
      } 
    } 
    if ((6L & l) != 0L) {
      this.statusLayout.setBackground(new ColorDrawable(i1));
      this.timeoutLayout.setVisibility(b2);
      this.disconnectedLayout.setVisibility(i);
      this.connectedLayout.setVisibility(b1);
    } 
    // Only the full pass reaches this, since bit 4 is set nowhere in this class except n.
    if ((4L & l) != 0L)
      UiHelpers.applyViewState( this.statusLayout, true, false, false); 
    if ((l & 0x5L) != 0L)
      BindingAdapters.setText( this.statusText, str); 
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
      // Overwrites rather than ORs, so one full pass replaces any narrower pending bits.
      this.dirtyFlags = 4L;
    } 
    s();
  }

  @Override
  public final boolean q(int paramInt1, int paramInt2,  Object paramObject) {
    // Always false, so no observed change marks anything dirty here.
    return false;
  }
}
