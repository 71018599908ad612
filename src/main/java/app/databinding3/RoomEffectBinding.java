/*
 * Binds a room effect row on top of RoomAssetBinding: on a pass it writes the effect title of the
 * current asset into titleView. n marks bit 2 and calls s, f takes and clears the flags under the
 * lock, and l reports pending bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public final class RoomEffectBinding extends RoomAssetBinding {
	public static final SparseIntArray childIndexes;

	public long dirtyFlags;

	static {
		childIndexes = new SparseIntArray();
		// Indexes start at 2 here; index 1 is not mapped.
		childIndexes.put(2131363404, 2);
		childIndexes.put(2131363402, 3);
		childIndexes.put(2131364945, 4);
		childIndexes.put(2131363403, 5);
	}

	public RoomEffectBinding(DataBindingComponent bindingComponent, View root,
			TextView titleView, TextView subtitleView, View divider,
			ThumbView thumbView, ConstraintLayout rootLayout) {
		super(bindingComponent, root, titleView, subtitleView, divider, thumbView, rootLayout);
	}

	@Override
	public final void f() {
		final long dirtyFlags;
		final RoomAsset asset;
		String assetEffectTitle = null;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		asset = this.asset;
		// Mask 3 matches either low bit. Example: after n the flags are 2, and 2 & 3 = 2, so the
		// title is refreshed. A null asset or effect leaves the title null instead of failing.
		if ((dirtyFlags & 0x3L) != 0) {
			final RoomEffect effect = (asset != null) ? asset.getEffect() : null;
			if (effect != null) {
				assetEffectTitle = effect.getTitle();
			}
			X7.r_2.T(this.titleView, assetEffectTitle);
		}
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void n() {
		synchronized(this) {
			this.dirtyFlags = 0x2L;
		}
		s();
	}

	@Override
	public final boolean q(int localFieldId, int index, Object object) {
		switch (localFieldId) {
			default:
				return false;
		}
	}
}
