/*
 * Keeps a fixed set of views with no bound variables: pending work is a single dirtyFlags value,
 * and no field change ever marks it. n sets the value to 1 and then calls s, f clears it without
 * writing to any view, and l reports whether it is nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class LiveRoomBinding3 extends AbstractProgressCardBinding {
	/**
	 * Pairs each resource ID with its index, 1 through 12, in the view array of this layout; the
	 * IDs themselves are only matched, never interpreted.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(2131364080, 1);
		viewIdMap.put(2131364083, 2);
		viewIdMap.put(2131364082, 3);
		viewIdMap.put(2131364221, 4);
		viewIdMap.put(2131364084, 5);
		viewIdMap.put(2131364088, 6);
		viewIdMap.put(2131364086, 7);
		viewIdMap.put(2131364085, 8);
		viewIdMap.put(2131363471, 9);
		viewIdMap.put(2131364026, 10);
		viewIdMap.put(2131364078, 11);
		viewIdMap.put(2131364079, 12);
	}

	public long dirtyFlags;

	public LiveRoomBinding3(androidx.databinding.DataBindingComponent component, View root, Group group, Group group2, PrimaryGradientButton button, ProgressBar progressBar, ImageView image, GarbebexConstraintLayout layout, ImageView image2, TextView text1, TextView text2, TextView text3, TextView text4, GarbebexProgressView progressView) {
		super(component, root, group, group2, button, progressBar, image, layout, image2, text1, text2, text3, text4, progressView);
	}

	@Override
	public final void f() {
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void n() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		s();
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
