/*
 * Binding for a user-profile row whose ten views, from a divider and profile image to mute and
 * moderator labels, are passed straight to RoomUserItemBinding. Its update pass changes no view:
 * n() raises flag 1 and calls s(), l() reports pending flags, and f() clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.RoundedImageView;

public final class UserProfileBinding extends RoomUserItemBinding {
    public long dirtyFlags;
    public static final SparseIntArray sViewIds;

    /**
     * The ten views go to the superclass in the same order they arrive here.
     */
    public UserProfileBinding(DataBindingComponent bindingComponent, View root, View userDivider,
            ConstraintLayout userProfileRoot, ImageView contributionIcon,
            TextView contributionTitle, TextView contributionSubtitle,
            RoundedImageView profileImage, TextView moderatorBadge,
            TextView profileButton, TextView muteAdminIndicator,
            TextView muteStatusText) {
        super(bindingComponent, root, userDivider, userProfileRoot, contributionIcon, contributionTitle, contributionSubtitle, profileImage, moderatorBadge, profileButton, muteAdminIndicator, muteStatusText);
    }

    @Override
    public void f() {
        // Clears every pending bit in one step, so l() returns false afterwards until flags are
        // set again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    static {
        // Pairs ten keys with the indices 1 through 10 in a mixed order.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362800, 2);
        sViewIds.put(2131364597, 1);
        sViewIds.put(2131364551, 3);
        sViewIds.put(2131364515, 4);
        sViewIds.put(2131364541, 5);
        sViewIds.put(2131364522, 6);
        sViewIds.put(2131364090, 7);
        sViewIds.put(2131364510, 8);
        sViewIds.put(2131364509, 9);
        sViewIds.put(2131364511, 10);
    }
}
