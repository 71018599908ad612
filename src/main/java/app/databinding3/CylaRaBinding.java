/*
 * Drives the live audio room screen: it turns a room view model's LiveData and observable flags, a
 * separate UI-state object, a hand-raised flag and a controls-hidden flag into view visibility,
 * sizes, text, images and click wiring. Setters and observable callbacks only OR bits into the
 * dirty word and request a rebind. executeBindings later copies and clears the words, recomputes
 * just the expression blocks whose masks meet those bits, and writes the results to the views.
 * Each observable it reads is registered under a slot n whose change handler sets bit 1<<n. Clicks
 * on nine views return through onItemClick by numeric id and go to the fragment, and the three
 * included bindings receive invalidation, the lifecycle owner and execution from this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import binding.EntityUtils;
import app.ui.support2.UiHelpers;
import app.common.viewmodel.EventLiveData;
import app.audio2.CylaRaState;
import binding3.BindingAdapters;
import app.dispatch3.RoomViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.domain.entity.RoomLivePageMode;
import io.garbebex.valtara.ui.audio.CylaRaFragment;
import io.garbebex.valtara.ui.audio.CylaRaViewModel;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.pip.PipSimpleView;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.view.AnimatedIncreaseTextView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.LikeLottieView;
import io.garbebex.valtara.ui.view.MemberJoinedView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.effects.EntranceEffectView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.garbebex.valtara.ui.view.effects.RibbonView;
import io.valtara.domain.entity.RoomConnectionState;

/**
 * The bound variables (fragment, isHandRaised, uiState, controlsHidden, roomViewModel) and most
 * view fields are inherited, not declared here. Implementing ItemClickListener lets the nine
 * ItemClickAdapter fields report clicks back to this object by id.
 */
public final class CylaRaBinding extends LiveRoomBinding2 implements ItemClickListener {

    /**
     * Per host slot, the included layouts; created with 46 slots, the size of the array
     * mapBindings fills, so valid slots run from 0 to 45.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 37 to 45 so mapBindings can place views found by id; the constructor
     * reads slots 37, 40, 42, 43, 44 and 45 from these.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0; its tag is cleared in the constructor, and no binding expression in this class
     * writes to it.
     */
    public final FrameLayout frameContainer;
    /**
     * Slot 12; executeBindings makes it VISIBLE only while leaving a Live page, always the
     * opposite of the close button.
     */
    public final ProgressBar progressBar2;
    /**
     * Slot 3; it receives a UiHelpers view state on full invalidation and no other binding.
     */
    public final LinearLayout linearContainer;
    /**
     * Pending-change bits: 0x80000 hand-raised flag, 0x100000 uiState, 0x200000 controlsHidden,
     * 0x400000 roomViewModel, 0x800000 full invalidation, and bit 1<<n for a change reported by
     * observable slot n (0 to 17). It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x800000 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word; after construction this class only ever writes zero to it, yet
     * hasPendingBindings still checks it. The extra condition bits that executeBindings derives
     * are kept in its local copy instead.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Each adapter carries the source id passed to it in the constructor (1 to 9) and reports that
     * id back to onItemClick, which maps it to the matching view.
     */
    public final ItemClickAdapter clickCallback8;
    public final ItemClickAdapter clickCallback9;
    public final ItemClickAdapter clickCallback6;
    public final ItemClickAdapter clickCallback2;
    public final ItemClickAdapter clickCallback7;
    public final ItemClickAdapter clickCallback4;
    public final ItemClickAdapter clickCallback3;
    public final ItemClickAdapter clickCallback5;
    public final ItemClickAdapter clickCallback1;

    static {
        // Slots 34 to 36 hold the included bindings; slots 37 to 45 come from sViewsWithIds; the
        // remaining low slots are the tagged views handed to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The includes hosted by the views in slots 16, 29 and 33 land in slots 34, 35 and 36. The
        // constructor casts those slots to ButtonCardBinding4, AudioControlsBinding and
        // ImageTextBinding2.
        sIncludes.setIncludes(16, new String[]{"view_pending_game"}, new int[]{34}, new int[]{2131559145});
        sIncludes.setIncludes(29, new String[]{"view_audio_room_actions_panel"}, new int[]{35}, new int[]{2131559098});
        sIncludes.setIncludes(33, new String[]{"dialog_global_block_notification"}, new int[]{36}, new int[]{2131558566});
        // Filled once when the class loads; mapBindings looks up a view's id here to decide which
        // slot receives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362174, 37);
        sViewsWithIds.put(2131365074, 38);
        sViewsWithIds.put(2131363266, 39);
        sViewsWithIds.put(2131361994, 40);
        sViewsWithIds.put(2131362562, 41);
        sViewsWithIds.put(2131363020, 42);
        sViewsWithIds.put(2131364664, 43);
        sViewsWithIds.put(2131363527, 44);
        sViewsWithIds.put(2131362526, 45);
    }

