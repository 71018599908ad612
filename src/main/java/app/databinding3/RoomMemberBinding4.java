/*
 * Binds a RoomMemberProfile to a row with an avatar and a name text. The public constructor
 * collects three views from root, and the private one stores them, clears their tags, calls
 * v(root) and then n. f later reads member and pushes its name, avatar URL and user id into the
 * views when bit 0 or 1 is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;

import binding3.BindingAdapters;

public final class RoomMemberBinding4 extends ViewDataBinding {
    public static final int NONE;
    public final ProfileImageView avatarView;

    public final TextView nameText;
    public long dirtyFlags;
    /**
     * Read only in f; writing this field sets no dirty bit, so the views change only when a later
     * f finds bit 0 or 1 set.
     */
    public RoomMemberProfile member;

    static {
        NONE = 0;
    }

    public RoomMemberBinding4(View root) {
        this(root, ViewDataBinding.p(root, 3, null, null));
    }

    // Receives the views mapped from the layout.
    private RoomMemberBinding4(View root, Object[] os) {
        super(0, root, null);
        this.avatarView = (ProfileImageView) os[1];
        this.nameText = (TextView) os[2];
        // Overwritten with 2 by the n call below.
        this.dirtyFlags = -1L;
        avatarView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        nameText.setTag(null);
        v(root);
        n();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoomMemberProfile member = this.member;

        long bitmask = dirtyFlags & 3L;
        String name = null;
        String avatarUrl = null;
        String userId = null;
        if (bitmask != 0L) {
            // With a null member all three strings stay null, and null is still passed to every
            // setter below.
            if (member != null) {
                avatarUrl = member.getAvatarUrl();
                userId = member.getUserId();
                name = member.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            this.avatarView.setFirstName(name);
            this.avatarView.setImageUri(avatarUrl);
            this.avatarView.setUserId(userId);
            BindingAdapters.setText(this.nameText, name);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
