/*
 * Binds the game room screen's views to a GameRoomViewModel and to two Boolean flags. It turns ten
 * observed LiveData sources into visibility, click-listener and counter updates. Setters and
 * change callbacks only OR bits into the shared dirtyFlags mask under the object's lock and ask
 * for a rebind. executeBindings later snapshots that mask, reads only the sources whose bits are
 * set, and writes only the views those sources affect. Five ItemClickAdapter instances send clicks
 * back through onItemClick to the fragment's listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.EntityUtils;
import app.common.viewmodel.EventLiveData;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import app.ui.support2.UiHelpers;

import io.garbebex.valtara.domain.entity.RoomLivePageMode;
import io.garbebex.valtara.ui.game.room.GameBottomBarView;
import io.garbebex.valtara.ui.game.room.GameMemberJoinedView;
import io.garbebex.valtara.ui.game.room.GameRoomViewModel;
import io.garbebex.valtara.ui.game.room.GameSceneView;
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView;
import io.garbebex.valtara.ui.game.room.seats.SeatTableView;
import io.garbebex.valtara.ui.game.room.seats.SeatsExpanderView;
import io.garbebex.valtara.ui.view.AnimatedIncreaseTextView;
import io.garbebex.valtara.ui.view.LikeLottieView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.valtara.domain.entity.RoomConnectionState;

/**
 * Implements ItemClickListener so that the adapters built in the constructor call back into
 * onItemClick with their numeric id.
 */
public final class GameRoomLayoutBinding extends GameRoomBinding3 implements ItemClickListener {

    /**
     * Pairs view ids with the array slots 18 to 26 that the private constructor casts from. It is
     * handed to ViewDataBinding.p together with the count 27.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(2131362174, 18);
        viewIndexById.put(2131365074, 19);
        viewIndexById.put(2131365195, 20);
        viewIndexById.put(2131364697, 21);
        viewIndexById.put(2131362380, 22);
        viewIndexById.put(2131363454, 23);
        viewIndexById.put(2131363016, 24);
        viewIndexById.put(2131363527, 25);
        viewIndexById.put(2131362526, 26);
    }

    /**
     * Click adapters numbered 1 to 5. onItemClick maps each number to one fixed view; for example,
     * 2 maps to seatsLayout.
     */
    public final ItemClickAdapter callbackOnClick2;
    public final ItemClickAdapter callbackOnClick1;
    public final ItemClickAdapter callbackOnClick5;
    public final ItemClickAdapter callbackOnClick4;
    public final ItemClickAdapter callbackOnClick3;
    /**
     * These three views are not passed to the superclass constructor, so this class keeps its own
     * fields for them, filled from array slots 2, 9 and 0.
     */
    public final LinearLayout containerLayout;
    public final ProgressBar loadingProgress;
    public final FrameLayout rootFrame;
    // Each bit marks a variable or observed LiveData whose views must be rebound.
    public long dirtyFlags = -1L;

    public GameRoomLayoutBinding(final View view) {
        // Passes the view, the count 27 and viewIndexById to ViewDataBinding.p, then hands the
        // result to the private constructor.
        this(view, ViewDataBinding.p(view, 27, null, viewIndexById));
    }

