/*
 * Shows the title of a room effect asset in a list row. setAsset stores the asset and raises bit
 * 0x1, invalidateAll raises 0x2, and both schedule a rebind. executeBindings then reads the
 * asset's effect title and writes it to titleText whenever either bit was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public final class EffectItemBinding extends RoomAssetItemBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1L: asset changed, 0x2L: full rebind
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363404, 2);
  }

  public EffectItemBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, TextView titleText, ThumbView thumb) {
    super(bindingComponent, root, rootLayout, titleText, thumb);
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
  public final void setAsset(RoomAsset Asset) {
    // The field is written before the flag and the rebind request, so the next executeBindings
    // reads the new asset.
    this.mAsset = Asset;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
        // Snapshot and clear under the lock, so a setAsset arriving during the rest of this method
        // sets the flag again and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RoomAsset asset = mAsset;
    String assetEffectTitle = null;
    RoomEffect assetEffect = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null asset or null effect leaves the title null, and that null is still passed on;
        // e.g. setAsset(null) gives flags 0x1, 0x1 & 0x3 is nonzero, so setText receives null.
        if (asset != null) {
            assetEffect = asset.getEffect();
        }
        if (assetEffect != null) {
            assetEffectTitle = assetEffect.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setText(this.titleText, assetEffectTitle);
    }
  }
}
