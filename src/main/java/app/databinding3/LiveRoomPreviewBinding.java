/*
 * Drives the visibility, title and owner shown on a live-room preview screen from a Boolean
 * preview flag and from values read out of LiveRoomPreviewViewModel. Inputs only OR bits into
 * dirtyFlags under the lock: setPreviewVisible, n and the slot callbacks that q routes. f then
 * takes and clears those bits, recomputes only the values whose input bits are set, and writes
 * only the views those values feed. While it runs, f records which branch a value took as higher
 * bits in its local copy, so later inputs are read only when a branch needs them. The binding in
 * mediaLayout follows this one through n, l, u and f.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel;
import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomShort;
import io.valtara.domain.entity.room.RoomState;

public final class LiveRoomPreviewBinding extends AbstractVideoPreviewBinding {
	/**
	 * The single entry pairs the included layout named view_live_room_paused with index 13, the
	 * slot the constructor casts to LiveRoomPausedBinding.
	 */
	public static final androidx.databinding.p_2 includedLayouts;
	/**
	 * Pairs resource IDs with indexes 14 through 25 of the 26-slot array filled by mapViews; each
	 * index must agree with the cast the constructor applies to that slot, and the size 26 appears
	 * in both places.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = new androidx.databinding.p_2(26);
		includedLayouts.d(1, new String[]{"view_live_room_paused"}, new int[]{13}, new int[]{2131559136});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131364036, 14);
		viewIdMap.put(2131363505, 15);
		viewIdMap.put(2131363504, 16);
		viewIdMap.put(2131363506, 17);
		viewIdMap.put(2131364461, 18);
		viewIdMap.put(2131364460, 19);
		viewIdMap.put(2131364462, 20);
		viewIdMap.put(2131364221, 21);
		viewIdMap.put(2131363784, 22);
		viewIdMap.put(2131363126, 23);
		viewIdMap.put(2131362761, 24);
		viewIdMap.put(2131364448, 25);
	}

	/**
	 * Starts with every bit set, but the constructor ends by calling n, which replaces it with
	 * 0x400. Bits 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40 come from slots 0, 1, 2, 4, 5 and 6, and 0x8
	 * from slot 3. Bit 0x100 comes from setPreviewVisible and 0x400 from n.
	 */
	public long dirtyFlags = -1L;
	public final FrameLayout root;
	public final RelativeLayout pauseOverlay;

	public LiveRoomPreviewBinding(View view) {
		this(view, mapViews(view));
	}

	// The views are mapped once and handed over so the super call can use them.
	private LiveRoomPreviewBinding(View view, Object[] views) {
		super((androidx.databinding.DataBindingComponent)null, view, (AppCompatImageView)views[12], (FrameLayout)views[9], (PrimaryGradientButton)views[8], (TextView)views[16], (BlurredImageView)views[15], (GarbebexLottieView)views[17], (RelativeLayout)views[4], (TextView)views[7], (ConstraintLayout)views[10], (LiveRoomPausedBinding)views[13], (ConstraintLayout)views[14], (ConstraintLayout)views[2], (View)views[3], (MaterialButton)views[25], (TextView)views[19], (BlurredImageView)views[18], (GarbebexLottieView)views[20], (RelativeLayout)views[5], (FrameLayout)views[6]);
		// Slots 0, 1 and 11 are not passed to the superclass, which is why root and pauseOverlay
		// are kept in this class and slot 1 is cast inline to clear its tag.
		coverImage.setTag((Object)null);
		frame.setTag((Object)null);
		joinButton.setTag((Object)null);
		headerLayout.setTag((Object)null);
		root = (FrameLayout)views[0];
		root.setTag((Object)null);
		((RelativeLayout)views[1]).setTag((Object)null);
		pauseOverlay = (RelativeLayout)views[11];
		pauseOverlay.setTag((Object)null);
		titleText.setTag((Object)null);
		infoLayout.setTag((Object)null);
		androidx.databinding.ViewDataBinding included = mediaLayout;
		if (included != null) {
			included.j = this;
		}
		controlsLayout.setTag((Object)null);
		dividerView.setTag((Object)null);
		bottomLayout.setTag((Object)null);
		overlayLayout.setTag((Object)null);
		// n comes after every view field is assigned and after v(view), so the full-refresh bit is
		// set on a finished binding.
		v(view);
		n();
	}

	/**
	 * Static because it runs inside this(...), before the instance exists; 26 covers the highest
	 * index, 25, used by the casts.
	 */
	private static Object[] mapViews(View view) {
		return androidx.databinding.ViewDataBinding.p(view, 26, includedLayouts, viewIdMap);
	}

	/**
	 * q routes slot 3 here; any fieldId other than 0 returns false and leaves the flags unchanged.
	 */
	public final boolean onOwnerChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
	}

	/**
	 * q routes slot 1 here, the slot f fills from getAltVisible; bit 0x2 belongs to the footer
	 * mask 0x612 and the header mask 0x642, not to any title.
	 */
	public final boolean onTitleChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
	}

	/**
	 * q routes slot 5 here, the getAltVisible value f reads for the info layout; bit 0x20 is part
	 * of the info mask 0x720.
	 */
	public final boolean onLiveCountChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 32L;
			}
			return true;
		}
	}

	/**
	 * q routes slot 2 here, the isRoomLive value f reads for the frame; bit 0x4 is part of the
	 * frame mask 0x705.
	 */
	public final boolean onRoomChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
	}

	/**
	 * q routes slot 4 here, the getAltActiveLiveData value behind the bottom layout; bit 0x10 is
	 * part of the footer mask 0x612.
	 */
	public final boolean onPausedChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			return true;
		}
	}

	/**
	 * q routes slot 0 here, the room LiveData; bit 0x1 is in mask 0x601, which recomputes the
	 * title, owner and room state.
	 */
	public final boolean onRoomStateChanged(int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
	}

	@Override
	public final void f() {
		// The flags are copied and cleared under the lock, so a change that arrives while the
		// views are being written sets fresh bits for the next pass.
		long dirty;
		synchronized (this) {
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}
		Boolean previewVisible = isPreviewVisible;
		LiveRoomPreviewViewModel model = previewModel;
		boolean previewShown;
		boolean previewHidden;
		int pauseOverlayVisibility;
		// 0x725 is the union of the join (0x701), frame (0x705), info (0x720) and pause overlay
		// (0x500) masks. For example, after setPreviewVisible(true) the value of dirty is 0x100:
		// previewShown is true, the join button, overlay and frame become INVISIBLE, the info
		// layout becomes GONE, and the pause overlay becomes INVISIBLE.
		if ((0x725L & dirty) != 0L) {
			previewShown = androidx.databinding.ViewDataBinding.t(previewVisible);
			// The "not shown" bits 0x8000, 0x8000000 and 0x8000000000 are what later make f read
			// room state, isRoomLive and getAltVisible for the join, frame and info views; when
			// the preview is shown those reads are skipped.
			if ((dirty & 0x701L) != 0L) {
				if (previewShown) {
					dirty |= 0x10000L;
				} else {
					dirty |= 0x8000L;
				}
			}
			if ((dirty & 0x705L) != 0L) {
				if (previewShown) {
					dirty |= 0x10000000L;
				} else {
					dirty |= 0x8000000L;
				}
			}
			if ((dirty & 0x500L) != 0L) {
				dirty |= previewShown ? 68719476736L : 34359738368L;
			}
			if ((dirty & 0x720L) != 0L) {
				if (previewShown) {
					dirty |= 0x10000000000L;
				} else {
					dirty |= 0x8000000000L;
				}
			}
			if ((dirty & 0x500L) != 0L) {
				previewHidden = !previewShown;
				// 4 and 0 are View.INVISIBLE and View.VISIBLE, so the pause overlay hides while
				// the preview is shown, and mediaLayout receives the opposite flag.
				pauseOverlayVisibility = previewShown ? 4 : 0;
			} else {
				previewHidden = false;
				pauseOverlayVisibility = 0;
			}
		} else {
			previewShown = false;
			previewHidden = false;
			pauseOverlayVisibility = 0;
		}
		androidx.lifecycle.LiveData roomData;
		RoomShort room;
		String title;
		RoomState state;
		RoomOwner owner;
		int inactive;
		int inactiveVisibility;
		boolean footerEnabled;
		boolean headerEnabled;
		// 0x653 is the union of the room (0x601), footer (0x612) and header (0x642) masks.
		if ((dirty & 0x653L) != 0L) {
			long roomDirty = dirty & 0x601L;
			if (roomDirty != 0L) {
				if (model != null) {
					roomData = model.getRoomLiveData();
				} else {
					roomData = null;
				}
				// Slot 0 is the index that q handles in case 0, whose bit 0x1 lies in mask 0x601.
				w(0, roomData);
				if (roomData != null) {
					room = (RoomShort) roomData.getValue();
				} else {
					room = null;
				}
				if (room != null) {
					title = room.getName();
					state = room.getState();
					owner = room.getOwner();
				} else {
					title = null;
					state = null;
					owner = null;
				}
				// A null room leaves state null, which is not NOTACTIVE, so the cover image,
				// controls and divider stay VISIBLE.
				if (state == RoomState.NOTACTIVE) {
					inactive = 1;
				} else {
					inactive = 0;
				}
				if (roomDirty != 0L) {
					if (inactive != 0) {
						dirty |= 0x400000L;
					} else {
						dirty |= 0x200000L;
					}
				}
				if (inactive != 0) {
					inactiveVisibility = 4;
				} else {
					inactiveVisibility = 0;
				}
			} else {
				roomData = null;
				room = null;
				title = null;
				state = null;
				owner = null;
				inactive = 0;
				inactiveVisibility = 0;
			}
			long footerDirty = dirty & 0x612L;
			if (footerDirty != 0L) {
				androidx.lifecycle.LiveData footerData;
				if (model != null) {
					footerData = model.getAltActiveLiveData();
				} else {
					footerData = null;
				}
				// Slot 4 matches case 4 in q; when footerEnabled is true, 0x1000000 (16777216) is
				// recorded so that contentReady gets read further down.
				w(4, footerData);
				footerEnabled = androidx.databinding.ViewDataBinding.t(footerData != null ? (Boolean) footerData.getValue() : null);
				if (footerDirty != 0L) {
					dirty |= footerEnabled ? 16777216L : 8388608L;
				}
			} else {
				footerEnabled = false;
			}
			long headerDirty = dirty & 0x642L;
			if (headerDirty != 0L) {
				androidx.lifecycle.LiveData headerData;
				if (model != null) {
					headerData = model.isRoomLive();
				} else {
					headerData = null;
				}
				w(6, headerData);
				headerEnabled = androidx.databinding.ViewDataBinding.t(headerData != null ? (Boolean) headerData.getValue() : null);
				if (headerDirty != 0L) {
					// 266240 is 0x41000: bit 0x40000 lets showPausedView be computed and bit
					// 0x1000 lets contentReady be read. 133120 (0x20800) records the false branch
					// and triggers neither.
					dirty |= headerEnabled ? 266240L : 133120L;
				}
			} else {
				headerEnabled = false;
			}
		} else {
			roomData = null;
			room = null;
			title = null;
			state = null;
			owner = null;
			headerEnabled = false;
			inactive = 0;
			inactiveVisibility = 0;
			footerEnabled = false;
		}
		boolean showPausedView;
		boolean contentReady;
		boolean infoHidden;
		boolean frameHidden;
		// 0x8009049000 is the union of the branch bits that need extra inputs: the not-shown bits
		// 0x8000, 0x8000000 and 0x8000000000, the header-enabled bits 0x1000 and 0x40000, and the
		// footer-enabled bit 0x1000000.
		if ((dirty & 0x8009049000L) != 0L) {
			// Room state is read again here because the join check needs it even when bit 0x1 was
			// not set in this pass.
			if ((dirty & 0x8000L) != 0L) {
				if (model != null) {
					roomData = model.getRoomLiveData();
				}
				w(0, roomData);
				if (roomData != null) {
					room = (RoomShort) roomData.getValue();
				}
				if (room != null) {
					state = room.getState();
				}
				if (state == RoomState.NOTACTIVE) {
					inactive = 1;
				} else {
					inactive = 0;
				}
				if ((dirty & 0x601L) != 0L) {
					if (inactive != 0) {
						dirty |= 0x400000L;
					} else {
						dirty |= 0x200000L;
					}
				}
			}
			// contentReady is the b field of getAltVisible, read only when the header or the
			// footer is enabled; otherwise it stays false.
			if ((dirty & 0x1041000L) != 0L) {
				ObservableBoolean ready;
				if (model != null) {
					ready = model.getAltVisible();
				} else {
					ready = null;
				}
				x(1, ready);
				if (ready != null) {
					contentReady = ready.b;
				} else {
					contentReady = false;
				}
				if ((dirty & 0x40000L) != 0L) {
					showPausedView = !contentReady;
				} else {
					showPausedView = false;
				}
			} else {
				contentReady = false;
				showPausedView = false;
			}
			if ((dirty & 0x8000000L) != 0L) {
				androidx.lifecycle.LiveData frameHiddenData;
				if (model != null) {
					frameHiddenData = model.isRoomLive();
				} else {
					frameHiddenData = null;
				}
				w(2, frameHiddenData);
				frameHidden = androidx.databinding.ViewDataBinding.t(frameHiddenData != null ? (Boolean) frameHiddenData.getValue() : null);
			} else {
				frameHidden = false;
			}
			// Read only when the preview is not shown, since a shown preview forces the info
			// layout hidden anyway.
			if ((dirty & 0x8000000000L) != 0L) {
				ObservableBoolean infoHiddenFlag;
				if (model != null) {
					infoHiddenFlag = model.getAltVisible();
				} else {
					infoHiddenFlag = null;
				}
				x(5, infoHiddenFlag);
				if (infoHiddenFlag != null) {
					infoHidden = infoHiddenFlag.b;
				} else {
					infoHidden = false;
				}
			} else {
				infoHidden = false;
			}
		} else {
			infoHidden = false;
			frameHidden = false;
			contentReady = false;
			showPausedView = false;
		}
		long headerDirty = dirty & 0x642L;
		int gone = 8;
		int headerVisibility;
		int pausedViewVisibility;
		// Example: if isRoomLive is true and contentReady is false, showHeader is false
		// (headerLayout INVISIBLE) and showPausedView is true (messageTextView VISIBLE); if
		// isRoomLive is false, both are off and the message view is GONE.
		if (headerDirty != 0L) {
			boolean showHeader;
			if (headerEnabled) {
				showHeader = contentReady;
			} else {
				showHeader = false;
			}
			if (!headerEnabled) {
				showPausedView = false;
			}
			if (headerDirty != 0L) {
				dirty |= showHeader ? 16384L : 8192L;
			}
			if ((dirty & 0x642L) != 0L) {
				dirty |= showPausedView ? 4294967296L : 2147483648L;
			}
			headerVisibility = showHeader ? 0 : 4;
			pausedViewVisibility = showPausedView ? 0 : 8;
		} else {
			pausedViewVisibility = 0;
			headerVisibility = 0;
		}
		long joinDirty = dirty & 0x701L;
		int joinVisibility;
		// inactive is reused as the combined result: the join button and overlay hide when the
		// preview is shown or the room is NOTACTIVE.
		if (joinDirty != 0L) {
			if (previewShown) {
				inactive = 1;
			}
			if (joinDirty != 0L) {
				dirty |= inactive != 0 ? 1048576L : 524288L;
			}
			if (inactive != 0) {
				joinVisibility = 4;
			} else {
				joinVisibility = 0;
			}
		} else {
			joinVisibility = 0;
		}
		long footerDirty = dirty & 0x612L;
		int bottomVisibility;
		// The bottom layout is VISIBLE only when both the getAltActiveLiveData value and
		// contentReady are true; otherwise it is INVISIBLE.
		if (footerDirty != 0L) {
			if (!footerEnabled) {
				contentReady = false;
			}
			if (footerDirty != 0L) {
				dirty |= contentReady ? 67108864L : 33554432L;
			}
			bottomVisibility = contentReady ? 0 : 4;
		} else {
			bottomVisibility = 0;
		}
		long frameCheckDirty = dirty & 0x705L;
		if (frameCheckDirty != 0L) {
			if (previewShown) {
				frameHidden = true;
			}
			if (frameCheckDirty != 0L) {
				if (frameHidden) {
					dirty |= 0x400000000L;
				} else {
					dirty |= 0x200000000L;
				}
			}
		} else {
			frameHidden = false;
		}
		long infoDirty = dirty & 0x720L;
		int infoVisibility;
		if (infoDirty != 0L) {
			if (previewShown) {
				infoHidden = true;
			}
			if (infoDirty != 0L) {
				dirty |= infoHidden ? 1073741824L : 536870912L;
			}
			// Unlike the other views, the info layout uses GONE (8), so it gives up its space when
			// hidden.
			infoVisibility = !infoHidden ? 0 : gone;
		} else {
			infoVisibility = 0;
		}
		int hideFrame;
		// 0x200000000 is recorded only when frameHidden is false, so the ACTIVE check runs only
		// then. For example, with the preview not shown and isRoomLive false, an ACTIVE room hides
		// the frame and a NOTACTIVE room leaves it VISIBLE.
		if ((dirty & 0x200000000L) != 0L) {
			if (model != null) {
				roomData = model.getRoomLiveData();
			}
			w(0, roomData);
			if (roomData != null) {
				room = (RoomShort) roomData.getValue();
			}
			if ((room != null ? room.getState() : state) == RoomState.ACTIVE) {
				hideFrame = 1;
			} else {
				hideFrame = 0;
			}
		} else {
			hideFrame = 0;
		}
		long frameDirty = dirty & 0x705L;
		int frameVisibility;
		if (frameDirty != 0L) {
			if (frameHidden) {
				hideFrame = 1;
			}
			if (frameDirty != 0L) {
				dirty |= hideFrame != 0 ? 274877906944L : 137438953472L;
			}
			frameVisibility = hideFrame != 0 ? 4 : 0;
		} else {
			frameVisibility = 0;
		}
		// The writes use the same masks as the computations, so each view is touched only when one
		// of its inputs changed; a null room passes a null title and owner.
		if ((dirty & 0x601L) != 0L) {
			coverImage.setVisibility(inactiveVisibility);
			app.binding.BindingAdapters.setText(titleText, title);
			mediaLayout.setOwner(owner);
			controlsLayout.setVisibility(inactiveVisibility);
			dividerView.setVisibility(inactiveVisibility);
		}
		if ((dirty & 0x705L) != 0L) {
			frame.setVisibility(frameVisibility);
		}
		if ((dirty & 0x701L) != 0L) {
			joinButton.setVisibility(joinVisibility);
			overlayLayout.setVisibility(joinVisibility);
		}
		if ((dirty & 0x642L) != 0L) {
			headerLayout.setVisibility(headerVisibility);
			mediaLayout.messageTextView.setVisibility(pausedViewVisibility);
		}
		if ((dirty & 0x500L) != 0L) {
			pauseOverlay.setVisibility(pauseOverlayVisibility);
			mediaLayout.setPreviewHidden(previewHidden);
		}
		// Only 0x400 from n triggers this, so the call runs on a full refresh and not on
		// individual changes.
		if ((0x400L & dirty) != 0L) {
			app.ui.support2.UiHelpers.applyViewState(pauseOverlay, true, true, false);
		}
		if ((0x720L & dirty) != 0L) {
			infoLayout.setVisibility(infoVisibility);
		}
		if ((dirty & 0x612L) != 0L) {
			bottomLayout.setVisibility(bottomVisibility);
		}
		// This call runs on every pass, whatever bits are set.
		mediaLayout.g();
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		if (mediaLayout.l()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void n() {
		synchronized (this) {
			dirtyFlags = 1024L;
		}

		mediaLayout.n();
		s();
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch(localFieldId) {
			case 0:
				changed = onRoomStateChanged(fieldId);
				break;
			case 1:
				changed = onTitleChanged(fieldId);
				break;
			case 2:
				changed = onRoomChanged(fieldId);
				break;
			case 3:
				changed = onOwnerChanged(fieldId);
				break;
			case 4:
				changed = onPausedChanged(fieldId);
				break;
			case 5:
				changed = onLiveCountChanged(fieldId);
				break;
			case 6:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 64L;
					}

					changed = true;
				}
			default:
				break;
		}

		return changed;
	}

	@Override
	public final void setPreviewVisible(Boolean previewVisible) {
		isPreviewVisible = previewVisible;
		synchronized (this) {
			dirtyFlags |= 256L;
		}

		d(67);
		s();
	}

	@Override
	public final void u(androidx.lifecycle.x_2 owner) {
		super.u(owner);
		mediaLayout.u(owner);
	}
}
