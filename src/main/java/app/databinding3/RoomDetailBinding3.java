/*
 * Drives a room detail screen from three sources: a wait-list model, a LiveData of ViewState and a
 * Room. Observed changes and setters OR bits into dirtyFlags under this object's lock.
 * executeBindings takes a snapshot of the bits, clears them, and derives only the values whose
 * mask hits the snapshot before writing those views. Bit 256 is the full-refresh bit and is part
 * of every mask. The included shimmer binding is invalidated, given the same lifecycle owner and
 * flushed at the end of each pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bindings.BindingAdapters;
import app.functions.StringUtils;
import app.valtara.waitlist.WaitListModel;
import app.dispatch3.RoomViewBindings;
import app.ui.support2.UiHelpers;
import io.garbebex.valtara.core.ViewState;
import io.garbebex.valtara.domain.entity.Room;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomDetailBinding3 extends RoomDetailBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 hosts one included layout whose binding goes into slot 9, which the
        // constructor casts to ShimmerListBinding4.
        INCLUDES.setIncludes(0, new String[]{"dialog_users_list_shimmer"}, new int[]{9}, new int[]{2131558636});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131365099, 10);
        VIEW_IDS.put(2131365407, 11);
        VIEW_IDS.put(2131365394, 12);
        VIEW_IDS.put(2131365397, 13);
        VIEW_IDS.put(2131365406, 14);
    }

    public long dirtyFlags;
    public final AppCompatTextView titleText3;
    private final View loadingOverlay;

    public RoomDetailBinding3(View viewGroup) {
        this(viewGroup, ViewDataBinding.p(viewGroup, 15, INCLUDES, VIEW_IDS));
    }

    private RoomDetailBinding3(View viewGroup, Object[] bindings) {
        // Slot 8 is passed to the superclass and is also kept as loadingOverlay, so both refer to
        // the same view.
        super(null, viewGroup, (ShimmerListBinding4)bindings[9], (LinearLayout)bindings[3], (PrimaryGradientButton)bindings[6], (ConstraintLayout)bindings[0], (TextView)bindings[7], (CircleImageView)bindings[1], (PrimaryGradientButton)bindings[5], (View)bindings[8], (TextView)bindings[2], (RecyclerView)bindings[14], (TextView)bindings[11]);
        // Every bit set here is replaced by the 256 that invalidateAll assigns at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        this.titleText3 = (AppCompatTextView) (bindings[4]);
        this.loadingOverlay = (View) (bindings[8]);
        this.titleText3.setTag((Object)null);
        // the included shimmer layout is contained by this binding
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }

        this.container.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.joinButton.setTag((Object)null);
        this.titleText3.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.setRootTag(viewGroup);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(androidx.lifecycle.K_2 viewModel) {
        // Observes the LiveData as local field 1, so changes to its value arrive through q case 1
        // and set bit 2, which is part of mask 258 for the loading overlay.
        this.updateLiveDataRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, folding any bits pending from setters into the single
            // full-refresh bit, which every mask in executeBindings includes.
            this.dirtyFlags = 256L;
        }

        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released; pending work in the included shimmer binding keeps
        // this screen pending too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps wait-list field ids to their own bits: 0 (the whole object) to 1, 91 to 16, 104 to 32,
     * 30 to 64 and 7 to 128. Any other id returns false. Each bit selects only the views derived
     * from that field; for example, id 7 sets bit 128, which only mask 385 contains, so only
     * actionButton is rewritten.
     */
    public final boolean onChangeWaitListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 91) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        if (fieldId == 104) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVideoRoomViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onChangeWaitListModel(fieldId);
            case 1:
                return this.onChangeVideoRoomViewModel(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 4 is in none of the masks tested by executeBindings, so it only
                        // keeps hasPendingBindings true until the next pass clears it.
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setRoom(Room room) {
        this.mRoom = room;
        synchronized(this) {
            // Together with 256, bit 8 forms mask 264, which rebinds the avatar and countText.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Ties the included binding's LiveData observation to the same owner.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits and trigger another rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WaitListModel waitListModel = this.mWaitListModel;
        LiveData<?> viewModel = this.mViewModel;
        Room room = this.mRoom;
        int invisible = 4;
        int actionVisibility;
        int titleVisibility;
        int joinVisibility;
        String statusText;
        int containerVisibility;
        // 497 is the union of every wait-list bit (1, 16, 32, 64, 128) plus 256. When it misses,
        // every write guarded by those sub-masks is skipped as well, so the defaults below are
        // never applied.
        if ((dirty & 497L) != 0L) {
            long visibleDirty = dirty & 385L;
            if (visibleDirty != 0L) {
                boolean visible;
                if (waitListModel != null) {
                    visible = waitListModel.isVisible;
                } else {
                    visible = false;
                }

                if (visibleDirty != 0L) {
                    // The bits ORed here and in the similar steps below all lie above 256 and
                    // appear in no later mask, so they do not change which views are written.
                    dirty |= visible ? 1024L : 512L;
                }

                if (!visible) {
                    // 4 is View.INVISIBLE: a null model or isVisible false hides actionButton but
                    // keeps its space in the layout.
                    actionVisibility = 4;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }

            long inWaitListDirty = dirty & 321L;
            int gone = 8;
            if (inWaitListDirty != 0L) {
                boolean inWaitList;
                if (waitListModel != null) {
                    inWaitList = waitListModel.inWaitList;
                } else {
                    inWaitList = false;
                }

                if (inWaitListDirty != 0L) {
                    dirty |= inWaitList ? 1052672L : 526336L;
                }

                // inWaitList true gives titleText VISIBLE and joinButton GONE; false, including
                // the null-model case, gives the reverse.
                titleVisibility = inWaitList ? 0 : 8;
                if (inWaitList) {
                    joinVisibility = 8;
                } else {
                    joinVisibility = 0;
                }
            } else {
                titleVisibility = 0;
                joinVisibility = 0;
            }

            // statusText is read only when bit 1, 32 or 256 is set; otherwise it stays null, and
            // titleText3 is then not written because it uses the same mask 289.
            statusText = (dirty & 289L) != 0L && waitListModel != null ? waitListModel.statusText : null;
            long statusDirty = dirty & 273L;
            if (statusDirty != 0L) {
                boolean hasStatus;
                if (waitListModel != null) {
                    hasStatus = !StringUtils.isNullOrEmpty(waitListModel.statusText);
                } else {
                    hasStatus = false;
                }

                if (statusDirty != 0L) {
                    dirty |= hasStatus ? 16384L : 8192L;
                }

                // container is VISIBLE only when the model is non-null and
                // StringUtils.isNullOrEmpty returns false for its statusText; otherwise it is
                // GONE.
                containerVisibility = hasStatus ? 0 : gone;
            } else {
                containerVisibility = 0;
            }
        } else {
            statusText = null;
            containerVisibility = 0;
            actionVisibility = 0;
            titleVisibility = 0;
            joinVisibility = 0;
        }

        long stateDirty = dirty & 258L;
        boolean loading;
        int overlayVisibility;
        if (stateDirty != 0L) {
            // A null LiveData or a null value compares unequal to LOADING, so either case counts
            // as not loading.
            if ((viewModel != null ? (ViewState) viewModel.getValue() : null) == ViewState.LOADING) {
                loading = true;
            } else {
                loading = false;
            }

            if (stateDirty != 0L) {
                dirty |= loading ? 327680L : 163840L;
            }

            overlayVisibility = loading ? 0 : invisible;
        } else {
            loading = false;
            overlayVisibility = 0;
        }

        long roomDirty = dirty & 264L;
        String title;
        String image;
        // If bit 8 is set but room is null, null is passed to both the image loader and countText.
        if (roomDirty != 0L && room != null) {
            title = room.getName();
            image = room.getImage();
        } else {
            image = null;
            title = null;
        }

        if ((dirty & 289L) != 0L) {
            BindingAdapters.setText(this.titleText3, statusText);
        }

        if ((dirty & 273L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

        if ((dirty & 385L) != 0L) {
            this.actionButton.setVisibility(actionVisibility);
        }

        if ((dirty & 256L) != 0L) {
            // Runs only on a full refresh, with fixed arguments that depend on no bound value.
            UiHelpers.applyViewState(this.contentLayout, false, true, false);
        }

        if ((dirty & 321L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            this.joinButton.setVisibility(joinVisibility);
        }

        if (roomDirty != 0L) {
            RoomViewBindings.loadImageUrlWithDefault(this.avatarImage, image);
            // countText receives the room's name.
            BindingAdapters.setText(this.countText, title);
        }

        if ((dirty & 258L) != 0L) {
            // The loading overlay is VISIBLE and clickable only while LOADING; otherwise it is
            // INVISIBLE and not clickable.
            this.loadingOverlay.setClickable(loading);
            this.loadingOverlay.setVisibility(overlayVisibility);
        }

        // The included shimmer binding is flushed on every pass, whatever the dirty bits were.
        this.includedLayout.executePendingBindings();
    }
}
