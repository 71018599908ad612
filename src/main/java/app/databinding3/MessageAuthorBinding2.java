/*
 * Binds the author of a Header state, together with a Gift participant, to the inherited nameView
 * and the avatar. setState and setParticipant store their values and mark bits 0x1 and 0x2, and n
 * marks 0x4. f takes and clears the flags under the lock, reads state.getAuthor() and sends the
 * author name with the participant to RoomViewBindings.setGiftOptionsText. When 0x1 or 0x4 is set,
 * f also passes the name, avatar URL and user id to the avatar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.room.message.Gift;
import app.room.message.Header;
import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class MessageAuthorBinding2 extends ProfileActionBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362579, 3);
        sViewsWithIds.put(2131363078, 4);
        sViewsWithIds.put(2131363349, 5);
    }

    public MessageAuthorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView txtTitle,
                                 AppCompatImageView icon, PrimaryGradientButton actionButton,
                                 ConstraintLayout layoutTitle, ProfileImageView avatar) {
        super(bindingComponent, root, txtTitle, icon, actionButton, layoutTitle, avatar);
    }
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a setter that runs after this
            // point leaves its bit for the next f.
            mDirtyFlags = 0;
        }
        // field state
        Header state = this.state;
        // field participant
        Gift participant = this.participant;
        // Mask 0x7 means any set bit refreshes the name text, which depends on both state and
        // participant. setParticipant alone gives 0x2 here but 0 under 0x5, so the avatar is left
        // untouched.
        long authorDirtyFlags = dirtyFlags & 0x7L;
        String stateAuthorName = null;
        String stateAuthorAvatarUrl;
        String stateAuthorUserId;

        if (authorDirtyFlags != 0) {
                // read state.author
                Author stateAuthor;
                if (state != null) {
                    stateAuthor = state.getAuthor();
                } else {
                    stateAuthor = null;
                }

                // read state.author.name
                if (stateAuthor != null) {
                    stateAuthorName = stateAuthor.getName();
                } else {
                    stateAuthorName = null;
                }
                // The avatar URL and user id are read only when bit 0x1 or 0x4 is set, because
                // only the avatar block below uses them.
                if ((dirtyFlags & 0x5L) != 0 && stateAuthor != null) {
                    // read state.author.avatarUrl
                    stateAuthorAvatarUrl = stateAuthor.getAvatarUrl();
                    // read state.author.userId
                    stateAuthorUserId = stateAuthor.getUserId();
                } else {
                    stateAuthorAvatarUrl = null;
                    stateAuthorUserId = null;
                }
        } else {
            stateAuthorAvatarUrl = null;
            stateAuthorUserId = null;
        }
        if (authorDirtyFlags != 0) {
            // A null state or author passes a null name here alongside the current participant.
            RoomViewBindings.setGiftOptionsText(this.nameView, participant, stateAuthorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setFirstName(stateAuthorName);
            this.avatar.setImageUri(stateAuthorAvatarUrl);
            this.avatar.setUserId(stateAuthorUserId);
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so the first f after n refreshes the name text and
            // the avatar together.
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setState(Header State) {
        // Bit 0x1 lies inside both 0x7 and 0x5, so the next f refreshes the name text and the
        // avatar.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.s();
    }

    public final void setParticipant(Gift Participant) {
        this.participant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(54);
        super.s();
    }
}
