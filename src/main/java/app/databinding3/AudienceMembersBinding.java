/*
 * Binds the audience members screen: a view model and a room feed a profile image, a name text, a
 * member-count text, a members group and an included shimmer toolbar binding. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 follows the placeholder
 * image LiveData, 0x2 the total-member count and 0x10 the view model; 0x8 joins 0x20 in gating the
 * name, and invalidateAll sets 0x20 to refresh every view. The included toolbar binding is kept in
 * step for pending checks, rebinding and lifecycle.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.support2.UiHelpers;
import app.url2.BaseSource;

import bindingadapters.BindingAdapters;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel;

import app.dispatch3.RoomViewBindings;

public final class AudienceMembersBinding extends AbstractRoomMembersBinding {

    //region Fields

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final Group membersGroup;

    //endregion

    //region Constructors

    public AudienceMembersBinding(final View root) {
        // Reads 16 view slots from the root, using the included-layout table and id map declared
        // below, and hands them to the private constructor.
        this(root, ViewDataBinding.p(root, 16, AudienceMembersBinding.includes, AudienceMembersBinding.idToIndex));
    }

    private AudienceMembersBinding(final View root, final Object[] bindings) {
        // Casts each slot to the view type the superclass expects; slot 6 holds the included
        // shimmer binding declared in the static block.
        super(null, root,
                (View) bindings[12],
                (CircleImageView) bindings[1],
                (TextView) bindings[2],
                (AppCompatEditText) bindings[11],
                (ShimmerBinding) bindings[6],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[13],
                (TextView) bindings[9],
                (View) bindings[14],
                (TextView) bindings[4],
                (View) bindings[8]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag data binding placed on each bound view once that view has been captured.
        this.rootLayout.setTag(null);
        this.membersGroup = (Group) bindings[5];
        this.membersGroup.setTag(null);
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        // Links the included toolbar binding back to this binding as its container.
        final ShimmerBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Clears the tag of the superclass's rootLayout, which this class's field of the same name
        // hides.
        super.rootLayout.setTag(null);
        this.emptyText.setTag(null);

        // Attaches the binding to the root, then marks 0x20 so the first executeBindings fills
        // every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final void setAudienceViewModel(final MembersAudienceViewModel viewModel) {
        // Bit 0x10 passes both the 0x31 and 0x32 gates, so the next pass re-reads the image
        // LiveData and the member count from the new model.
        this.mAudienceViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(102);
        this.requestRebind();
    }

    /**
     * Reached through q for local slot 1, the total-member count; only fieldId 0, a change of the
     * whole value, marks bit 0x2.
     */
    public final boolean onChangeCount(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Reached through q for local slot 0, the placeholder image LiveData; fieldId 0 marks bit 0x1.
     */
    public final boolean onChangeLiveData(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long literal;
        final Room liveRoom;
        final MembersAudienceViewModel audienceViewModel;
        ObservableInt totalMembers = null;
        String membersTotalCount = null;
        final String nameTextText;
        BaseSource liveDataIcons;
        int groupVisibility;

        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            literal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        liveRoom = this.mRoom;
        audienceViewModel = this.mAudienceViewModel;
        // The name is read only when bit 0x8 or 0x20 is set and a room exists; otherwise the text
        // is set to null.
        if ((literal & 0x28L) != 0L && liveRoom != null) {
            nameTextText = liveRoom.getName();
        } else {
            nameTextText = null;
        }

        if ((literal & 0x33L) != 0L) {
            if ((literal & 0x31L) != 0L) {
                final LiveData liveData;
                if (audienceViewModel != null) {
                    liveData = audienceViewModel.getPlaceholderImage();
                } else {
                    liveData = null;
                }

                // Re-registers slot 0 on each pass, so the observed LiveData always matches the
                // current view model; with no model the slot is registered on null.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    liveDataIcons = (BaseSource) liveData.getValue();
                } else {
                    liveDataIcons = null;
                }
            } else {
                liveDataIcons = null;
            }

            if ((literal & 0x32L) != 0L) {
                if (audienceViewModel != null) {
                    totalMembers = audienceViewModel.getTotalMembers();
                }

                // With no view model totalMembers stays null, so count falls back to 0.
                this.updateRegistration(1, totalMembers);
                final int count;
                if (totalMembers != null) {
                    count = totalMembers.get();
                } else {
                    count = 0;
                }

                this.emptyText.getResources().getQuantityString(2131886081, count, Integer.valueOf(count));
                // Chooses the plural form of the resource for count and substitutes the number;
                // for example count 3 yields the form for 3 with 3 filled in.
                membersTotalCount = this.emptyText.getResources().getQuantityString(2131886081, count, Integer.valueOf(count));

                final boolean hasMembers = count > 0;
                if ((literal & 0x32L) != 0L) {
                    literal |= hasMembers ? 128L : 64L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE: a count of 3 shows the members group, a
                // count of 0 or a missing count hides it.
                groupVisibility = hasMembers ? 0 : 8;
            } else {
                groupVisibility = 0;
            }
        } else {
            liveDataIcons = null;
            groupVisibility = 0;
        }

        if ((literal & 0x20L) != 0L) {
            // Runs only on full invalidation, so the root's view state is applied once per
            // invalidateAll and not on each data change.
            UiHelpers.applyViewState(this.rootLayout, false, true, false);
        }
        if ((literal & 0x32L) != 0L) {
            this.membersGroup.setVisibility(groupVisibility);
            BindingAdapters.setTextValue(this.emptyText, membersTotalCount);
        }

        if ((literal & 0x31L) != 0L) {
            RoomViewBindings.loadImageSource(this.profileImage, liveDataIcons);
        }
        if ((literal & 0x28L) != 0L) {
            BindingAdapters.setTextValue(this.nameText, nameTextText);
        }

        // Runs the included toolbar binding's pending updates after this binding's own.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included toolbar binding has its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone passes every gate in executeBindings, so all views are rebound; the
            // toolbar is invalidated too.
            this.dirtyFlags = 32L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        final boolean onLiveData;

        switch (localFieldId) {
            case 0: {
                onLiveData = onChangeLiveData(fieldId);
                break;
            }
            case 1: {
                onLiveData = onChangeCount(fieldId);
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    onLiveData = true;
                } else {
                    onLiveData = false;
                }
                break;
            }
            default: {
                onLiveData = false;
            }
        }

        return onLiveData;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar binding's LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    //endregion

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray idToIndex;

    static {
        // Declares, for the view at index 3, one included layout whose binding fills slot 6, the
        // ShimmerBinding cast in the constructor.
        includes.setIncludes(3, new String[]{"dialog_room_members_shimmer"}, new int[]{6}, new int[]{2131558617});

        // Maps view ids to slots 7 to 15 of the 16-slot array read by the public constructor.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363628, 7);
        idToIndex.put(2131365099, 8);
        idToIndex.put(2131363642, 9);
        idToIndex.put(2131363631, 10);
        idToIndex.put(2131363635, 11);
        idToIndex.put(2131363629, 12);
        idToIndex.put(2131363641, 13);
        idToIndex.put(2131363793, 14);
        idToIndex.put(2131363794, 15);
    }
}
