/*
 * Binds one room participant, which may be null, to a ProfileImageView, a name text and a
 * container layout. n() sets the dirty flags to 0x2 and calls s(). f() takes and clears the flags
 * under the lock. If bit 0x1 or 0x2 was pending, it reads name, userId and avatarUrl from the
 * inherited participant field and writes them to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class RoomMemberItemBindingImpl extends ChatParticipantItemBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362418, 4);
    }

    public long mDirtyFlags;

    public RoomMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ProfileImageView avatarView,
            MaterialTextView nameView, ConstraintLayout containerLayout) {
        super(bindingComponent, root, avatarView, nameView, containerLayout);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that f() tests, so the next f() rewrites every view
                // even when the participant is unchanged.
                mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a flag set by another thread
            // after this point survives for the next f().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass sees the same participant, even
        // if the field is replaced meanwhile.
        io.valtara.domain.entity.RoomMember participant = this.participant;
        boolean participantNotNull = false;
        java.lang.String participantAvatarUrl = null;
        java.lang.String participantName = null;
        java.lang.String participantUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.userId
                    participantUserId = participant.getUserId();
                    // read participant.avatarUrl
                    participantAvatarUrl = participant.getAvatarUrl();
                }

                participantNotNull = (participant) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(participantNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: flags 0x2 give 0x2 & 0x3 = 2, so the views update; flags 0 skip this block and
        // the views keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setFirstName(participantName);
            this.avatarView.setImageUri(participantAvatarUrl);
            this.avatarView.setUserId(participantUserId);
            binding3.BindingAdapters.bindText(this.nameView, participantName);
            // INVISIBLE rather than GONE, so with no participant the container hides its content
            // but keeps its space in the layout.
            this.containerLayout.setVisibility(((participantNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
    }
}
