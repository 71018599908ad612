/*
 * Shows one RoomAsset in a shimmer-wrapped row. When the dirty bits call for it, f() reads mAsset
 * and sets the visibility of thumbnailView, subtitleText and durationText by whether the asset is
 * Paid. It also loads the effect thumbnail into iconView through RoomViewBindings.loadImageUrl.
 * n() marks bit 0x2 dirty, and f() takes and clears the flags under this object's monitor before
 * touching views outside it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;

public final class RoomAssetBinding2 extends RoomAssetShimmerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364612, 5);
        sViewsWithIds.put(2131365211, 6);
    }

    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        long localDirtyFlags;
        // Flags are copied and cleared in one locked step, so a bit that n() sets during the view
        // updates is kept for the next pass instead of being wiped.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final RoomAsset _s_asset = this.mAsset;
        // Either bit 0x1 or bit 0x2 means the asset views must be redone; n() sets 0x2, so the
        // first f() after it takes this path.
        long assetDirtyFlags = localDirtyFlags & 0x3L;
        String _s_asseteffectTHUMB = null;
        // Paid assets show thumbnailView and subtitleText and hide durationText.
        int paidVisibility = View.VISIBLE;
        int freeVisibility;
        if (assetDirtyFlags != 0) {
            AssetAcquireMode _s_assetAcquireMode;
            RoomEffect _s_asseteffect;
            // A null asset leaves mode and effect null, which counts as not Paid: thumbnail and
            // subtitle become INVISIBLE, duration VISIBLE, and null goes to loadImageUrl.
            if (_s_asset != null) {
                _s_assetAcquireMode = _s_asset.getAcquireMode();
                _s_asseteffect = _s_asset.getEffect();
            } else {
                _s_asseteffect = null;
                _s_assetAcquireMode = null;
            }
            boolean assetAcquireModePAID = _s_assetAcquireMode == AssetAcquireMode.Paid;
            if (assetDirtyFlags != 0) {
                localDirtyFlags |= assetAcquireModePAID ? 0x28L : 0x14L;
            }
            if (_s_asseteffect != null) {
                _s_asseteffectTHUMB = _s_asseteffect.getThumb();
            }
            // Example: Paid gives durationText GONE and the other two VISIBLE. Any other mode
            // gives durationText VISIBLE and the other two INVISIBLE, so they keep their layout
            // space.
            freeVisibility = assetAcquireModePAID ? View.GONE : View.VISIBLE;
            if (!assetAcquireModePAID) {
                paidVisibility = View.INVISIBLE;
            }
        } else {
            freeVisibility = View.VISIBLE;
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            this.thumbnailView.setVisibility(paidVisibility);
            RoomViewBindings.loadImageUrl(this.iconView, _s_asseteffectTHUMB);
            this.subtitleText.setVisibility(paidVisibility);
            this.durationText.setVisibility(freeVisibility);
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RoomAssetBinding2(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout, ImageView thumbnailView, ImageView iconView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView durationText) {
        super(bindingComponent, root, shimmerLayout, thumbnailView, iconView, contentLayout, titleText, subtitleText, durationText);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        s();
    }

}
