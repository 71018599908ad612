/*
 * Binds the gifts dialog layout to a DMGiftsViewModel. setGifts() stores the model and marks bit
 * 256, q() turns changes of the observables indexed in f() into bits 1 to 64, and f() snapshots
 * the bits and recomputes only the values whose masks they hit. Two included bindings,
 * shimmerBinding and emptyStateBinding, share every dirty check, invalidation, lifecycle owner and
 * binding pass. Bit 512, set by n(), forces a full rebind and is the only trigger for installing
 * the five click listeners.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import app.util.DrawableUtils;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.gifts.DMGiftsViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class RoomGiftsDialogBinding extends DialogGiftsBinding implements ItemClickListener {

    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ItemClickAdapter mCallback1;
    public final ItemClickAdapter mCallback2;
    public final ItemClickAdapter mCallback3;
    public final ItemClickAdapter mCallback4;
    public final ItemClickAdapter mCallback5;
    /**
     * Bits 1 to 64 come from q() for local fields 0 to 6, bit 256 from setGifts() and bit 512 from
     * n(). Every read and write of this field happens under this object's lock.
     */
    public long mDirtyFlags;

    public RoomGiftsDialogBinding(View view) {
        // 23 is also the size given to the includes table and one more than 22, the highest slot
        // the other constructor reads.
        this(view, ViewDataBinding.p(view, 23, sIncludes, sViewsWithIds));
    }

    private RoomGiftsDialogBinding(View view, Object[] objArr) {
        // Slot numbers follow the static tables: 10 and 11 are the numbers paired with the two
        // include names, 12 to 22 are the values in sViewsWithIds, and slot 0 is cast to
        // GarbebexConstraintLayout below.
        super(null, view, (ConstraintLayout) objArr[3], (PrimaryGradientButton) objArr[2], (LinearLayout) objArr[22], (View) objArr[21], (ConstraintLayout) objArr[7], (View) objArr[18], (ConstraintLayout) objArr[4], (GarbebexTabLayout) objArr[15], (ViewPager2) objArr[16], (ImageView) objArr[6], (ProfileImageView) objArr[5], (TextView) objArr[1], (ImageView) objArr[14], (SettingsRowBinding) objArr[11], (PrimaryGradientButton) objArr[9], (ShimmerSkeletonBinding) objArr[10], (View) objArr[12], (AppCompatTextView) objArr[8]);
        // n() at the end of this constructor replaces this value with 512.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.sendButton.setTag(null);
        this.headerLayout.setTag(null);
        this.giftsContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.profileImage.setTag(null);
        this.titleText.setTag(null);
        ((GarbebexConstraintLayout) objArr[0]).setTag(null);
        if (this.emptyStateBinding != null) {
            this.emptyStateBinding.j = this;
        }
        this.balanceButton.setTag(null);
        if (this.shimmerBinding != null) {
            this.shimmerBinding.j = this;
        }
        this.balanceText.setTag(null);
        v(view);
        // Each id matches the onItemClick case for the view the adapter is installed on in f().
        // For example, mCallback1 gets 3 and goes on closeIcon, and case 3 passes closeIcon; the
        // other four pair up the same way.
        this.mCallback1 = new ItemClickAdapter(this, 3);
        this.mCallback2 = new ItemClickAdapter(this, 1);
        this.mCallback3 = new ItemClickAdapter(this, 4);
        this.mCallback4 = new ItemClickAdapter(this, 2);
        this.mCallback5 = new ItemClickAdapter(this, 5);
        // n() comes last so the adapters exist before the 512 bit it sets leads f() to install
        // them as listeners.
        n();
    }

    /**
     * Returns true if this binding or either included binding has pending work. Its own flags are
     * checked first, under the lock; the nested bindings are checked outside it.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerBinding.l()) {
            return true;
        }
        if (this.emptyStateBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assignment replaces any pending bits with 512, and 512 alone satisfies every mask in
            // f(), since each mask includes it.
            this.mDirtyFlags = 512L;
        }
        this.shimmerBinding.n();
        this.emptyStateBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Maps local field k (0 to 6) to bit 1 << k, but only for field id 0; other ids or indices
        // return false and set nothing. The indices match the first arguments of the x() and w()
        // calls in f(). For example, f() passes 6 with isLoading(), and case 6 sets 64, which mask
        // 832 turns into a recomputed visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading(fieldId);
            case 1:
                // Local field 1 holds the selected amount registered in f(), so an amount
                // change lands here and sets bit 2.
                return onChangeViewModelTitle(fieldId);
            case 2:
                return onChangeViewModelVisible(fieldId);
            case 3:
                return onChangeViewModelGifts(fieldId);
            case 4:
                return onChangeViewModelEmpty(fieldId);
            case 5:
                return onChangeViewModelError(fieldId);
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // Hands the same owner to both included bindings after the superclass.
        super.u(lifecycleOwner);
        this.shimmerBinding.u(lifecycleOwner);
        this.emptyStateBinding.u(lifecycleOwner);
    }

    /**
     * Each onChangeViewModel helper has this shape and differs only in its bit: Loading 1, Title
     * 2, Visible 4, Gifts 8, Empty 16, Error 32.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGifts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 is in every mask f() tests except the listener block, which tests 512 alone. A new
     * model, even null, therefore refreshes every bound value on the next pass.
     */
    @Override
    public final void setGifts(DMGiftsViewModel viewModel) {
        this.mGifts = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        d(102);
        s();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits that q() raises while this runs stay
            // pending for a later pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DMGiftsViewModel viewModel = this.mGifts;
        int shimmerVisibility = 0;
        Drawable drawable;
        String profileUserId;
        String profileName;
        int visible;
        String emptyTitle;
        String titleText;
        String balanceValue;
        String profileImage;
        // 878 = 512 + 256 + 64 + 32 + 8 + 4 + 2, the union of the sub-masks below. Each value
        // computed under a mask is written to its view under that same mask, so a value left null
        // by a skipped block is never applied.
        if ((flags & 878) != 0) {
            // 770 = 512 + 256 + 2. The selected amount; with no view model or no amount
            // observable, the text shows "0".
            if ((flags & 770) != 0) {
                ObservableInt balance = viewModel != null ? viewModel.getSelectedIndex() : null;
                x(1, balance);
                balanceValue = String.valueOf(balance != null ? balance.b : 0);
            } else {
                balanceValue = null;
            }
            // 772 adds bit 4, which q() raises for local field 2, the index passed with the
            // all-selected observable. A null model or a null observable counts as off.
            long soundFlags = flags & 772;
            if (soundFlags != 0) {
                ObservableBoolean soundOn = viewModel != null ? viewModel.getAllSelected() : null;
                x(2, soundOn);
                boolean isSoundOn = soundOn != null && soundOn.b;
                if (soundFlags != 0) {
                    flags |= isSoundOn ? 2048L : 1024L;
                }
                // The icon resource follows the all-selected state: on picks the first id, off
                // picks the second.
                drawable = DrawableUtils.getDrawable(this.closeIcon.getContext(), isSoundOn ? 2131232015 : 2131232016);
            } else {
                drawable = null;
            }
            // 776 adds bit 8 from local field 3, the index passed with the selected-member
            // LiveData. Its value is cast to ChatParticipant.
            long participantFlags = flags & 776;
            if (participantFlags != 0) {
                androidx.lifecycle.LiveData participantStore = viewModel != null ? viewModel.getSelectedMember() : null;
                w(3, participantStore);
                ChatParticipant participant = participantStore != null ? (ChatParticipant) participantStore.getValue() : null;
                if (participant != null) {
                    profileUserId = participant.getUserId();
                    profileName = participant.getName();
                    profileImage = participant.getImage();
                } else {
                    profileUserId = null;
                    profileName = null;
                    profileImage = null;
                }
                boolean noParticipant = participant == null;
                if (participantFlags != 0) {
                    flags |= noParticipant ? 8192L : 4096L;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE. A null model gives a null
                // participant, so visible becomes 4 and contentLayout is hidden.
                visible = noParticipant ? 4 : 0;
            } else {
                visible = 0;
                profileUserId = null;
                profileName = null;
                profileImage = null;
            }
            // 768 = 512 + 256. No local field index goes with getTitle(), so only a full rebind or
            // a new model refreshes this value.
            emptyTitle = (flags & 768) != 0 && viewModel != null ? viewModel.getTitle() : null;
            // 800 adds bit 32 from local field 5, passed with the balance LiveData, whose value is
            // cast to String.
            if ((flags & 800) != 0) {
                androidx.lifecycle.LiveData titleLiveData = viewModel != null ? viewModel.getBalance() : null;
                w(5, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                titleText = null;
            }
            // 832 adds bit 64 from local field 6. A false or missing loading value gives 8
            // (View.GONE); true keeps 0.
            long shimmerFlags = flags & 832;
            if (shimmerFlags != 0) {
                ObservableBoolean shimmerVisible = viewModel != null ? viewModel.isLoading() : null;
                x(6, shimmerVisible);
                boolean isShimmerVisible = shimmerVisible != null && shimmerVisible.b;
                if (shimmerFlags != 0) {
                    flags |= isShimmerVisible ? 32768L : 16384L;
                }
                if (!isShimmerVisible) {
                    shimmerVisibility = 8;
                }
            }
        } else {
            // Reached when no bit in 878 is set. Every write below is gated by a subset of 878, so
            // none of them runs, and only the two g() calls at the end execute.
            shimmerVisibility = 0;
            visible = 0;
            profileImage = null;
            drawable = null;
            balanceValue = null;
            titleText = null;
            profileName = null;
            emptyTitle = null;
            profileUserId = null;
        }
        // When there is no member, the profile image receives a null name, a null image and a null
        // user id.
        if ((flags & 776) != 0) {
            this.contentLayout.setVisibility(visible);
            this.profileImage.setFirstName(profileName);
            this.profileImage.setImageUri(profileImage);
            this.profileImage.setUserId(profileUserId);
        }
        // Listeners are installed only on a full rebind and stay in place when just the model
        // changes.
        if ((512 & flags) != 0) {
            this.sendButton.setOnClickListener(this.mCallback2);
            this.headerLayout.setOnClickListener(this.mCallback3);
            this.giftsContainer.setOnClickListener(this.mCallback4);
            this.closeIcon.setOnClickListener(this.mCallback1);
            this.balanceButton.setOnClickListener(this.mCallback5);
        }
        if ((flags & 772) != 0) {
            this.closeIcon.setImageDrawable(drawable);
        }
        if ((flags & 800) != 0) {
            BindingAdapters.setText(this.titleText, titleText);
        }
        // The loading visibility goes to the e field of emptyStateBinding, while the plain title
        // goes to shimmerBinding.setUserName below.
        if ((flags & 832) != 0) {
            this.emptyStateBinding.e.setVisibility(shimmerVisibility);
        }
        if ((flags & 768) != 0) {
            this.shimmerBinding.setUserName(emptyTitle);
        }
        if ((flags & 770) != 0) {
            BindingAdapters.setText(this.balanceText, balanceValue);
        }
        this.shimmerBinding.g();
        this.emptyStateBinding.g();
    }

    // Callback ids 1-5 forward clicks to the dialog listener with a fixed view.
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                View.OnClickListener listener = this.giftsDialog;
                if (listener != null) {
                    listener.onClick(this.sendButton);
                    return;
                }
                return;
            case 2:
                View.OnClickListener listener2 = this.giftsDialog;
                if (listener2 != null) {
                    listener2.onClick(this.giftsContainer);
                    return;
                }
                return;
            case 3:
                View.OnClickListener listener3 = this.giftsDialog;
                if (listener3 != null) {
                    listener3.onClick(this.closeIcon);
                    return;
                }
                return;
            case 4:
                View.OnClickListener listener4 = this.giftsDialog;
                if (listener4 != null) {
                    listener4.onClick(this.headerLayout);
                    return;
                }
                return;
            case 5:
                View.OnClickListener listener5 = this.giftsDialog;
                if (listener5 != null) {
                    listener5.onClick(this.balanceButton);
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // d() pairs the two layout names with 10 and 11, the slots the constructor casts to
        // ShimmerSkeletonBinding and SettingsRowBinding. The second table fills slots 12 to 22,
        // all within the 23 slots.
        p_2 includes = new p_2(23);
        sIncludes = includes;
        includes.d(0, new String[]{"view_gifts_dialog_shimmer", "view_room_result_empty"}, new int[]{10, 11}, new int[]{2131559130, 2131559165});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365099, 12);
        sparseIntArray.put(2131363126, 13);
        sparseIntArray.put(2131363369, 14);
        sparseIntArray.put(2131363080, 15);
        sparseIntArray.put(2131363087, 16);
        sparseIntArray.put(2131362507, 17);
        sparseIntArray.put(2131362505, 18);
        sparseIntArray.put(2131363261, 19);
        sparseIntArray.put(2131362800, 20);
        sparseIntArray.put(2131362502, 21);
        sparseIntArray.put(2131362501, 22);
    }
}
