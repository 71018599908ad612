package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.K_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding3.BindingAdapters;
import app.dispatch3.RoomViewBindings;
import app.ui.support2.UiHelpers;
import app.url2.BaseSource;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel;
import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Writes only the avatarView and subtitleView views in f(), each under its own mask of dirty bits.
 */
public final class AdminMembersBinding2 extends AdminMembersBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131365099, 3);
        viewIds.put(2131363642, 4);
        viewIds.put(2131363635, 5);
        viewIds.put(2131363640, 6);
        viewIds.put(2131363633, 7);
    }


    public long dirtyFlags;

    public AdminMembersBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            CircleImageView avatarView, ViewPager2 viewPager, AppCompatEditText searchInput, GarbebexTabLayout tabLayout,
            TextView titleView, View dividerView, TextView subtitleView) {
        super(bindingComponent, root, rootLayout, avatarView, viewPager, searchInput, tabLayout, titleView, dividerView,
                subtitleView);
    }

    /**
     * Replaces any pending bits with 0x8 alone. 0x8 lies in both the 0xa and 0xd masks in f(), so
     * every branch runs on the next pass.
     */
    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        s();
    }

    @Override
    public final boolean l() {
        // Any nonzero bit counts as pending. The read takes the same lock f() uses to clear the
        // bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdminHandler(MembersAdminViewModel adminHandler) {
        this.adminHandler = adminHandler;
        // The field is assigned first, then bit 0x4 is set. 0x4 lies in the 0xd mask, so the next
        // f() reloads the avatarView from this handler.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        d(102);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is handled, cast to its live data; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarSource((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarSource(androidx.lifecycle.MutableLiveData<?> avatarSourceData, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 avatarView source value, 0x2 room, 0x4 admin handler, 0x8 full rebind.
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs stay pending for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Room room = this.room;
        MembersAdminViewModel adminHandler = this.adminHandler;
        BaseSource avatarSource = null;
        // Example: flags 0x4 give 0x4 & 0xa == 0, so the subtitleView is left as is. Flags 0x2 with a
        // null room write null text.
        String subtitleText = ((dirtyFlags & 0xaL) != 0 && room != null) ? room.getName() : null;

        if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.MutableLiveData<BaseSource> avatarSourceData = null;
                    if (adminHandler != null) {
                        avatarSourceData = adminHandler.getAvatar();
                    }

                    // Runs even when the handler or its source data is null.
                    w(0, avatarSourceData);

                    if (avatarSourceData != null) {
                        avatarSource = avatarSourceData.getValue();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // Only a full rebind (0x8) applies the root view state; single-field changes
                    // skip it.
                    UiHelpers.applyViewState(this.rootLayout, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // Receives null when there is no handler or no source value.
                    RoomViewBindings.loadImageSource(this.avatarView, avatarSource);
                }
        if ((dirtyFlags & 0xaL) != 0) {
                    BindingAdapters.setTextValue(this.subtitleView, subtitleText);
        }
    }
}
