/*
 * Binds a row of four call-control icons and routes their taps to a single listener. The
 * constructor reads seven view slots, builds four ItemClickAdapter objects numbered 1 to 4, and
 * calls n(), which writes 2 into dirtyFlags. The next f() then installs each adapter on its icon
 * and marks closeIcon selected. onItemClick maps the adapter number back to its icon and passes
 * that icon to controlsView. No observable fields are tracked, so q() always returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.belmenex.AndroidUtils;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

public final class ClickableActionBinding extends CallControlsBinding implements ItemClickListener {
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * Starts at -1, with all bits set, but the constructor's n() overwrites it with 2 before any
	 * f() can read it.
	 */
	public long dirtyFlags = -1L;
	public final ItemClickAdapter callback3;
	public final ItemClickAdapter callback4;
	public final ItemClickAdapter callback1;
	public final ItemClickAdapter callback2;

	public ClickableActionBinding(View itemView) {
		// Seven slots are requested; sViewIds supplies ids for slots 5 and 6, and slots 0 to 4 are
		// cast to the views passed to the superclass.
		this(itemView, ViewDataBinding.p(itemView, 7, null, sViewIds));
	}

	private ClickableActionBinding(View itemView, Object[] bindings) {
		super(null, itemView, (LinearLayout) bindings[0], (AppCompatImageView) bindings[4], (ProgressBar) bindings[6],
				(AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
				(FrameLayout) bindings[5]);
		rootLayout.setTag(null);
		muteIcon.setTag(null);
		cameraIcon.setTag(null);
		micIcon.setTag(null);
		closeIcon.setTag(null);
		v(itemView);
		// Each adapter's number is the itemId that onItemClick switches on: 1 is the camera, 2 the
		// mic, 3 close and 4 mute.
		callback3 = new ItemClickAdapter(this, 3);
		callback4 = new ItemClickAdapter(this, 4);
		callback1 = new ItemClickAdapter(this, 1);
		callback2 = new ItemClickAdapter(this, 2);
		// Sets bit 2 so that the first f() wires the listeners.
		n();
	}

	@Override
	public final void f() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}

		// Bit 2 comes only from n(), so the listeners are attached once after each n() and not
		// again on later f() calls.
		if ((flags & 2L) != 0L) {
			muteIcon.setOnClickListener(callback4);
			cameraIcon.setOnClickListener(callback1);
			micIcon.setOnClickListener(callback2);
			closeIcon.setOnClickListener(callback3);
			AndroidUtils.setViewSelected(closeIcon, true);
		}
	}

	@Override
	public final void n() {
		synchronized (this) {
			dirtyFlags = 2L;
		}

		s();
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void onItemClick(int itemId, View view) {
		// controlsView is read on every tap, so a listener that is null at that moment drops the
		// click; an itemId outside 1 to 4 does nothing.
		switch (itemId) {
			case 1: {
                View.OnClickListener listener = controlsView;

                if (listener != null) {
                    listener.onClick(cameraIcon);
                }

                break;
            }

            case 2: {
                View.OnClickListener listener = controlsView;

                if (listener != null) {
                    listener.onClick(micIcon);
                }

                break;
            }

            case 3: {
                View.OnClickListener listener = controlsView;

                if (listener != null) {
                    listener.onClick(closeIcon);
                }

                break;
            }

            case 4:
            {
            	View.OnClickListener listener = controlsView;

            	if (listener != null) {
            		listener.onClick(muteIcon);
				}

				break;
			}
		}
	}

	static {
		sViewIds.put(2131362892, 5);
		sViewIds.put(2131362641, 6);
	}
}
