/*
 * Binds a live-room preview layout, choosing the visibility of its player, overlays, join controls
 * and info row from a preview view model and a liveState flag. Each observed source and each
 * setter ORs a bit into the shared dirtyFlags mask while holding this binding's lock. f then takes
 * and clears that mask, recomputes only the values whose input bits are set, and adds branch bits
 * along the way so later steps know which fallback reads to make. An included paused-room binding
 * is kept in step: its full rebind, pending check and lifecycle owner all follow this one.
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

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel;
import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomShort;
import io.valtara.domain.entity.room.RoomState;

public final class LiveRoomPreviewBinding2 extends LivePlayerBinding2 {
    /**
     * Sized to the same 25 slots the public constructor asks for. Slot 12 named here is the index
     * the private constructor casts to LiveRoomPausedBinding.
     */
    public static final androidx.databinding.p_2 INCLUDES;
    /**
     * Keys are view ids and values are slot indices 13 to 24 in the array the private constructor
     * reads. Moving a slot here means moving the matching cast there.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout frameLayout;
    public final RelativeLayout roomLayout;
    /** The owner's profile button: slot 20, the first id'd view the base class does not hold (a guess). */
    public final View profileButton;
    /**
     * Bits 0x1 to 0x40 come from the seven observed sources handled in q, 0x100 from setLiveState
     * and 0x400 from a full rebind in n. Higher bits are added only inside f, to record which
     * branch each value took.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new androidx.databinding.p_2(25);
        INCLUDES.d(1, new String[]{"view_live_room_paused"}, new int[]{12}, new int[]{2131559136});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364036, 13);
        VIEWS_WITH_IDS.put(2131363505, 14);
        VIEWS_WITH_IDS.put(2131363504, 15);
        VIEWS_WITH_IDS.put(2131363506, 16);
        VIEWS_WITH_IDS.put(2131364461, 17);
        VIEWS_WITH_IDS.put(2131364460, 18);
        VIEWS_WITH_IDS.put(2131364462, 19);
        VIEWS_WITH_IDS.put(2131364221, 20);
        VIEWS_WITH_IDS.put(2131363784, 21);
        VIEWS_WITH_IDS.put(2131363126, 22);
        VIEWS_WITH_IDS.put(2131362761, 23);
        VIEWS_WITH_IDS.put(2131364448, 24);
    }

    public LiveRoomPreviewBinding2(View root) {
        // Passes the root with the slot count 25 and both static tables. The private constructor
        // then picks views out of the returned array by index.
        this(root, androidx.databinding.ViewDataBinding.p(root, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    private LiveRoomPreviewBinding2(View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so slots go in out of
        // numeric order (11 first, 24 near the end). Each cast must match the view type in its
        // slot, or construction throws ClassCastException.
        super(null, root, (AppCompatImageView) bindings[11], (FrameLayout) bindings[8],
                (PrimaryGradientButton) bindings[7], (TextView) bindings[15], (BlurredImageView) bindings[14],
                (GarbebexLottieView) bindings[16], (RelativeLayout) bindings[3], (TextView) bindings[6],
                (ConstraintLayout) bindings[9], (LiveRoomPausedBinding) bindings[12], (ConstraintLayout) bindings[13],
                (LivePlayerView) bindings[2], (MaterialButton) bindings[24], (TextView) bindings[18],
                (BlurredImageView) bindings[17], (GarbebexLottieView) bindings[19], (RelativeLayout) bindings[4],
                (FrameLayout) bindings[5]);
        // Starts as all ones but is replaced by the single 0x400 bit when n runs at the end of
        // this constructor.
        this.dirtyFlags = -1L;
        roomBlurImage.setTag(null);
        roomPlayerFrame.setTag(null);
        join.setTag(null);
        leftOverlay.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.roomLayout = (RelativeLayout) bindings[10];
        this.roomLayout.setTag(null);
        this.profileButton = (View) bindings[20];
        titleText.setTag(null);
        infoLayout.setTag(null);
        // The include slot may hold null, hence the check. When it is present, its j field is
        // pointed back at this binding.
        androidx.databinding.ViewDataBinding roomsInfoBinding = roomsPausedView;
        if (roomsInfoBinding != null) {
            roomsInfoBinding.j = this;
        }
        playerView.setTag(null);
        rightOverlay.setTag(null);
        actionFrame.setTag(null);
        v(root);
        // Marks a full rebind for this binding and the include, so the first f pass computes every
        // value.
        n();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeRoomShort(fieldId);
            case 1:
                return onChangeBlurState(fieldId);
            case 2:
                return onChangeOwnerVideo(fieldId);
            case 3:
                return onChangeLiveFlag(fieldId);
            case 4:
                return onChangeRoomTitle(fieldId);
            case 5:
                return onChangeOnlineCount(fieldId);
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * This helper and the five after it share one pattern. Each ORs its bit while holding the
     * lock, so an update arriving from another thread is not lost before f takes its snapshot.
     */
    public final boolean onChangeLiveFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBlurState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOnlineCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOwnerVideo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRoomTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRoomShort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means bits set while this pass runs wait
        // for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean liveState = this.liveState;
        LiveRoomPreviewViewModel viewModel = this.viewModel;
        boolean liveStateValue;
        boolean notLive;
        int roomLayoutVisibility;
        // 0x725 covers every input that depends on liveState: 0x100 from setLiveState, the rebind
        // bits 0x200 and 0x400, and sources 0x1, 0x4 and 0x20. For each dependent view group it
        // records live or not-live as a high bit. For example, setLiveState(false) alone gives
        // 0x100, which matches 0x701 and adds 0x8000, so the join fallback below re-reads the room
        // state.
        if ((0x725L & dirtyFlags) != 0L) {
            liveStateValue = androidx.databinding.ViewDataBinding.t(liveState);
            if ((dirtyFlags & 0x701L) != 0L) {
                if (liveStateValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x705L) != 0L) {
                if (liveStateValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= liveStateValue ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x720L) != 0L) {
                if (liveStateValue) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // When live, roomLayout becomes INVISIBLE (4) and the paused view's preview is not
            // hidden. When not live, roomLayout is VISIBLE (0) and the preview is hidden.
            if ((dirtyFlags & 0x500L) != 0L) {
                notLive = !liveStateValue;
                roomLayoutVisibility = liveStateValue ? 4 : 0;
            } else {
                notLive = false;
                roomLayoutVisibility = 0;
            }
        } else {
            liveStateValue = false;
            notLive = false;
            roomLayoutVisibility = 0;
        }
        androidx.lifecycle.LiveData roomShortData;
        RoomShort roomShort;
        String title;
        RoomState state;
        RoomOwner owner;
        int notActive;
        int stateVisibility;
        boolean showTitle;
        boolean showLiveState;
        // 0x653 groups the three view model sources with the rebind bits 0x200 and 0x400. Those
        // sources are room data (0x1), the alt-active flag (0x10) and the room-live flag (0x40).
        // With a null view model, each source reads as null or false.
        if ((dirtyFlags & 0x653L) != 0L) {
            long roomShortMask = dirtyFlags & 0x601L;
            if (roomShortMask != 0L) {
                if (viewModel != null) {
                    roomShortData = viewModel.getRoomLiveData();
                } else {
                    roomShortData = null;
                }
                w(0, roomShortData);
                if (roomShortData != null) {
                    roomShort = (RoomShort) roomShortData.getValue();
                } else {
                    roomShort = null;
                }
                if (roomShort != null) {
                    title = roomShort.getName();
                    state = roomShort.getState();
                    owner = roomShort.getOwner();
                } else {
                    title = null;
                    state = null;
                    owner = null;
                }
                // Only NOTACTIVE counts as inactive and gives stateVisibility INVISIBLE (4). A
                // missing room or any other state gives notActive 0 and VISIBLE (0).
                if (state == RoomState.NOTACTIVE) {
                    notActive = 1;
                } else {
                    notActive = 0;
                }
                if (roomShortMask != 0L) {
                    if (notActive != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (notActive != 0) {
                    stateVisibility = 4;
                } else {
                    stateVisibility = 0;
                }
            } else {
                roomShortData = null;
                roomShort = null;
                title = null;
                state = null;
                owner = null;
                notActive = 0;
                stateVisibility = 0;
            }
            long showTitleMask = dirtyFlags & 0x612L;
            if (showTitleMask != 0L) {
                androidx.lifecycle.LiveData showTitleData;
                if (viewModel != null) {
                    showTitleData = viewModel.getAltActiveLiveData();
                } else {
                    showTitleData = null;
                }
                w(4, showTitleData);
                showTitle = androidx.databinding.ViewDataBinding.t(showTitleData != null ? (Boolean) showTitleData.getValue() : null);
                if (showTitleMask != 0L) {
                    // Records the alt-active result as 0x1000000 when true or 0x800000 when false.
                    // The true bit later helps decide whether the blur state is read.
                    dirtyFlags |= showTitle ? 16777216L : 8388608L;
                }
            } else {
                showTitle = false;
            }
            long showLiveStateMask = dirtyFlags & 0x642L;
            if (showLiveStateMask != 0L) {
                androidx.lifecycle.LiveData showLiveStateData;
                if (viewModel != null) {
                    showLiveStateData = viewModel.isRoomLive();
                } else {
                    showLiveStateData = null;
                }
                w(6, showLiveStateData);
                showLiveState = androidx.databinding.ViewDataBinding.t(showLiveStateData != null ? (Boolean) showLiveStateData.getValue() : null);
                if (showLiveStateMask != 0L) {
                    // 266240 is 0x41000 and 133120 is 0x20800. The true pair feeds the 0x1041000
                    // test below, so the blur state is read only when the alt-active flag or the
                    // room-live flag is on.
                    dirtyFlags |= showLiveState ? 266240L : 133120L;
                }
            } else {
                showLiveState = false;
            }
        } else {
            roomShortData = null;
            roomShort = null;
            title = null;
            state = null;
            owner = null;
            showLiveState = false;
            notActive = 0;
            stateVisibility = 0;
            showTitle = false;
        }
        boolean showPaused;
        boolean blurred;
        boolean onlineCountHidden;
        boolean roomLive;
        // 0x8009049000 gathers the branch bits that need a second read. These are 0x8000 (join
        // fallback), 0x8000000 (room-live fallback), 0x8000000000 (online-count fallback), and the
        // true bits from the alt-active and room-live checks that call for the blur state.
        if ((dirtyFlags & 0x8009049000L) != 0L) {
            // Re-reads the room state only when liveState was false, because a live state forces
            // the join controls hidden further down. If the view model is null, roomShort and
            // state keep whatever was read above.
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (viewModel != null) {
                    roomShortData = viewModel.getRoomLiveData();
                }
                w(0, roomShortData);
                if (roomShortData != null) {
                    roomShort = (RoomShort) roomShortData.getValue();
                }
                if (roomShort != null) {
                    state = roomShort.getState();
                }
                if (state == RoomState.NOTACTIVE) {
                    notActive = 1;
                } else {
                    notActive = 0;
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (notActive != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1041000L) != 0L) {
                ObservableBoolean blurState;
                if (viewModel != null) {
                    blurState = viewModel.getAltVisible();
                } else {
                    blurState = null;
                }
                x(1, blurState);
                if (blurState != null) {
                    blurred = blurState.b;
                } else {
                    blurred = false;
                }
                // showPaused is derived only when the room-live check was true (0x40000), and it
                // is the inverse of the blur state.
                if ((dirtyFlags & 0x40000L) != 0L) {
                    showPaused = !blurred;
                } else {
                    showPaused = false;
                }
            } else {
                blurred = false;
                showPaused = false;
            }
            // This read is needed only when liveState is false, because a true liveState forces
            // roomLive on further down.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                androidx.lifecycle.LiveData roomLiveData;
                if (viewModel != null) {
                    roomLiveData = viewModel.isRoomLive();
                } else {
                    roomLiveData = null;
                }
                w(2, roomLiveData);
                roomLive = androidx.databinding.ViewDataBinding.t(roomLiveData != null ? (Boolean) roomLiveData.getValue() : null);
            } else {
                roomLive = false;
            }
            // Uses the same alt-visible ObservableBoolean as the blur read, but under slot 5
            // instead of 1. q maps those two slots to bits 0x20 and 0x2.
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                ObservableBoolean hideOnlineCount;
                if (viewModel != null) {
                    hideOnlineCount = viewModel.getAltVisible();
                } else {
                    hideOnlineCount = null;
                }
                x(5, hideOnlineCount);
                if (hideOnlineCount != null) {
                    onlineCountHidden = hideOnlineCount.b;
                } else {
                    onlineCountHidden = false;
                }
            } else {
                onlineCountHidden = false;
            }
        } else {
            onlineCountHidden = false;
            roomLive = false;
            blurred = false;
            showPaused = false;
        }
        long controlsMask = dirtyFlags & 0x642L;
        int gone = 8;
        int controlsVisibility;
        int pausedContentVisibility;
        // With the room live, a blurred state shows the left overlay and hides the paused content,
        // and an unblurred one does the reverse. For example, live and not blurred gives
        // controlsVisibility 4 and pausedContentVisibility 0. When not live, both are hidden: the
        // overlay as INVISIBLE (4) and the paused content as GONE (8).
        if (controlsMask != 0L) {
            boolean showControls;
            if (showLiveState) {
                showControls = blurred;
            } else {
                showControls = false;
            }
            if (!showLiveState) {
                showPaused = false;
            }
            if (controlsMask != 0L) {
                dirtyFlags |= showControls ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x642L) != 0L) {
                dirtyFlags |= showPaused ? 4294967296L : 2147483648L;
            }
            controlsVisibility = showControls ? 0 : 4;
            pausedContentVisibility = showPaused ? 0 : 8;
        } else {
            pausedContentVisibility = 0;
            controlsVisibility = 0;
        }
        long joinMask = dirtyFlags & 0x701L;
        int joinVisibility;
        if (joinMask != 0L) {
            // A live state forces the join controls INVISIBLE (4) whatever the room state is. When
            // not live, NOTACTIVE gives 4 and any other state 0.
            if (liveStateValue) {
                notActive = 1;
            }
            if (joinMask != 0L) {
                dirtyFlags |= notActive != 0 ? 1048576L : 524288L;
            }
            if (notActive != 0) {
                joinVisibility = 4;
            } else {
                joinVisibility = 0;
            }
        } else {
            joinVisibility = 0;
        }
        long overlayMask = dirtyFlags & 0x612L;
        int overlayVisibility;
        if (overlayMask != 0L) {
            // The right overlay is VISIBLE (0) only when the alt-active flag and the blur state
            // are both true; otherwise it is INVISIBLE (4).
            if (!showTitle) {
                blurred = false;
            }
            if (overlayMask != 0L) {
                dirtyFlags |= blurred ? 67108864L : 33554432L;
            }
            overlayVisibility = blurred ? 0 : 4;
        } else {
            overlayVisibility = 0;
        }
        long roomLiveMask = dirtyFlags & 0x705L;
        if (roomLiveMask != 0L) {
            // A true liveState decides roomLive outright. Only a false result sets 0x200000000,
            // which triggers the ACTIVE check below.
            if (liveStateValue) {
                roomLive = true;
            }
            if (roomLiveMask != 0L) {
                if (roomLive) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            roomLive = false;
        }
        long infoMask = dirtyFlags & 0x720L;
        int infoVisibility;
        if (infoMask != 0L) {
            // A live state hides the info row as GONE (8). Otherwise the alt-visible value
            // decides: true gives 8 and false gives 0.
            if (liveStateValue) {
                onlineCountHidden = true;
            }
            if (infoMask != 0L) {
                dirtyFlags |= onlineCountHidden ? 1073741824L : 536870912L;
            }
            infoVisibility = !onlineCountHidden ? 0 : gone;
        } else {
            infoVisibility = 0;
        }
        int active;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                roomShortData = viewModel.getRoomLiveData();
            }
            w(0, roomShortData);
            if (roomShortData != null) {
                roomShort = (RoomShort) roomShortData.getValue();
            }
            // Falls back to the state read earlier when the room data yields no room.
            if ((roomShort != null ? roomShort.getState() : state) == RoomState.ACTIVE) {
                active = 1;
            } else {
                active = 0;
            }
        } else {
            active = 0;
        }
        long playerFrameMask = dirtyFlags & 0x705L;
        int playerFrameVisibility;
        if (playerFrameMask != 0L) {
            // The player frame is INVISIBLE (4) when the room is live or its state is ACTIVE, and
            // VISIBLE (0) otherwise. For example, liveState false, room-live false and state
            // NOTACTIVE gives 0.
            if (roomLive) {
                active = 1;
            }
            if (playerFrameMask != 0L) {
                dirtyFlags |= active != 0 ? 274877906944L : 137438953472L;
            }
            playerFrameVisibility = active != 0 ? 4 : 0;
        } else {
            playerFrameVisibility = 0;
        }
        // Each view is written only when one of its input bits is set. An unrelated change such as
        // bit 0x10 leaves the player and join views untouched.
        if ((dirtyFlags & 0x601L) != 0L) {
            roomBlurImage.setVisibility(stateVisibility);
            X7.r_2.T(titleText, title);
            roomsPausedView.setOwner(owner);
            playerView.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x705L) != 0L) {
            roomPlayerFrame.setVisibility(playerFrameVisibility);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            join.setVisibility(joinVisibility);
            actionFrame.setVisibility(joinVisibility);
        }
        if ((dirtyFlags & 0x642L) != 0L) {
            leftOverlay.setVisibility(controlsVisibility);
            roomsPausedView.e.setVisibility(pausedContentVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            roomLayout.setVisibility(roomLayoutVisibility);
            roomsPausedView.setPreviewHidden(notLive);
        }
        // applied once on the initial full rebind
        if ((0x400L & dirtyFlags) != 0L) {
            UiHelpers.applyViewState(roomLayout, true, true, false);
        }
        if ((0x720L & dirtyFlags) != 0L) {
            infoLayout.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x612L) != 0L) {
            rightOverlay.setVisibility(overlayVisibility);
        }
        // Runs on every pass, whichever bits were set.
        roomsPausedView.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (roomsPausedView.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced by 0x400. Each input mask
            // tested in f includes 0x400, so every view gets recomputed.
            dirtyFlags = 1024L;
        }
        roomsPausedView.n();
        s();
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        // Hands the same lifecycle owner on to the included binding after the base class has taken
        // it.
        super.u(lifecycleOwner);
        roomsPausedView.u(lifecycleOwner);
    }

    @Override
    public final void setLiveState(Boolean liveState) {
        this.liveState = liveState;
        synchronized (this) {
            // Bit 0x100 feeds masks 0x701, 0x705, 0x500 and 0x720. A new liveState therefore
            // recomputes the join, player frame, roomLayout and info visibility, but not the left
            // or right overlay.
            dirtyFlags |= 0x100L;
        }
        d(67);
        s();
    }
}