    private GameRoomLayoutBinding(final View view, Object[] array) {
        // Every argument is cast from a fixed index. A layout or id table that moves a view to
        // another index can fail here with a ClassCastException or bind the wrong view.
        super(null, view, (View) array[18], (GameBottomBarView) array[22], (FrameLayout) array[1],
                (FrameLayout) array[26], (ConstraintLayout) array[4], (SeatsExpanderView) array[14],
                (GameMessagesCompactView) array[24], (GameSceneView) array[12], (GiftEffectView) array[17],
                (AppCompatImageView) array[8], (AppCompatImageView) array[7], (CircleImageView) array[3],
                (AppCompatImageView) array[6], (FrameLayout) array[23], (GameMemberJoinedView) array[15],
                (LikeLottieView) array[25], (FrameLayout) array[16], (LinearProgressIndicator) array[10],
                (ConstraintLayout) array[11], (SeatTableView) array[13], (ConstraintLayout) array[21],
                (AnimatedIncreaseTextView) array[5]);
        // Clears the tag on each view that executeBindings writes, and on rootFrame, before
        // setRootTag is applied to the root view.
        topFrame2.setTag(null);
        seatsLayout.setTag(null);
        seatsExpander.setTag(null);
        sceneView.setTag(null);
        giftEffect.setTag(null);
        micButton.setTag(null);
        cameraButton.setTag(null);
        avatarImage2.setTag(null);
        closeButton.setTag(null);
        memberJoinedView.setTag(null);
        rootFrame = (FrameLayout) array[0];
        rootFrame.setTag(null);
        containerLayout = (LinearLayout) array[2];
        containerLayout.setTag(null);
        loadingProgress = (ProgressBar) array[9];
        loadingProgress.setTag(null);
        giftFrame.setTag(null);
        progressBar.setTag(null);
        chatLayout.setTag(null);
        seatTable.setTag(null);
        coinCounter.setTag(null);
        setRootTag(view);
        // The number given to each adapter is the value onItemClick switches on: 1 avatarImage2, 2
        // seatsLayout, 3 closeButton, 4 cameraButton, 5 micButton. The adapters are created before
        // invalidateAll requests the first pass, which attaches them.
        callbackOnClick2 = new ItemClickAdapter(this, 2);
        callbackOnClick1 = new ItemClickAdapter(this, 1);
        callbackOnClick5 = new ItemClickAdapter(this, 5);
        callbackOnClick4 = new ItemClickAdapter(this, 4);
        callbackOnClick3 = new ItemClickAdapter(this, 3);
        // Leaves the mask at 0x4000. Every view mask in executeBindings contains that bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void bindViewModel(GameRoomViewModel viewModel) {
        // Bit 0x2000 is part of 0x73ff and of every per-source read mask, so the next pass
        // re-reads and re-registers all ten sources of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    /**
     * Handles slot 7 (viewModel.getGameActive()). Field id 0 sets bit 0x80 and returns true; any
     * other id leaves the mask alone and returns false.
     */
    public final boolean onChangeSeatsState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 1 (viewModel.getLayoutVisible()) sets bit 0x2.
     */
    public final boolean onChangeRoomState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 4 (viewModel.getHostControls()) by setting bit 0x10, the bit that drives
     * cameraButton. The field-id rule is the same as in the other handlers.
     */
    public final boolean onChangeHostState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Handles slot 8 (viewModel.getSpeakerJoinEnabled()) by setting bit 0x100, which feeds the
     * seatsExpander mask 0x7100.
     */
    public final boolean onChangeMemberState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Handles slot 2 (viewModel.getPlayerJoinEnabled()) by setting bit 0x4, which feeds the
     * seatTable mask 0x7004.
     */
    public final boolean onChangeJoinState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 3 (viewModel.getJoinNotice()) by setting bit 0x8, which only triggers
     * coinCounter.setCount.
     */
    public final boolean onChangeCount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Handles slot 0 (viewModel.getCombinedState()) by setting bit 0x1, which feeds the
     * progressBar mask 0x6021 and the seatsLayout click binding.
     */
    public final boolean onChangeLiveState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 5 (viewModel.getLivePageMode()) sets bit 0x20.
     */
    public final boolean onChangeModeState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 6 (viewModel.getConnectionState()) sets bit 0x40.
     */
    public final boolean onChangeConnectionState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Forwards the click to the fragment's listener. It passes the view bound to that id, not the
     * view argument. With a null fragment the click is dropped, and ids outside 1 to 5 do nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        View.OnClickListener onClickListener;
        if (i == 1) {
            onClickListener = fragment;
            if (onClickListener != null) {
                onClickListener.onClick(avatarImage2);
                return;
            }
            return;
        }
        if (i == 2) {
            onClickListener = fragment;
            if (onClickListener != null) {
                onClickListener.onClick(seatsLayout);
                return;
            }
            return;
        }
        // Ids 4 and 5 are handled inside this branch. Id 3 (closeButton) skips it and reaches the
        // end of the method.
        if (i != 3) {
            if (i == 4) {
                onClickListener = fragment;
                if (onClickListener != null) {
                    onClickListener.onClick(cameraButton);
                    return;
                }
                return;
            }
            if (i == 5 && (onClickListener = fragment) != null) {
                onClickListener.onClick(micButton);
                return;
            }
            return;
        }
        onClickListener = fragment;
        if (onClickListener != null) {
            onClickListener.onClick(closeButton);
        }
    }