    /**
     * Collects all 46 slots from the inflated root in one pass, then hands the array to the
     * private constructor, which casts each slot to its type.
     */
    public CylaRaBinding(View root) {
        this(root, mapBindings(null, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Order matters here: the parent receives the typed views first, tags are cleared only after
     * the views are held in fields, the click adapters are created before invalidateAll, and
     * invalidateAll runs last so the first full rebind finds every field assigned and can install
     * the adapters.
     */
    private CylaRaBinding(View root, Object[] bindings) {
        // Each cast assumes the view in that slot has that class; a layout change that alters a
        // slot's view type fails here with ClassCastException rather than later during binding.
        super(null, root, (AudioControlsBinding) bindings[35], (LinearLayout) bindings[40], (FrameLayout) bindings[16], (View) bindings[37], (ConstraintLayout) bindings[29], (RibbonView) bindings[27], (FrameLayout) bindings[1], (FrameLayout) bindings[32], (FrameLayout) bindings[45], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[5], (ImageTextBinding2) bindings[36], (FrameLayout) bindings[33], (EntranceEffectView) bindings[30], (ImageView) bindings[25], (GiftEffectView) bindings[31], (LiveGiftsView) bindings[22], (ImageView) bindings[28], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (CircleImageView) bindings[4], (AppCompatImageView) bindings[9], (MemberJoinedView) bindings[20], (RelativeLayout) bindings[8], (LikeLottieView) bindings[44], (FragmentContainerView) bindings[26], (NudgeDiamondsOfferView) bindings[23], (ButtonCardBinding4) bindings[34], (LinearProgressIndicator) bindings[13], (QuickGiftView) bindings[21], (FragmentContainerView) bindings[17], (NudgeRewardGariView) bindings[24], (EffectView) bindings[2], (FadingEdgeRecyclerView) bindings[18], (ScrollDownView) bindings[43], (RecyclerView) bindings[15], (AnimatedIncreaseTextView) bindings[7], (AppCompatTextView) bindings[6], (PipSimpleView) bindings[19]);
        // Registers the include so this binding can drive it; the same three includes are later
        // invalidated, executed, checked for pending work and given the lifecycle owner together.
        setContainedBinding(this.header);
        // Once a view is held in a field, the slot-lookup tag that the layout gave it is no longer
        // needed, so each captured view has it cleared.
        topBar.setTag(null);
        contentLayout.setTag(null);
        ribbonView.setTag(null);
        giftContainer.setTag(null);
        reactionContainer.setTag(null);
        stageLayout.setTag(null);
        audienceLayout.setTag(null);
        setContainedBinding(this.infoBanner);
        bannerContainer.setTag(null);
        entranceEffect.setTag(null);
        hostAvatar.setTag(null);
        giftEffect.setTag(null);
        giftsView.setTag(null);
        coverImage.setTag(null);
        closeButton.setTag(null);
        shareButton.setTag(null);
        avatarView.setTag(null);
        menuButton.setTag(null);
        memberJoinedView.setTag(null);
        overlayLayout.setTag(null);
        // These three views are declared in this class rather than the parent, so they are taken
        // from slots 0, 12 and 3 directly.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.progressBar2 = (ProgressBar) bindings[12];
        this.progressBar2.setTag(null);
        this.linearContainer = (LinearLayout) bindings[3];
        this.linearContainer.setTag(null);
        chatFragment.setTag(null);
        diamondsOfferView.setTag(null);
        setContainedBinding(this.participantsSheet);
        progressBar.setTag(null);
        quickGiftView.setTag(null);
        footerFragment.setTag(null);
        rewardView.setTag(null);
        effectView.setTag(null);
        participantsList.setTag(null);
        messagesList.setTag(null);
        countView.setTag(null);
        titleText.setTag(null);
        pipView.setTag(null);
        // The mention list's container is the chat container (slot 26), where CylaRaFragment places the MentionFragment.
        this.mentionFragment = chatFragment;
        // Slot 42 is an id-only slot from sViewsWithIds, and like the other id-only slots it gets
        // no tag reset.
        this.errorContainer = (FrameLayout) bindings[42];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Source ids 1 to 9 must match the cases in onItemClick; the adapters reach their views
        // only when executeBindings processes the full-invalidation bit.
        this.clickCallback8 = new ItemClickAdapter(this, 8);
        this.clickCallback9 = new ItemClickAdapter(this, 9);
        this.clickCallback6 = new ItemClickAdapter(this, 6);
        this.clickCallback2 = new ItemClickAdapter(this, 2);
        this.clickCallback7 = new ItemClickAdapter(this, 7);
        this.clickCallback4 = new ItemClickAdapter(this, 4);
        this.clickCallback3 = new ItemClickAdapter(this, 3);
        this.clickCallback5 = new ItemClickAdapter(this, 5);
        this.clickCallback1 = new ItemClickAdapter(this, 1);
        // Sets the full-invalidation bit and requests the first rebind, which evaluates every
        // expression block because each mask includes 0x800000.
        invalidateAll();
    }

    /**
     * Stores the value in isHandRaised and marks 0x80000, the only bit besides full invalidation
     * in the 0x880000 mask. On the next pass, true makes the pip view VISIBLE and the gift
     * container INVISIBLE, while false or null gives pip GONE and gift container VISIBLE. Property
     * id 67 is announced to this binding's listeners.
     */
    @Override
    public final void setIsMicMuted(Boolean isMicMuted) {
        this.isHandRaised = isMicMuted;
        // executeBindings reads and clears the dirty word under the same monitor, so a concurrent
        // setter's bit is either in that snapshot or survives for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /** The picture-in-picture flag goes where setIsMicMuted puts it, the variable read for the pip view. */
    @Override
    public final void setIsInPipMode(Boolean isInPipMode) {
        setIsMicMuted(isInPipMode);
    }

    /**
     * Stores controlsHidden and marks 0x200000; unlike the other setters it sends no
     * property-change notification. True hides the member-joined view and messages list, picks the
     * other participants-list dimension, and makes false the 'controls shown' half of the host,
     * cover, quick-gift, footer, gifts and top-bar conditions.
     */
    @Override
    public final void setKeyboardVisible(Boolean keyboardVisible) {
        this.controlsHidden = keyboardVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    /**
     * Replacing the state object marks 0x100000, which reruns every block that reads one of its
     * ObservableBooleans. Those blocks register the new object's fields in slots 4, 5, 10, 11, 14,
     * 16 and 17, so flags of the previous object stop driving the views; a null state makes each
     * flag read as false.
     */
    @Override
    public final void setUiState(CylaRaState uiState) {
        this.uiState = uiState;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Marks 0x400000. The room name, theme id and image are read from getRoom() only in blocks
     * keyed to this bit or full invalidation and are never observed, so a changed Room reaches the
     * views only after this setter or invalidateAll runs again.
     */
    @Override
    public final void setRoomViewModel(CylaRaViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a local slot changes. Slot n goes to a handler that
     * ORs bit 1<<n; for example a change to the reactions flag in slot 15 sets 0x8000. Returning
     * true makes the binding schedule a rebind, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePendingGameFlag(fieldId);
            case 1:
                return onChangeTextFlag(fieldId);
            case 2:
                return onChangeLoadingFlag(fieldId);
            case 3:
                return onChangeModeFlag(fieldId);
            case 4:
                return onChangeTitleFlag(fieldId);
            case 5:
                return onChangeMuteFlag(fieldId);
            case 6:
                return onChangeGiftFlag(fieldId);
            case 7:
                return onChangeHostFlag(fieldId);
            case 8:
                return onChangeStateFlag(fieldId);
            case 9:
                return onChangeTimerFlag(fieldId);
            case 10:
                return onChangeSpeakingFlag(fieldId);
            case 11:
                return onChangeMemberFlag(fieldId);
            case 12:
                return onChangeLiveFlag(fieldId);
            case 13:
                return onChangeRoomFlag(fieldId);
            case 14:
                return onChangeRequestFlag(fieldId);
            case 15:
                return onChangeLiveRoomFlag(fieldId);
            case 16:
                return onChangeBannerFlag(fieldId);
            case 17:
                return onChangeGameFlag(fieldId);
            default:
                return false;
        }
    }

    /**
     * Every one of the eighteen handlers has this shape: only fieldId 0, the whole-value change
     * that ObservableBoolean and LiveData registrations report, marks the slot's bit, and any
     * other property id returns false without scheduling work. This one is slot 6, bit 0x40.
     */
    public final boolean onChangeGiftFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 7, bit 0x80; no mask in executeBindings contains this bit.
     */
    public final boolean onChangeHostFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 5 holds uiState.effectsEnabled; bit 0x20 reruns the ribbon, effect-view and gifts-view
     * blocks.
     */
    public final boolean onChangeMuteFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 8 holds viewModel.hasPendingGame; bit 0x100 reruns only the top-bar block (mask
     * 0xf20100).
     */
    public final boolean onChangeStateFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 17 holds uiState.footerVisible; bit 0x20000 reruns the footer block and the top bar,
     * whose test includes the footer flag.
     */
    private boolean onChangeGameFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    public final boolean onChangePendingGameFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 3 holds the layout-ready event; bit 0x8 reruns the stage and content blocks.
     */
    public final boolean onChangeModeFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 9 holds memberCount; bit 0x200 only reapplies the count text.
     */
    public final boolean onChangeTimerFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 4 holds uiState.countVisible; bit 0x10 reruns the count-visibility block.
     */
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 12 holds livePageMode; bit 0x1000 reaches the live group, progress bar, stage, content,
     * effects and leaving blocks.
     */
    public final boolean onChangeLiveFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Slot 2 holds the view model's own uiState header flag; bit 0x4 only re-sends the header's
     * active state.
     */
    public final boolean onChangeLoadingFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 15 holds viewModel.reactionsVisible; bit 0x8000 reruns only the reaction container's
     * visibility.
     */
    public final boolean onChangeLiveRoomFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Slot 13 holds connectionState; bit 0x2000 reruns the count, leaving and content blocks.
     */
    public final boolean onChangeRoomFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Slot 1 holds isBusy; bit 0x2 reruns the audience click binding and the progress bar.
     */
    public final boolean onChangeTextFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 11 holds uiState.coverVisible; bit 0x800 reruns the cover image visibility.
     */
    public final boolean onChangeMemberFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Slot 14 holds uiState.giftsEnabled; bit 0x4000 reruns the gifts-view visibility.
     */
    public final boolean onChangeRequestFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Slot 10 holds uiState.hostVisible; bit 0x400 reruns the host avatar visibility.
     */
    public final boolean onChangeSpeakingFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Slot 16 holds the uiState diamonds flag; bit 0x10000 reruns the quick-gift views and the
     * cover dimension.
     */
    public final boolean onChangeBannerFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Ignores the clicked-view argument and passes the bound view field for the id, so the
     * fragment's onClick receives the same view instance for a given id. With no fragment set the
     * click is dropped. Ids: 1 avatar, 2 audience layout, 3 overlay, 4 menu, 5 share, 6 close, 7
     * host avatar, 8 cover image, 9 reaction container.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                if (this.fragment != null) {
                    this.fragment.onClick(this.avatarView);
                }
                return;
            case 2:
                if (this.fragment != null) {
                    this.fragment.onClick(this.audienceLayout);
                }
                return;
            case 3:
                if (this.fragment != null) {
                    this.fragment.onClick(this.overlayLayout);
                }
                return;
            case 4:
                if (this.fragment != null) {
                    this.fragment.onClick(this.menuButton);
                }
                return;
            case 5:
                if (this.fragment != null) {
                    this.fragment.onClick(this.shareButton);
                }
                return;
            case 6:
                if (this.fragment != null) {
                    this.fragment.onClick(this.closeButton);
                }
                return;
            case 7:
                if (this.fragment != null) {
                    this.fragment.onClick(this.hostAvatar);
                }
                return;
            case 8:
                if (this.fragment != null) {
                    this.fragment.onClick(this.coverImage);
                }
                return;
            case 9:
                if (this.fragment != null) {
                    this.fragment.onClick(this.reactionContainer);
                }
                return;
            default:
                return;
        }
    }

    // Re-evaluates only the expressions whose dirty bits are set, then applies the results to the views.
    @Override
    public final void executeBindings() {
        long localFieldDirties;
        long localFieldDirties2;
        // Both words are copied and zeroed under the lock, so a setter running during the rest of
        // this pass marks a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            localFieldDirties = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            localFieldDirties2 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // Variables are copied into locals once, so one pass works from a consistent set even if a
        // setter replaces a field mid-pass.
        CylaRaFragment audioFragment = this.fragment;
        Boolean handRaised = this.isHandRaised;
        CylaRaState state = this.uiState;
        Boolean controlsHiddenValue = this.controlsHidden;
        CylaRaViewModel viewModel = this.roomViewModel;
        // Mask 0x880000 is the hand-raised bit plus full invalidation. Visibility ints follow
        // View: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Example: raised true gives pip 0 and gift
        // container 4; false or null unboxes to false and gives pip 8 and gift container 0.
        long handRaisedDirty = localFieldDirties & 0x880000L;
        int pipVisibility;
        int giftContainerVisibility;
        if (handRaisedDirty != 0L) {
            boolean raised = ViewDataBinding.safeUnbox(handRaised);
            if (handRaisedDirty != 0L) {
                localFieldDirties2 |= raised ? 134225920L : 67112960L;
            }
            if (raised) {
                pipVisibility = 0;
            } else {
                pipVisibility = 8;
            }
            if (raised) {
                giftContainerVisibility = 4;
            } else {
                giftContainerVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because the apply step tests the same
            // 0x880000 mask.
            giftContainerVisibility = 0;
            pipVisibility = 0;
        }
        boolean hostVisible;
        boolean effectsEnabled;
        boolean coverVisible;
        boolean quickGiftsVisible;
        float coverDimension;
        int ribbonVisibility;
        boolean footerVisible;
        ObservableBoolean footerVisibleObservable;
        ObservableBoolean effectsEnabledObservable;
        // 0xb30c20 is the union of the five uiState blocks below (effects 0x900020, host 0xb00400,
        // cover 0xb00800, quick gifts 0xb10000, footer 0xb20000), so a pass with none of their
        // bits skips all five reads.
        if ((localFieldDirties & 0xb30c20L) != 0L) {
            long effectsDirty = localFieldDirties & 0x900020L;
            if (effectsDirty != 0L) {
                if (state != null) {
                    effectsEnabledObservable = state.effectsEnabled;
                } else {
                    effectsEnabledObservable = null;
                }
                // Registering in slot 5 attaches the listener to this exact ObservableBoolean and
                // replaces whatever that slot held before; a null state leaves nothing registered
                // and the flag reads as false.
                updateRegistration(5, effectsEnabledObservable);
                if (effectsEnabledObservable != null) {
                    effectsEnabled = effectsEnabledObservable.get();
                } else {
                    effectsEnabled = false;
                }
                if (effectsDirty != 0L) {
                    if (effectsEnabled) {
                        localFieldDirties2 |= 0x20000L;
                    } else {
                        localFieldDirties2 |= 0x10000L;
                    }
                }
                // Ribbon example: effects off gives GONE, on gives VISIBLE; the ribbon ignores
                // controlsHidden and page mode.
                if (!effectsEnabled) {
                    ribbonVisibility = 8;
                } else {
                    ribbonVisibility = 0;
                }
            } else {
                effectsEnabledObservable = null;
                effectsEnabled = false;
                ribbonVisibility = 0;
            }
            long hostDirty = localFieldDirties & 0xb00400L;
            if (hostDirty != 0L) {
                ObservableBoolean hostVisibleObservable;
                if (state != null) {
                    hostVisibleObservable = state.hostVisible;
                } else {
                    hostVisibleObservable = null;
                }
                updateRegistration(10, hostVisibleObservable);
                if (hostVisibleObservable != null) {
                    hostVisible = hostVisibleObservable.get();
                } else {
                    hostVisible = false;
                }
                if (hostDirty != 0L) {
                    if (hostVisible) {
                        // Bit 0x20000000 records that hostVisible is true; the catch-up block
                        // after the view-model section uses it to load controlsHidden, the other
                        // half of the host avatar's condition, even when only the host flag
                        // changed.
                        localFieldDirties |= 0x20000000L;
                    } else {
                        localFieldDirties |= 0x10000000L;
                    }
                }
            } else {
                hostVisible = false;
            }
            long coverDirty = localFieldDirties & 0xb00800L;
            if (coverDirty != 0L) {
                ObservableBoolean coverVisibleObservable;
                if (state != null) {
                    coverVisibleObservable = state.coverVisible;
                } else {
                    coverVisibleObservable = null;
                }
                updateRegistration(11, coverVisibleObservable);
                if (coverVisibleObservable != null) {
                    coverVisible = coverVisibleObservable.get();
                } else {
                    coverVisible = false;
                }
                if (coverDirty != 0L) {
                    if (coverVisible) {
                        // Likewise 0x80000000 in the second word marks the cover as visible, so
                        // controlsHidden is loaded for the cover's condition.
                        localFieldDirties2 |= 0x80000000L;
                    } else {
                        localFieldDirties2 |= 0x40000000L;
                    }
                }
            } else {
                coverVisible = false;
            }
            long quickGiftsDirty = localFieldDirties & 0xb10000L;
            if (quickGiftsDirty != 0L) {
                ObservableBoolean quickGiftsObservable;
                if (state != null) {
                    quickGiftsObservable = state.getShowDiamonds();
                } else {
                    quickGiftsObservable = null;
                }
                updateRegistration(16, quickGiftsObservable);
                if (quickGiftsObservable != null) {
                    quickGiftsVisible = quickGiftsObservable.get();
                } else {
                    quickGiftsVisible = false;
                }
                if (quickGiftsDirty != 0L) {
                    // The first constant is bit 59, set when quick gifts are visible; like the
                    // host and cover bits, it triggers the controlsHidden catch-up read.
                    localFieldDirties |= quickGiftsVisible ? 576460752303423488L : 288230376151711744L;
                }
                long coverDimensionDirty = localFieldDirties & 0x910000L;
                if (coverDimensionDirty != 0L) {
                    if (quickGiftsVisible) {
                        localFieldDirties2 |= 0x800000000L;
                    } else {
                        localFieldDirties2 |= 0x400000000L;
                    }
                }
                // The cover size comes from one of two dimension resources chosen by
                // quickGiftsVisible; the 0.0F fallback is never applied, since setDimension runs
                // under the same 0x910000 mask.
                coverDimension = coverDimensionDirty != 0L ? this.coverImage.getResources().getDimension(quickGiftsVisible ? 2131165779 : 2131165816) : 0.0F;
            } else {
                coverDimension = 0.0F;
                quickGiftsVisible = false;
            }
            long footerDirty = localFieldDirties & 0xb20000L;
            if (footerDirty != 0L) {
                if (state != null) {
                    footerVisibleObservable = state.footerVisible;
                } else {
                    footerVisibleObservable = null;
                }
                updateRegistration(17, footerVisibleObservable);
                if (footerVisibleObservable != null) {
                    footerVisible = footerVisibleObservable.get();
                } else {
                    footerVisible = false;
                }
                if (footerDirty != 0L) {
                    if (footerVisible) {
                        // Second-word bit 2 marks the footer as visible; later it forces
                        // controlsShown to be set so the footer's condition has both halves.
                        localFieldDirties2 |= 2L;
                    } else {
                        localFieldDirties2 |= 1L;
                    }
                }
            } else {
                footerVisible = false;
                footerVisibleObservable = null;
            }
        } else {
            coverDimension = 0.0F;
            effectsEnabledObservable = null;
            footerVisibleObservable = null;
            ribbonVisibility = 0;
            quickGiftsVisible = false;
            footerVisible = false;
            hostVisible = false;
            effectsEnabled = false;
            coverVisible = false;
        }
        boolean hidden;
        float participantsListDimension;
        int memberJoinedVisibility;
        boolean controlsShown;
        // 0xf24120 is the union of the top-bar, list and gifts masks; a null controlsHidden
        // unboxes to false, meaning controls are shown.
        if ((localFieldDirties & 0xf24120L) != 0L) {
            hidden = ViewDataBinding.safeUnbox(controlsHiddenValue);
            if ((localFieldDirties & 0xf20100L) != 0L) {
                if (hidden) {
                    localFieldDirties |= 0x2000000000L;
                } else {
                    // Bit 36 (0x1000000000) marks controls as shown; the later block under that
                    // bit reads footerVisible for the top bar's 'hidden or footer' test.
                    localFieldDirties |= 0x1000000000L;
                }
            }
            if ((localFieldDirties & 0xa00000L) != 0L) {
                if (hidden) {
                    localFieldDirties |= 0x8000000000000000L;
                    localFieldDirties2 |= 0x200000000L;
                } else {
                    localFieldDirties |= 0x4000000000000000L;
                    localFieldDirties2 |= 0x100000000L;
                }
            }
            long shownDirty = localFieldDirties & 0xb04020L;
            if (shownDirty != 0L) {
                controlsShown = !hidden;
                if (shownDirty != 0L) {
                    if (!hidden) {
                        localFieldDirties2 |= 0x8000L;
                    } else {
                        localFieldDirties2 |= 0x4000L;
                    }
                }
            } else {
                controlsShown = false;
            }
            if ((localFieldDirties & 0xa00000L) != 0L) {
                // The participants list takes one of two dimension resources by hidden; the
                // member-joined view and messages list share one visibility, GONE when hidden and
                // VISIBLE otherwise.
                participantsListDimension = this.participantsList.getResources().getDimension(hidden ? 2131165305 : 2131165267);
                memberJoinedVisibility = hidden ? 8 : 0;
            } else {
                participantsListDimension = 0.0F;
                memberJoinedVisibility = 0;
            }
        } else {
            participantsListDimension = 0.0F;
            hidden = false;
            controlsShown = false;
            memberJoinedVisibility = 0;
        }
        boolean busy;
        Boolean busyValue;
        boolean stageShown;
        boolean stageHidden;
        boolean active;
        boolean joined;
        boolean leaving;
        boolean notBusy;
        Integer memberCount;
        int overlayVisibility;
        RoomConnectionState connectionState;
        int liveVisibility;
        int reactionsVisibility;
        String roomName;
        String roomThemeId;
        boolean isLive;
        LiveData<?> pageModeLiveData;
        RoomLivePageMode pageMode;
        LiveData<?> busyLiveData;
        String roomImage;
        LiveData<?> connectionStateLiveData;
        // 0xd0b23e is the union of the view-model blocks below; with no view model every LiveData
        // read yields null and each derived flag falls to false.
        if ((localFieldDirties & 0xd0b23eL) != 0L) {
            if ((localFieldDirties & 0xc00000L) != 0L) {
                Room room;
                if (viewModel != null) {
                    // getRoom() is read directly and not registered, so changes inside the Room
                    // object never trigger this block.
                    room = viewModel.getRoom();
                } else {
                    room = null;
                }
                if (room != null) {
                    roomName = room.getName();
                    roomThemeId = room.getThemeId();
                    roomImage = room.getImage();
                } else {
                    roomImage = null;
                    roomName = null;
                    roomThemeId = null;
                }
            } else {
                roomImage = null;
                roomName = null;
                roomThemeId = null;
            }
            long busyDirty = localFieldDirties & 0xc00002L;
            if (busyDirty != 0L) {
                if (viewModel != null) {
                    busyLiveData = viewModel.isBusy();
                } else {
                    busyLiveData = null;
                }
                // A LiveData registration only receives changes while a lifecycle owner is set,
                // which is why setLifecycleOwner passes the owner on to the includes as well.
                updateLiveDataRegistration(1, busyLiveData);
                if (busyLiveData != null) {
                    busyValue = (Boolean) busyLiveData.getValue();
                } else {
                    busyValue = null;
                }
                busy = ViewDataBinding.safeUnbox(busyValue);
                if (busyDirty != 0L) {
                    if (busy) {
                        localFieldDirties |= 0x800000000L;
                    } else {
                        localFieldDirties |= 0x400000000L;
                    }
                }
                notBusy = !busy;
            } else {
                busyLiveData = null;
                busyValue = null;
                notBusy = false;
                busy = false;
            }
            if ((localFieldDirties & 0xc03008L) != 0L) {
                EventLiveData stageLiveData;
                if (viewModel != null) {
                    stageLiveData = viewModel.getLayoutReadyEvent();
                } else {
                    stageLiveData = null;
                }
                updateLiveDataRegistration(3, stageLiveData);
                // A null event value unboxes to false, so until the first value arrives the stage
                // counts as hidden.
                stageShown = ViewDataBinding.safeUnbox(stageLiveData != null ? (Boolean) stageLiveData.getValue() : null);
                if ((localFieldDirties & 0xc01008L) != 0L) {
                    // Bit 27 marks the stage as shown and feeds the later pageMode reload; bits 55
                    // and 54 then mark hidden and shown, and bit 54 alone lets the not-live test
                    // run.
                    localFieldDirties |= stageShown ? 134217728L : 67108864L;
                }
                stageHidden = !stageShown;
                if ((localFieldDirties & 0xc03008L) != 0L) {
                    if (!stageShown) {
                        localFieldDirties |= 0x80000000000000L;
                    } else {
                        localFieldDirties |= 0x40000000000000L;
                    }
                }
            } else {
                stageShown = false;
                stageHidden = false;
            }
            if ((localFieldDirties & 0xc00200L) != 0L) {
                LiveData<?> memberCountLiveData;
                if (viewModel != null) {
                    memberCountLiveData = viewModel.memberCount;
                } else {
                    memberCountLiveData = null;
                }
                updateLiveDataRegistration(9, memberCountLiveData);
                if (memberCountLiveData != null) {
                    memberCount = (Integer) memberCountLiveData.getValue();
                } else {
                    memberCount = null;
                }
            } else {
                memberCount = null;
            }
            // active (the header-visible flag) comes from viewModel.uiState, read separately from the uiState
            // variable, and its listener sits in slot 2.
            if ((localFieldDirties & 0xc00004L) != 0L) {
                CylaRaState viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getUiState();
                } else {
                    viewModelState = null;
                }
                ObservableBoolean activeObservable;
                if (viewModelState != null) {
                    activeObservable = viewModelState.isHeaderVisible();
                } else {
                    activeObservable = null;
                }
                updateRegistration(2, activeObservable);
                if (activeObservable != null) {
                    active = activeObservable.get();
                } else {
                    active = false;
                }
            } else {
                active = false;
            }
            if ((localFieldDirties & 0xd01022L) != 0L) {
                if (viewModel != null) {
                    pageModeLiveData = viewModel.livePageMode;
                } else {
                    pageModeLiveData = null;
                }
                updateLiveDataRegistration(12, pageModeLiveData);
                if (pageModeLiveData != null) {
                    pageMode = (RoomLivePageMode) pageModeLiveData.getValue();
                } else {
                    pageMode = null;
                }
                // Only the exact Live mode counts; a null mode, from no value yet or no view
                // model, counts as not live.
                isLive = pageMode == RoomLivePageMode.Live;
                if ((localFieldDirties & 0xc01000L) != 0L) {
                    localFieldDirties |= isLive ? 2748779069440L : 1374389534720L;
                }
                if ((localFieldDirties & 0xc01002L) != 0L) {
                    if (isLive) {
                        // Second-word 0x20 marks live and later reloads isBusy for the progress
                        // bar; 0x2000000 marks live for the effects condition and reloads
                        // effectsEnabled.
                        localFieldDirties2 |= 0x20L;
                    } else {
                        localFieldDirties2 |= 0x10L;
                    }
                }
                if ((localFieldDirties & 0xd01020L) != 0L) {
                    if (isLive) {
                        localFieldDirties2 |= 0x2000000L;
                    } else {
                        localFieldDirties2 |= 0x1000000L;
                    }
                }
                // Example: mode Live makes header, audience, share, avatar and menu VISIBLE and
                // the overlay VISIBLE; any other mode makes that group INVISIBLE, keeping its
                // layout space, and the overlay GONE.
                if ((localFieldDirties & 0xc01000L) != 0L) {
                    if (isLive) {
                        liveVisibility = 0;
                    } else {
                        liveVisibility = 4;
                    }
                    if (!isLive) {
                        overlayVisibility = 8;
                    } else {
                        overlayVisibility = 0;
                    }
                } else {
                    liveVisibility = 0;
                    overlayVisibility = 0;
                }
            } else {
                pageMode = null;
                pageModeLiveData = null;
                isLive = false;
                liveVisibility = 0;
                overlayVisibility = 0;
            }
            if ((localFieldDirties & 0xd03010L) != 0L) {
                if (viewModel != null) {
                    connectionStateLiveData = viewModel.connectionState;
                } else {
                    connectionStateLiveData = null;
                }
                updateLiveDataRegistration(13, connectionStateLiveData);
                if (connectionStateLiveData != null) {
                    connectionState = (RoomConnectionState) connectionStateLiveData.getValue();
                } else {
                    connectionState = null;
                }
                long joinedDirty = localFieldDirties & 0xd02010L;
                if (joinedDirty != 0L) {
                    // Only JOINED sets second-word 0x800000, which enables reading
                    // uiState.countVisible below; in every other state the count stays hidden.
                    joined = connectionState == RoomConnectionState.JOINED;
                    if (joinedDirty != 0L) {
                        if (joined) {
                            localFieldDirties2 |= 0x800000L;
                        } else {
                            localFieldDirties2 |= 0x400000L;
                        }
                    }
                } else {
                    joined = false;
                }
                long leavingDirty = localFieldDirties & 0xc03000L;
                if (leavingDirty != 0L) {
                    leaving = connectionState == RoomConnectionState.LEAVING;
                    if (leavingDirty != 0L) {
                        if (leaving) {
                            // Second-word 0x80 marks leaving and forces the pageMode reload, since
                            // the close button's condition also needs isLive.
                            localFieldDirties2 |= 0x80L;
                        } else {
                            localFieldDirties2 |= 0x40L;
                        }
                    }
                } else {
                    leaving = false;
                }
            } else {
                connectionStateLiveData = null;
                connectionState = null;
                leaving = false;
                joined = false;
            }
            long reactionsDirty = localFieldDirties & 0xc08000L;
            if (reactionsDirty != 0L) {
                ObservableBoolean reactionsObservable;
                if (viewModel != null) {
                    reactionsObservable = viewModel.reactionsVisible;
                } else {
                    reactionsObservable = null;
                }
                updateRegistration(15, reactionsObservable);
                boolean reactionsShown;
                if (reactionsObservable != null) {
                    reactionsShown = reactionsObservable.get();
                } else {
                    reactionsShown = false;
                }
                if (reactionsDirty != 0L) {
                    localFieldDirties |= reactionsShown ? 35184372088832L : 17592186044416L;
                }
                // The reaction container follows viewModel.reactionsVisible directly: VISIBLE when
                // true, GONE when false or unset.
                reactionsVisibility = reactionsShown ? 0 : 8;
            } else {
                reactionsVisibility = 0;
            }
        } else {
            roomName = null;
            roomImage = null;
            roomThemeId = null;
            connectionState = null;
            pageMode = null;
            memberCount = null;
            busyLiveData = null;
            busyValue = null;
            pageModeLiveData = null;
            connectionStateLiveData = null;
            overlayVisibility = 0;
            liveVisibility = 0;
            reactionsVisibility = 0;
            busy = false;
            stageShown = false;
            stageHidden = false;
            active = false;
            isLive = false;
            leaving = false;
            joined = false;
            notBusy = false;
        }
        boolean countVisible;
        // Read only when the connection is JOINED; otherwise countVisible stays false and its slot
        // 4 registration is not refreshed in this pass.
        if ((localFieldDirties2 & 0x800000L) != 0L) {
            ObservableBoolean countVisibleObservable;
            if (state != null) {
                countVisibleObservable = state.countVisible;
            } else {
                countVisibleObservable = null;
            }
            updateRegistration(4, countVisibleObservable);
            if (countVisibleObservable != null) {
                countVisible = countVisibleObservable.get();
            } else {
                countVisible = false;
            }
        } else {
            countVisible = false;
        }
        // Catch-up read of controlsHidden when host (bit 29), quick gifts (bit 59) or cover
        // (second-word 0x80000000) is true but the controls block was skipped, so each condition
        // below gets a real second half.
        if ((localFieldDirties & 0x800000020000000L) != 0L || (localFieldDirties2 & 0x80000000L) != 0L) {
            hidden = ViewDataBinding.safeUnbox(controlsHiddenValue);
            if ((localFieldDirties & 0xf20100L) != 0L) {
                if (hidden) {
                    localFieldDirties |= 0x2000000000L;
                } else {
                    localFieldDirties |= 0x1000000000L;
                }
            }
            if ((localFieldDirties & 0xa00000L) != 0L) {
                if (hidden) {
                    localFieldDirties |= 0x8000000000000000L;
                    localFieldDirties2 |= 0x200000000L;
                } else {
                    localFieldDirties |= 0x4000000000000000L;
                    localFieldDirties2 |= 0x100000000L;
                }
            }
            controlsShown = !hidden;
            if ((localFieldDirties & 0xb04020L) != 0L) {
                if (!hidden) {
                    localFieldDirties2 |= 0x8000L;
                } else {
                    localFieldDirties2 |= 0x4000L;
                }
            }
        }
        boolean notLive;
        // Entered when the stage is shown (bits 27 or 54) or the connection is leaving
        // (second-word 0x80); it reloads livePageMode so the stage, not-live and leaving tests use
        // a current mode.
        if ((localFieldDirties & 0x40000008000000L) == 0L && (localFieldDirties2 & 0x80L) == 0L) {
            notLive = false;
        } else {
            if (viewModel != null) {
                pageModeLiveData = viewModel.livePageMode;
            }
            updateLiveDataRegistration(12, pageModeLiveData);
            if (pageModeLiveData != null) {
                pageMode = (RoomLivePageMode) pageModeLiveData.getValue();
            }
            long notLiveDirty = localFieldDirties & 0x40000000000000L;
            if (notLiveDirty != 0L) {
                notLive = pageMode != RoomLivePageMode.Live;
                if (notLiveDirty != 0L) {
                    // Second-word 0x80000 marks not live and 0x40000 marks live with the stage
                    // shown; only the latter leads to the IDLE check on the connection state.
                    localFieldDirties2 |= notLive ? 524288L : 262144L;
                }
            } else {
                notLive = false;
            }
            if ((localFieldDirties & 0x8000000L) != 0L || (localFieldDirties2 & 0x80L) != 0L) {
                isLive = pageMode == RoomLivePageMode.Live;
                if ((localFieldDirties & 0xc01000L) != 0L) {
                    localFieldDirties |= isLive ? 2748779069440L : 1374389534720L;
                }
                if ((localFieldDirties & 0xc01002L) != 0L) {
                    localFieldDirties2 = isLive ? localFieldDirties2 | 0x20L : localFieldDirties2 | 0x10L;
                }
                if ((localFieldDirties & 0xd01020L) != 0L) {
                    if (isLive) {
                        localFieldDirties2 |= 0x2000000L;
                    } else {
                        localFieldDirties2 |= 0x1000000L;
                    }
                }
            }
        }
        // The stage is VISIBLE only when the layout-ready event is true and the mode is Live,
        // otherwise INVISIBLE; example: ready true with a null mode gives 4.
        long stageDirty = localFieldDirties & 0xc01008L;
        int stageVisibility;
        if (stageDirty != 0L) {
            boolean liveStage;
            if (stageShown) {
                liveStage = isLive;
            } else {
                liveStage = false;
            }
            if (stageDirty != 0L) {
                if (liveStage) {
                    localFieldDirties |= 0x200000000L;
                } else {
                    localFieldDirties |= 0x100000000L;
                }
            }
            if (!liveStage) {
                stageVisibility = 4;
            } else {
                stageVisibility = 0;
            }
        } else {
            stageVisibility = 0;
        }
        // The host avatar needs both uiState.hostVisible and controls shown; it is GONE if either
        // is false.
        long hostAvatarDirty = localFieldDirties & 0xb00400L;
        int hostAvatarVisibility;
        if (hostAvatarDirty != 0L) {
            boolean showHost;
            if (hostVisible) {
                showHost = controlsShown;
            } else {
                showHost = false;
            }
            if (hostAvatarDirty != 0L) {
                localFieldDirties2 |= showHost ? 2097152L : 1048576L;
            }
            hostAvatarVisibility = showHost ? 0 : 8;
        } else {
            hostAvatarVisibility = 0;
        }
        // quickGiftsShown is hostVisible's counterpart for the diamonds flag: it goes as a boolean
        // to the offer and reward views and sets the quick-gift view to VISIBLE or GONE.
        long quickGiftDirty = localFieldDirties & 0xb10000L;
        int quickGiftVisibility;
        boolean quickGiftsShown;
        if (quickGiftDirty != 0L) {
            if (quickGiftsVisible) {
                quickGiftsShown = controlsShown;
            } else {
                quickGiftsShown = false;
            }
            if (quickGiftDirty != 0L) {
                localFieldDirties |= quickGiftsShown ? 144115188075855872L : 72057594037927936L;
            }
            quickGiftVisibility = quickGiftsShown ? 0 : 8;
        } else {
            quickGiftsShown = false;
            quickGiftVisibility = 0;
        }
        // Leaving a Live page swaps the close button to INVISIBLE and the second progress bar to
        // VISIBLE; any other combination shows the close button and makes that bar INVISIBLE.
        long leavingDirty = localFieldDirties & 0xc03000L;
        int leaveProgressVisibility;
        int closeButtonVisibility;
        if (leavingDirty != 0L) {
            boolean leavingLive;
            if (leaving) {
                leavingLive = isLive;
            } else {
                leavingLive = false;
            }
            if (leavingDirty != 0L) {
                localFieldDirties |= leavingLive ? 2305843009247248384L : 1152921504623624192L;
            }
            leaveProgressVisibility = leavingLive ? 0 : 4;
            closeButtonVisibility = leavingLive ? 4 : 0;
        } else {
            closeButtonVisibility = 0;
            leaveProgressVisibility = 0;
        }
        // Example: JOINED with countVisible true gives 0; JOINED with false, or any other
        // connection state, gives INVISIBLE.
        long countDirty = localFieldDirties & 0xd02010L;
        int countVisibility;
        if (countDirty != 0L) {
            if (!joined) {
                countVisible = false;
            }
            if (countDirty != 0L) {
                localFieldDirties |= countVisible ? 140737488355328L : 70368744177664L;
            }
            countVisibility = countVisible ? 0 : 4;
        } else {
            countVisibility = 0;
        }
        long coverVisibilityDirty = localFieldDirties & 0xb00800L;
        int coverVisibility;
        if (coverVisibilityDirty != 0L) {
            boolean showCover;
            if (coverVisible) {
                showCover = controlsShown;
            } else {
                showCover = false;
            }
            if (coverVisibilityDirty != 0L) {
                localFieldDirties2 |= showCover ? 2048L : 1024L;
            }
            coverVisibility = showCover ? 0 : 8;
        } else {
            coverVisibility = 0;
        }
        // Loads the second halves that the first pass skipped: effectsEnabled when live
        // (second-word 0x2000000) and footerVisible when controls are shown (bit 36).
        long shownDirty = localFieldDirties & 0x1000000000L;
        if (shownDirty != 0L || (localFieldDirties2 & 0x2000000L) != 0L) {
            if ((localFieldDirties2 & 0x2000000L) != 0L) {
                if (state != null) {
                    effectsEnabledObservable = state.effectsEnabled;
                }
                updateRegistration(5, effectsEnabledObservable);
                if (effectsEnabledObservable != null) {
                    effectsEnabled = effectsEnabledObservable.get();
                }
                if ((localFieldDirties & 0x900020L) != 0L) {
                    if (effectsEnabled) {
                        localFieldDirties2 |= 0x20000L;
                    } else {
                        localFieldDirties2 |= 0x10000L;
                    }
                }
            }
            if (shownDirty != 0L) {
                if (state != null) {
                    footerVisibleObservable = state.footerVisible;
                }
                updateRegistration(17, footerVisibleObservable);
                if (footerVisibleObservable != null) {
                    footerVisible = footerVisibleObservable.get();
                }
                if ((localFieldDirties & 0xb20000L) != 0L) {
                    if (footerVisible) {
                        localFieldDirties2 |= 2L;
                    } else {
                        localFieldDirties2 |= 1L;
                    }
                }
            }
        }
        boolean idle;
        // Reloads isBusy when live (0x20) and, when the page is Live with the stage shown
        // (0x40000), compares the connection state with IDLE; a null LiveData falls back to the
        // value read earlier in this pass.
        if ((localFieldDirties2 & 0x40020L) != 0L) {
            if ((localFieldDirties2 & 0x20L) != 0L) {
                if (viewModel != null) {
                    busyLiveData = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, busyLiveData);
                busy = ViewDataBinding.safeUnbox(busyLiveData != null ? (Boolean) busyLiveData.getValue() : busyValue);
                if ((localFieldDirties & 0xc00002L) != 0L) {
                    if (busy) {
                        localFieldDirties |= 0x800000000L;
                    } else {
                        localFieldDirties |= 0x400000000L;
                    }
                }
            }
            if ((localFieldDirties2 & 0x40000L) != 0L) {
                if (viewModel != null) {
                    connectionStateLiveData = viewModel.connectionState;
                }
                updateLiveDataRegistration(13, connectionStateLiveData);
                idle = (connectionStateLiveData != null ? (RoomConnectionState) connectionStateLiveData.getValue() : connectionState) == RoomConnectionState.IDLE;
            } else {
                idle = false;
            }
        } else {
            idle = false;
        }
        // hiddenOrFooter is true when controls are hidden or the footer flag is set; only when it
        // is false (second-word 0x10000000) is hasPendingGame read.
        long topBarDirty = localFieldDirties & 0xf20100L;
        boolean hiddenOrFooter;
        if (topBarDirty != 0L) {
            if (hidden) {
                hiddenOrFooter = true;
            } else {
                hiddenOrFooter = footerVisible;
            }
            if (topBarDirty != 0L) {
                if (hiddenOrFooter) {
                    localFieldDirties2 |= 0x20000000L;
                } else {
                    localFieldDirties2 |= 0x10000000L;
                }
            }
        } else {
            hiddenOrFooter = false;
        }
        // The progress bar shows only while the mode is Live and isBusy is true; example: busy
        // true in a non-live mode still gives INVISIBLE, because busy is forced to false first.
        long progressDirty = localFieldDirties & 0xc01002L;
        int progressVisibility;
        if (progressDirty != 0L) {
            if (!isLive) {
                busy = false;
            }
            if (progressDirty != 0L) {
                localFieldDirties |= busy ? 9007199254740992L : 4503599627370496L;
            }
            if (!busy) {
                progressVisibility = 4;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Outside the not-live path idle is reset to false; with the stage shown and the mode not
        // Live it becomes true.
        if ((localFieldDirties & 0x40000000000000L) != 0L) {
            if (notLive) {
                idle = true;
            }
        } else {
            idle = false;
        }
        long effectsVisibilityDirty = localFieldDirties & 0xd01020L;
        int effectsVisibility;
        if (effectsVisibilityDirty != 0L) {
            boolean liveEffects;
            if (isLive) {
                liveEffects = effectsEnabled;
            } else {
                liveEffects = false;
            }
            if (effectsVisibilityDirty != 0L) {
                localFieldDirties |= liveEffects ? 2251799813685248L : 1125899906842624L;
            }
            if (!liveEffects) {
                effectsVisibility = 4;
            } else {
                effectsVisibility = 0;
            }
        } else {
            effectsVisibility = 0;
        }
        // Content is INVISIBLE when the stage is hidden, the mode is not Live or the connection is
        // IDLE. Example: ready, Live and JOINED give VISIBLE; ready, Live and IDLE give INVISIBLE.
        long contentDirty = localFieldDirties & 0xc03008L;
        int contentVisibility;
        if (contentDirty != 0L) {
            if (stageHidden) {
                idle = true;
            }
            if (contentDirty != 0L) {
                localFieldDirties2 |= idle ? 8L : 4L;
            }
            contentVisibility = idle ? 4 : 0;
        } else {
            contentVisibility = 0;
        }
        // A visible footer (second-word bit 2) forces controlsShown to be set, so the footer's
        // condition below has both halves.
        if ((localFieldDirties2 & 2L) != 0L) {
            controlsShown = !hidden;
            if ((localFieldDirties & 0xb04020L) != 0L) {
                if (!hidden) {
                    localFieldDirties2 |= 0x8000L;
                } else {
                    localFieldDirties2 |= 0x4000L;
                }
            }
        }
        boolean noPendingGame;
        if ((localFieldDirties2 & 0x10000000L) != 0L) {
            EventLiveData pendingGameLiveData;
            if (viewModel != null) {
                pendingGameLiveData = viewModel.hasPendingGame;
            } else {
                pendingGameLiveData = null;
            }
            updateLiveDataRegistration(8, pendingGameLiveData);
            // A null pending-game value counts as no game pending, which hides the top bar.
            noPendingGame = !ViewDataBinding.safeUnbox(pendingGameLiveData != null ? (Boolean) pendingGameLiveData.getValue() : null);
        } else {
            noPendingGame = false;
        }
        long footerVisibilityDirty = localFieldDirties & 0xb20000L;
        int footerVisibility;
        // The footer container is VISIBLE only when uiState.footerVisible is set and controls are
        // shown; otherwise it is GONE.
        if (footerVisibilityDirty != 0L) {
            boolean showFooter;
            if (footerVisible) {
                showFooter = controlsShown;
            } else {
                showFooter = false;
            }
            if (footerVisibilityDirty != 0L) {
                if (showFooter) {
                    localFieldDirties |= 0x80000000L;
                } else {
                    localFieldDirties |= 0x40000000L;
                }
            }
            if (!showFooter) {
                footerVisibility = 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        long topBarVisibilityDirty = localFieldDirties & 0xf20100L;
        int topBarVisibility;
        // The top bar is GONE when controls are hidden, the footer is up or no game is pending; it
        // is VISIBLE only with controls shown, the footer off and hasPendingGame true.
        if (topBarVisibilityDirty != 0L) {
            if (hiddenOrFooter) {
                noPendingGame = true;
            }
            if (topBarVisibilityDirty != 0L) {
                localFieldDirties |= noPendingGame ? 562949953421312L : 281474976710656L;
            }
            if (noPendingGame) {
                topBarVisibility = 8;
            } else {
                topBarVisibility = 0;
            }
        } else {
            topBarVisibility = 0;
        }
        // With controls shown (second-word 0x8000), effectsEnabled is reloaded as the gifts view's
        // second half.
        if ((localFieldDirties2 & 0x8000L) != 0L) {
            if (state != null) {
                effectsEnabledObservable = state.effectsEnabled;
            }
            updateRegistration(5, effectsEnabledObservable);
            if (effectsEnabledObservable != null) {
                effectsEnabled = effectsEnabledObservable.get();
            }
        }
        // effectsEnabled is narrowed to 'controls shown and effects on'; bit 43, set when that is
        // true, gates the giftsEnabled read.
        long giftsDirty = localFieldDirties & 0xb04020L;
        if (giftsDirty != 0L) {
            if (!controlsShown) {
                effectsEnabled = false;
            }
            if (giftsDirty != 0L) {
                localFieldDirties |= effectsEnabled ? 8796093022208L : 4398046511104L;
            }
        } else {
            effectsEnabled = false;
        }
        boolean giftsEnabled;
        if ((0x80000000000L & localFieldDirties) != 0L) {
            ObservableBoolean giftsEnabledObservable;
            if (state != null) {
                giftsEnabledObservable = state.giftsEnabled;
            } else {
                giftsEnabledObservable = null;
            }
            updateRegistration(14, giftsEnabledObservable);
            if (giftsEnabledObservable != null) {
                giftsEnabled = giftsEnabledObservable.get();
            } else {
                giftsEnabled = false;
            }
        } else {
            giftsEnabled = false;
        }
        long giftsViewDirty = localFieldDirties & 0xb04020L;
        // The gifts view is VISIBLE only with controls shown, effects enabled and gifts enabled;
        // otherwise it is GONE.
        int giftsViewVisibility = giftsViewDirty != 0L ? (!effectsEnabled ? false : giftsEnabled) ? 0 : 8 : 0;
        // In the apply phase each view is written only when its block's mask has a dirty bit; the
        // masks match those of the computations above, so changing a condition means editing both
        // places.
        if ((localFieldDirties & 0xc01000L) != 0L) {
            this.header.getRoot().setVisibility(liveVisibility);
            this.audienceLayout.setVisibility(liveVisibility);
            this.shareButton.setVisibility(liveVisibility);
            this.avatarView.setVisibility(liveVisibility);
            this.menuButton.setVisibility(liveVisibility);
            this.overlayLayout.setVisibility(overlayVisibility);
        }
        if ((0x840000L & localFieldDirties) != 0L) {
            // The header listener is refreshed when bit 0x40000 or full invalidation is pending.
            this.header.setListener(audioFragment);
        }
        if ((0xc00004L & localFieldDirties) != 0L) {
            this.header.setIsActive(active);
        }
        if ((localFieldDirties & 0xa00000L) != 0L) {
            // The raw Boolean is passed, so null reaches the header unchanged rather than as
            // false.
            this.header.setVideoEnabled(controlsHiddenValue);
            this.memberJoinedView.setVisibility(memberJoinedVisibility);
            ViewBindingAdapters.setDimension(this.participantsList, participantsListDimension);
            this.messagesList.setVisibility(memberJoinedVisibility);
        }
        // Room-derived values and the header's view model are applied only on a view-model change
        // or full invalidation.
        if ((0xc00000L & localFieldDirties) != 0L) {
            this.header.setViewModel(viewModel);
            RoomViewBindings.loadImageUrl(this.avatarView, roomImage);
            RoomViewBindings.setEffectText(this.effectView, roomThemeId);
            BindingAdapters.setText(this.titleText, roomName);
        }
        if ((localFieldDirties & 0xf20100L) != 0L) {
            this.topBar.setVisibility(topBarVisibility);
        }
        if ((localFieldDirties & 0xc03008L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((localFieldDirties & 0x900020L) != 0L) {
            this.ribbonView.setVisibility(ribbonVisibility);
        }
        if ((0x880000L & localFieldDirties) != 0L) {
            this.giftContainer.setVisibility(giftContainerVisibility);
            this.pipView.setVisibility(pipVisibility);
        }
        // Click listeners and UiHelpers view states are applied only on full invalidation: once
        // from the constructor, and again whenever invalidateAll runs.
        if ((localFieldDirties & 0x800000L) != 0L) {
            this.reactionContainer.setOnClickListener(this.clickCallback9);
            UiHelpers.applyViewState(this.reactionContainer, true, true, false);
            UiHelpers.applyViewState(this.bannerContainer, true, false, false);
            this.hostAvatar.setOnClickListener(this.clickCallback7);
            this.coverImage.setOnClickListener(this.clickCallback8);
            this.closeButton.setOnClickListener(this.clickCallback6);
            this.shareButton.setOnClickListener(this.clickCallback5);
            this.avatarView.setOnClickListener(this.clickCallback1);
            this.menuButton.setOnClickListener(this.clickCallback4);
            this.overlayLayout.setOnClickListener(this.clickCallback3);
            UiHelpers.applyViewState(this.linearContainer, true, false, false);
            UiHelpers.applyViewState(this.chatFragment, true, false, false);
        }
        if ((0xc08000L & localFieldDirties) != 0L) {
            this.reactionContainer.setVisibility(reactionsVisibility);
        }
        if ((localFieldDirties & 0xc01008L) != 0L) {
            this.stageLayout.setVisibility(stageVisibility);
        }
        if ((localFieldDirties & 0xc00002L) != 0L) {
            // The audience layout's adapter goes through EntityUtils with notBusy as the third
            // argument, and this is rerun whenever isBusy changes.
            EntityUtils.bindClickListener(this.audienceLayout, this.clickCallback2, notBusy);
        }
        if ((localFieldDirties & 0xd01020L) != 0L) {
            this.entranceEffect.setVisibility(effectsVisibility);
            this.giftEffect.setVisibility(effectsVisibility);
        }
        if ((localFieldDirties & 0xb00400L) != 0L) {
            this.hostAvatar.setVisibility(hostAvatarVisibility);
        }
        if (giftsViewDirty != 0L) {
            this.giftsView.setVisibility(giftsViewVisibility);
        }
        // Cover size and cover visibility use different masks: the size ignores controlsHidden and
        // the cover flag, while visibility ignores the diamonds flag.
        if ((0x910000L & localFieldDirties) != 0L) {
            ViewBindingAdapters.setDimension(this.coverImage, coverDimension);
        }
        if ((localFieldDirties & 0xb00800L) != 0L) {
            this.coverImage.setVisibility(coverVisibility);
        }
        if ((localFieldDirties & 0xc03000L) != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.progressBar2.setVisibility(leaveProgressVisibility);
        }
        if ((localFieldDirties & 0xb10000L) != 0L) {
            this.diamondsOfferView.updateVisibility(quickGiftsShown);
            this.quickGiftView.setVisibility(quickGiftVisibility);
            this.rewardView.updateVisibility(quickGiftsShown);
        }
        if ((localFieldDirties & 0xc01002L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((localFieldDirties & 0xb20000L) != 0L) {
            this.footerFragment.setVisibility(footerVisibility);
        }
        if ((localFieldDirties & 0xd02010L) != 0L) {
            this.countView.setVisibility(countVisibility);
        }
        // The count text follows memberCount even while the count view is hidden, and null is
        // passed through unchanged.
        if ((localFieldDirties & 0xc00200L) != 0L) {
            this.countView.setCount(memberCount);
        }
        // The included bindings run after this binding has pushed its values into them, so they
        // render this pass's listener, active flag, video flag and view model.
        ViewDataBinding.executeBindingsOn(this.participantsSheet);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.infoBanner);
    }

    /**
     * Resets the first word to 0x800000 alone, a bit contained in every mask in executeBindings,
     * and clears the second word; the includes are invalidated too, so the next pass redraws the
     * whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8388608L;
            this.mDirtyFlags_1 = 0L;
        }
        this.participantsSheet.invalidateAll();
        this.header.invalidateAll();
        this.infoBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either dirty word or any of the three includes has pending work; the
     * includes are checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            if (this.mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (this.participantsSheet.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.infoBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * LiveData expressions here and in the includes observe only while an owner is set, so the
     * owner is passed to all three includes.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.participantsSheet.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.infoBanner.setLifecycleOwner(lifecycleOwner);
    }
}