    /**
     * Runs one pass in three stages: read the dirty sources, derive visibility ints, then write
     * only the views whose masks meet dirty. Along the way, bits above 0x4000 are OR'd into the
     * local copy to record which branch a boolean took. Later checks test those bits to decide
     * whether an extra source must be read.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean micEnabled = this.micEnabled;
        Boolean roomActive = this.roomActive;
        GameRoomViewModel viewModel = this.viewModel;
        // Example: setPrimaryFlag(true) leaves dirty at 0x800. micOn is true, so
        // topFrameVisibility becomes 4 (INVISIBLE). Because 0x800 lies outside 0x73ff, no LiveData
        // is read and only topFrame2 is written.
        long micMask = dirty & 0x4800L;
        int topFrameVisibility;
        if (micMask != 0L) {
            // safeUnbox turns a null flag into false, so an unset micEnabled keeps topFrame2
            // VISIBLE.
            boolean micOn = ViewDataBinding.safeUnbox(micEnabled);
            if (micMask != 0L) {
                dirty |= micOn ? 18014398509481984L : 9007199254740992L;
            }
            if (micOn) {
                topFrameVisibility = 4;
            } else {
                topFrameVisibility = 0;
            }
        } else {
            topFrameVisibility = 0;
        }
        // roomActive makes memberJoinedView GONE and giftFrame INVISIBLE when true. inactive is
        // kept for the seatsExpander and sceneView rules further down.
        long activeMask = dirty & 0x5000L;
        boolean inactive;
        int memberJoinedVisibility;
        int overlayVisibility;
        boolean active;
        if (activeMask != 0L) {
            active = ViewDataBinding.safeUnbox(roomActive);
            if (activeMask != 0L) {
                if (active) {
                    dirty |= 0x400000000000000L;
                } else {
                    dirty |= 0x200000000000000L;
                }
            }
            inactive = !active;
            memberJoinedVisibility = active ? 8 : 0;
            if ((dirty & 0x5000L) != 0L) {
                if (!active) {
                    dirty |= 0x10000000000L;
                } else {
                    dirty |= 0x8000000000L;
                }
            }
            overlayVisibility = !active ? 0 : 4;
        } else {
            // These defaults apply when roomActive is not dirty. A later block may still unbox it
            // when playerJoin, speakerJoin or gameActive came out true.
            active = false;
            inactive = false;
            memberJoinedVisibility = 0;
            overlayVisibility = 0;
        }
        Boolean combinedValue;
        boolean combined;
        boolean loading;
        RoomLivePageMode mode;
        int live;
        boolean hostControls;
        int leaving;
        boolean gameActive;
        boolean speakerJoin;
        boolean notCombined;
        androidx.lifecycle.MutableLiveData<RoomLivePageMode> liveModeData;
        boolean playerJoinDisabled;
        boolean gameHost;
        int notLiveVisibility;
        Integer count;
        int joinedVisibility;
        androidx.lifecycle.J_2 combinedData;
        // 0x73ff covers the ten LiveData bits 0x1 to 0x200 plus the roomActive, viewModel and
        // invalidate bits. When none is set, no source is read and the defaults in the else branch
        // apply.
        if ((dirty & 0x73ffL) != 0L) {
            long combinedMask = dirty & 0x6001L;
            if (combinedMask != 0L) {
                if (viewModel != null) {
                    combinedData = viewModel.getCombinedState();
                } else {
                    combinedData = null;
                }
                // Each read first registers the source under its slot number, which is the index q
                // later receives for that source. A null model registers null.
                updateLiveDataRegistration(0, combinedData);
                if (combinedData != null) {
                    combinedValue = (Boolean) combinedData.d();
                } else {
                    combinedValue = null;
                }
                combined = ViewDataBinding.safeUnbox(combinedValue);
                if (combinedMask != 0L) {
                    if (combined) {
                        dirty |= 0x10000000L;
                    } else {
                        dirty |= 0x8000000L;
                    }
                }
                notCombined = !combined;
            } else {
                notCombined = false;
                combined = false;
                combinedData = null;
                combinedValue = null;
            }
            // The layoutVisible mask 0x6022 also holds the livePageMode bit 0x20, because
            // chatLayout needs both values.
            long loadingMask = dirty & 0x6022L;
            if (loadingMask != 0L) {
                EventLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLayoutVisible();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.d() : null);
                if (loadingMask != 0L) {
                    dirty |= loading ? 262144L : 131072L;
                }
            } else {
                loading = false;
            }
            // The mask includes roomActive's 0x1000 because seatTable depends on playerJoinEnabled
            // and roomActive together.
            long playerJoinMask = dirty & 0x7004L;
            if (playerJoinMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> playerJoinData;
                if (viewModel != null) {
                    playerJoinData = viewModel.getPlayerJoinEnabled();
                } else {
                    playerJoinData = null;
                }
                updateLiveDataRegistration(2, playerJoinData);
                boolean playerJoin = ViewDataBinding.safeUnbox(playerJoinData != null ? playerJoinData.getValue() : null);
                playerJoinDisabled = !playerJoin;
                if (playerJoinMask != 0L) {
                    dirty |= !playerJoin ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                playerJoinDisabled = false;
            }
            // joinNotice is kept as the raw Integer for coinCounter and can stay null.
            if ((dirty & 0x6008L) != 0L) {
                androidx.lifecycle.K_2 countData;
                if (viewModel != null) {
                    countData = viewModel.getJoinNotice();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(3, countData);
                if (countData != null) {
                    count = (Integer) countData.d();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            // hostControls is paired with the livePageMode bit 0x20 because cameraButton needs
            // both.
            long hostControlsMask = dirty & 0x6030L;
            if (hostControlsMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> hostControlsData;
                if (viewModel != null) {
                    hostControlsData = viewModel.getHostControls();
                } else {
                    hostControlsData = null;
                }
                updateLiveDataRegistration(4, hostControlsData);
                hostControls = ViewDataBinding.safeUnbox(hostControlsData != null ? hostControlsData.getValue() : null);
                if (hostControlsMask != 0L) {
                    dirty |= hostControls ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                hostControls = false;
            }
            // livePageMode is read for 0x6021 because both the notLive rule (0x20) and the
            // progressBar rule (0x1) need it.
            if ((dirty & 0x6021L) != 0L) {
                if (viewModel != null) {
                    liveModeData = viewModel.getLivePageMode();
                } else {
                    liveModeData = null;
                }
                updateLiveDataRegistration(5, liveModeData);
                if (liveModeData != null) {
                    mode = liveModeData.getValue();
                } else {
                    mode = null;
                }
                // live is 1 only for RoomLivePageMode.Live. A null mode or any other value gives
                // 0.
                if (mode == RoomLivePageMode.Live) {
                    live = 1;
                } else {
                    live = 0;
                }
                if ((dirty & 0x6020L) != 0L) {
                    if (live != 0) {
                        dirty |= 0x40000000L;
                    } else {
                        dirty |= 0x20000000L;
                    }
                }
                if ((dirty & 0x6021L) != 0L) {
                    if (live != 0) {
                        dirty |= 0x1000000000000L;
                    } else {
                        dirty |= 0x800000000000L;
                    }
                }
                // Example: with a mode other than Live and bit 0x20 set, notLiveVisibility is 4.
                // This hides seatsLayout, giftEffect and avatarImage2 while keeping their layout
                // space.
                if ((dirty & 0x6020L) != 0L && live == 0) {
                    notLiveVisibility = 4;
                } else {
                    notLiveVisibility = 0;
                }
            } else {
                liveModeData = null;
                live = 0;
                mode = null;
                notLiveVisibility = 0;
            }
            // connectionState feeds two rules. coinCounter needs only its own bit (0x6040), while
            // the micButton/loadingProgress swap also needs livePageMode, hence 0x6060.
            if ((dirty & 0x6060L) != 0L) {
                androidx.lifecycle.K_2 connectionData;
                if (viewModel != null) {
                    connectionData = viewModel.getConnectionState();
                } else {
                    connectionData = null;
                }
                updateLiveDataRegistration(6, connectionData);
                RoomConnectionState state;
                if (connectionData != null) {
                    state = (RoomConnectionState) connectionData.d();
                } else {
                    state = null;
                }
                long joinedMask = dirty & 0x6040L;
                if (joinedMask != 0L) {
                    int joined;
                    // coinCounter stays INVISIBLE unless the state is exactly JOINED. LEAVING is
                    // tracked separately for the mic/progress swap.
                    if (state == RoomConnectionState.JOINED) {
                        joined = 1;
                    } else {
                        joined = 0;
                    }
                    if (joinedMask != 0L) {
                        dirty |= joined != 0 ? 70368744177664L : 35184372088832L;
                    }
                    if (joined == 0) {
                        joinedVisibility = 4;
                    } else {
                        joinedVisibility = 0;
                    }
                } else {
                    joinedVisibility = 0;
                }
                // leaving is computed whenever the state is read, even when only the mode bit
                // caused the read.
                if (state == RoomConnectionState.LEAVING) {
                    leaving = 1;
                } else {
                    leaving = 0;
                }
                if ((dirty & 0x6060L) != 0L) {
                    dirty |= leaving != 0 ? 1125899906842624L : 562949953421312L;
                }
            } else {
                leaving = 0;
                joinedVisibility = 0;
            }
            // gameActive uses 0x7080, so a roomActive change also recomputes sceneView.
            long gameActiveMask = dirty & 0x7080L;
            if (gameActiveMask != 0L) {
                EventLiveData gameActiveData;
                if (viewModel != null) {
                    gameActiveData = viewModel.getGameActive();
                } else {
                    gameActiveData = null;
                }
                updateLiveDataRegistration(7, gameActiveData);
                gameActive = ViewDataBinding.safeUnbox(gameActiveData != null ? (Boolean) gameActiveData.d() : null);
                if (gameActiveMask != 0L) {
                    dirty |= gameActive ? 4294967296L : 2147483648L;
                }
            } else {
                gameActive = false;
            }
            long speakerJoinMask = dirty & 0x7100L;
            if (speakerJoinMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> speakerJoinData;
                if (viewModel != null) {
                    speakerJoinData = viewModel.getSpeakerJoinEnabled();
                } else {
                    speakerJoinData = null;
                }
                updateLiveDataRegistration(8, speakerJoinData);
                speakerJoin = ViewDataBinding.safeUnbox(speakerJoinData != null ? speakerJoinData.getValue() : null);
                if (speakerJoinMask != 0L) {
                    dirty |= speakerJoin ? 16777216L : 8388608L;
                }
            } else {
                speakerJoin = false;
            }
            // isGameHost (slot 9) is combined with live for closeButton, so its mask carries the
            // mode bit 0x20.
            long gameHostMask = dirty & 0x6220L;
            if (gameHostMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> gameHostData;
                if (viewModel != null) {
                    gameHostData = viewModel.isGameHost();
                } else {
                    gameHostData = null;
                }
                updateLiveDataRegistration(9, gameHostData);
                gameHost = ViewDataBinding.safeUnbox(gameHostData != null ? gameHostData.getValue() : null);
                if (gameHostMask != 0L) {
                    dirty |= gameHost ? 4398046511104L : 2199023255552L;
                }
            } else {
                gameHost = false;
            }
        } else {
            count = null;
            joinedVisibility = 0;
            notCombined = false;
            notLiveVisibility = 0;
            loading = false;
            live = 0;
            gameHost = false;
            liveModeData = null;
            mode = null;
            playerJoinDisabled = false;
            combinedData = null;
            combinedValue = null;
            combined = false;
            gameActive = false;
            hostControls = false;
            leaving = 0;
            speakerJoin = false;
        }
        // 0x14040000040000 holds the bits recorded when loading, leaving or hostControls came out
        // true. Each of those rules also needs live, so livePageMode is read here in case the
        // first block skipped it. Example: with only 0x2 dirty and loading true, bit 0x40000 is
        // set, the mode is read here, and chatLayout can become VISIBLE.
        if ((dirty & 0x14040000040000L) != 0L) {
            if (viewModel != null) {
                liveModeData = viewModel.getLivePageMode();
            }
            updateLiveDataRegistration(5, liveModeData);
            // With a null model, the mode value from the first block is reused.
            if ((liveModeData != null ? liveModeData.getValue() : mode) == RoomLivePageMode.Live) {
                live = 1;
            } else {
                live = 0;
            }
            if ((dirty & 0x6020L) != 0L) {
                if (live != 0) {
                    dirty |= 0x40000000L;
                } else {
                    dirty |= 0x20000000L;
                }
            }
            if ((dirty & 0x6021L) != 0L) {
                if (live != 0) {
                    dirty |= 0x1000000000000L;
                } else {
                    dirty |= 0x800000000000L;
                }
            }
        }
        // 0x80000101000000 holds the bits recorded when playerJoin, speakerJoin or gameActive came
        // out true. Those rules combine with roomActive, so it is unboxed here even when 0x1000
        // was not dirty.
        if ((0x80000101000000L & dirty) != 0L) {
            active = ViewDataBinding.safeUnbox(roomActive);
            if ((dirty & 0x5000L) != 0L) {
                if (active) {
                    dirty |= 0x400000000000000L;
                } else {
                    dirty |= 0x200000000000000L;
                }
            }
            // inactive matters only to the seatsExpander and sceneView rules, whose true bits
            // together form 0x101000000.
            if ((0x101000000L & dirty) != 0L) {
                inactive = !active;
                if ((dirty & 0x5000L) != 0L) {
                    if (!active) {
                        dirty |= 0x10000000000L;
                    } else {
                        dirty |= 0x8000000000L;
                    }
                }
            }
        }
        // chatLayout is VISIBLE only when layoutVisible is true and the mode is Live; otherwise it
        // is INVISIBLE.
        long loadingFlags = dirty & 0x6022L;
        int contentVisibility;
        if (loadingFlags != 0L) {
            int liveLoading;
            if (loading) {
                liveLoading = live;
            } else {
                liveLoading = 0;
            }
            if (loadingFlags != 0L) {
                dirty |= liveLoading != 0 ? 67108864L : 33554432L;
            }
            if (liveLoading == 0) {
                contentVisibility = 4;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        // seatsExpander shows only when speakerJoinEnabled is true and roomActive is false.
        // Otherwise it is GONE and frees its space.
        long speakerJoinFlags = dirty & 0x7100L;
        int expanderVisibility;
        if (speakerJoinFlags != 0L) {
            boolean showExpander;
            if (speakerJoin) {
                showExpander = inactive;
            } else {
                showExpander = false;
            }
            if (speakerJoinFlags != 0L) {
                dirty |= showExpander ? 17179869184L : 8589934592L;
            }
            if (!showExpander) {
                expanderVisibility = 8;
            } else {
                expanderVisibility = 0;
            }
        } else {
            expanderVisibility = 0;
        }
        // inactive is narrowed to gameActive && !roomActive, so sceneView is VISIBLE only then.
        // Example: gameActive true with roomActive true gives inactive false and visibility 4.
        long gameActiveFlags = dirty & 0x7080L;
        int sceneVisibility;
        if (gameActiveFlags != 0L) {
            if (!gameActive) {
                inactive = false;
            }
            if (gameActiveFlags != 0L) {
                dirty |= inactive ? 4194304L : 2097152L;
            }
            if (!inactive) {
                sceneVisibility = 4;
            } else {
                sceneVisibility = 0;
            }
        } else {
            sceneVisibility = 0;
        }
        // closeButton is VISIBLE only for the game host in Live mode; otherwise it is INVISIBLE.
        long gameHostFlags = dirty & 0x6220L;
        int closeVisibility;
        if (gameHostFlags != 0L) {
            int showClose;
            if (gameHost) {
                showClose = live;
            } else {
                showClose = 0;
            }
            if (gameHostFlags != 0L) {
                dirty |= showClose != 0 ? 1048576L : 524288L;
            }
            if (showClose == 0) {
                closeVisibility = 4;
            } else {
                closeVisibility = 0;
            }
        } else {
            closeVisibility = 0;
        }
        // In Live mode while LEAVING, loadingProgress takes micButton's place. In every other
        // combination micButton is VISIBLE and loadingProgress INVISIBLE.
        long connectionFlags = dirty & 0x6060L;
        int progressVisibility;
        int micVisibility;
        if (connectionFlags != 0L) {
            int leavingLive;
            if (leaving != 0) {
                leavingLive = live;
            } else {
                leavingLive = 0;
            }
            if (connectionFlags != 0L) {
                dirty |= leavingLive != 0 ? 17592186109952L : 8796093054976L;
            }
            progressVisibility = leavingLive != 0 ? 0 : 4;
            micVisibility = leavingLive != 0 ? 4 : 0;
        } else {
            micVisibility = 0;
            progressVisibility = 0;
        }
        // cameraButton needs both hostControls and Live mode; otherwise it becomes GONE rather
        // than INVISIBLE.
        long hostControlsFlags = dirty & 0x6030L;
        int cameraVisibility;
        if (hostControlsFlags != 0L) {
            int showCamera;
            if (hostControls) {
                showCamera = live;
            } else {
                showCamera = 0;
            }
            if (hostControlsFlags != 0L) {
                dirty |= showCamera != 0 ? 1152921504606846976L : 576460752303423488L;
            }
            cameraVisibility = showCamera != 0 ? 0 : 8;
        } else {
            cameraVisibility = 0;
        }
        // active is widened to active || playerJoinDisabled, so seatTable is GONE when roomActive
        // is true or player join is off. Example: with only 0x4 dirty and playerJoin true, active
        // comes from the roomActive unboxing above, so seatTable follows roomActive alone.
        long playerJoinFlags = dirty & 0x7004L;
        int seatTableVisibility;
        if (playerJoinFlags != 0L) {
            if (playerJoinDisabled) {
                active = true;
            }
            if (playerJoinFlags != 0L) {
                dirty |= active ? 68719476736L : 34359738368L;
            }
            seatTableVisibility = active ? 8 : 0;
        } else {
            seatTableVisibility = 0;
        }
        // Bit 0x1000000000000 records that live is true. The progressBar rule then needs
        // combinedState, so slot 0 is read here if the first block skipped it because 0x1 was not
        // set.
        if ((dirty & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                combinedData = viewModel.getCombinedState();
            }
            updateLiveDataRegistration(0, combinedData);
            combined = ViewDataBinding.safeUnbox(combinedData != null ? (Boolean) combinedData.d() : combinedValue);
            if ((dirty & 0x6001L) != 0L) {
                if (combined) {
                    dirty |= 0x10000000L;
                } else {
                    dirty |= 0x8000000L;
                }
            }
        }
        // progressBar is VISIBLE only when the mode is Live and combinedState is true. live 0
        // forces combined to false first.
        long liveCombinedFlags = dirty & 0x6021L;
        int indicatorVisibility;
        if (liveCombinedFlags != 0L) {
            if (live == 0) {
                combined = false;
            }
            if (liveCombinedFlags != 0L) {
                dirty |= combined ? 274877906944L : 137438953472L;
            }
            indicatorVisibility = combined ? 0 : 4;
        } else {
            indicatorVisibility = 0;
        }
        // From here on, each view is written only when its mask meets dirty, so a pass caused by
        // one source leaves unrelated views untouched.
        if ((dirty & 0x4800L) != 0L) {
            topFrame2.setVisibility(topFrameVisibility);
        }
        if ((dirty & 0x6020L) != 0L) {
            seatsLayout.setVisibility(notLiveVisibility);
            giftEffect.setVisibility(notLiveVisibility);
            avatarImage2.setVisibility(notLiveVisibility);
        }
        if ((dirty & 0x6001L) != 0L) {
            // seatsLayout gets callbackOnClick2 through EntityUtils.bindClickListener, with
            // !combined passed as its flag.
            EntityUtils.bindClickListener(seatsLayout, this.callbackOnClick2, notCombined);
        }
        if ((dirty & 0x7100L) != 0L) {
            seatsExpander.setVisibility(expanderVisibility);
        }
        if ((dirty & 0x7080L) != 0L) {
            sceneView.setVisibility(sceneVisibility);
        }
        // Bit 0x4000 comes only from invalidateAll or the initial all-ones mask. So listeners and
        // containerLayout's view state are applied on full invalidation, not on every change.
        if ((0x4000L & dirty) != 0L) {
            micButton.setOnClickListener(callbackOnClick5);
            cameraButton.setOnClickListener(callbackOnClick4);
            avatarImage2.setOnClickListener(callbackOnClick1);
            closeButton.setOnClickListener(callbackOnClick3);
            UiHelpers.applyViewState(containerLayout, true, true, false);
        }
        if ((dirty & 0x6060L) != 0L) {
            micButton.setVisibility(micVisibility);
            loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirty & 0x6030L) != 0L) {
            cameraButton.setVisibility(cameraVisibility);
        }
        if ((dirty & 0x6220L) != 0L) {
            closeButton.setVisibility(closeVisibility);
        }
        if ((0x5000L & dirty) != 0L) {
            memberJoinedView.setVisibility(memberJoinedVisibility);
            giftFrame.setVisibility(overlayVisibility);
        }
        if ((dirty & 0x6021L) != 0L) {
            progressBar.setVisibility(indicatorVisibility);
        }
        if ((dirty & 0x6022L) != 0L) {
            chatLayout.setVisibility(contentVisibility);
        }
        if ((dirty & 0x7004L) != 0L) {
            seatTable.setVisibility(seatTableVisibility);
        }
        if ((dirty & 0x6040L) != 0L) {
            coinCounter.setVisibility(joinedVisibility);
        }
        // setCount receives the raw Integer, which is null when the model or joinNotice is null or
        // holds no value.
        if ((dirty & 0x6008L) != 0L) {
            coinCounter.setCount(count);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping bits set earlier. That loses nothing, because
            // every view mask includes 0x4000 and is rewritten on the next pass.
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Dispatches a change from registration slot i to its handler. bl is the changed field id, and
     * each handler reacts only to 0. Slot 9 (isGameHost) is handled inline and sets 0x200; an
     * unknown slot returns false.
     */
    @Override
    public final boolean q(int i, int bl, Object obj) {
        boolean changed = false;
        switch (i) {
            case 0:
                return onChangeLiveState(bl);
            case 1:
                return onChangeRoomState(bl);
            case 2:
                return onChangeJoinState(bl);
            case 3:
                return onChangeCount(bl);
            case 4:
                return onChangeHostState(bl);
            case 5:
                return onChangeModeState(bl);
            case 6:
                return onChangeConnectionState(bl);
            case 7:
                return onChangeSeatsState(bl);
            case 8:
                return onChangeMemberState(bl);
            case 9:
                if (bl == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Stores micEnabled and sets 0x800, the only bit besides 0x4000 in topFrame2's mask. It then
     * notifies property id 67 and requests a rebind.
     */
    @Override
    public final void setPrimaryFlag(Boolean micEnabled) {
        this.micEnabled = micEnabled;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    /** The insets listener's keyboard state, read as roomActive. */
    @Override
    public final void setKeyboardVisible(Boolean keyboardVisible) {
        // Because 0x1000 is also inside 0x73ff, 0x7004, 0x7080 and 0x7100, the next pass re-reads
        // playerJoinEnabled, gameActive and speakerJoinEnabled as well.
        this.roomActive = keyboardVisible;
        synchronized (this) {
            // 0x1000 feeds the member-joined and overlay mask 0x5000.
            dirtyFlags |= 0x1000L;
        }
        // Unlike the other two setters, this one requests the rebind without calling
        // notifyPropertyChanged.
        requestRebind();
    }
}
