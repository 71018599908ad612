/*
 * Binds one profile row: the author name and avatar from a Header, plus a free label string.
 * dirtyFlags uses 0x2 for the label and 0x4 for a full rebind, and the author views are refreshed
 * on 0x1 or 0x4. f snapshots and clears the flags under the lock and updates only the views whose
 * mask matches. q always returns false, so no observed field ever sets a bit.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.room.message.Header;
import io.garbebex.valtara.domain.entity.message.Author;
import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.view.ProfileImageView;

@SuppressWarnings("all")
public final class ProfileItemBinding extends ViewDataBinding  {

    public final MaterialTextView nameView;
    public final MaterialTextView labelView;
    public final ProfileImageView avatarView;
    public long dirtyFlags;

    /**
     * Slots 0 to 3 of the view array are the root ConstraintLayout, avatar, name and label, which
     * matches the 4 passed here.
     */
    public ProfileItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.p(view, 4,
                null, null));
    }

    private ProfileItemBinding(View view, Object[] views) {
        super(0, view, null);
        this.nameView = (MaterialTextView) views[2];
        this.labelView = (MaterialTextView) views[3];
        this.avatarView = (ProfileImageView) views[1];
        dirtyFlags = -1L;
        nameView.setTag(null);
        labelView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        avatarView.setTag(null);
        v(view);
        // Leaves 0x4 pending so the first pass fills both the author views and the label.
        n();
    }

    public String label;

    public static final int DEFAULT_ID = 0;

    /**
     * Assigning this field directly sets no bit, so its author appears on the next pass that has
     * 0x1 or 0x4 set.
     */
    public Header participantState;

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any pending bits. 0x4 is in both masks, so nothing is skipped.
            dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    public final void f() {
        final long localFieldDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during f leaves its bit for
            // the next pass.
            localFieldDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0;
        }
        final Header participantStateValue      = participantState;
        final String labelValue                 = label;
        final Author participantStateAuthorValue;
        final String participantStateAuthorNameValue;
        final String participantStateAuthorAvatarUrlValue;
        final String participantStateAuthorUserIdValue;

        // Mask 5 is 0x1 plus 0x4. A null header or author turns the name, avatar URL and user id
        // into null, and those nulls are still pushed to the views.
        long authorDirty = localFieldDirtyFlags & 5;
        if (authorDirty != 0) {

            participantStateAuthorValue = participantStateValue != null
                    ? participantStateValue.getAuthor()
                    : null;
            participantStateAuthorNameValue = participantStateAuthorValue != null
                    ? participantStateAuthorValue.getName()
                    : null;
            participantStateAuthorAvatarUrlValue = participantStateAuthorValue != null
                    ? participantStateAuthorValue.getAvatarUrl()
                    : null;
            participantStateAuthorUserIdValue = participantStateAuthorValue != null
                    ? participantStateAuthorValue.getUserId()
                    : null;
        }
        else {
            participantStateAuthorValue = null;
            participantStateAuthorNameValue = null;
            participantStateAuthorAvatarUrlValue = null;
            participantStateAuthorUserIdValue = null;
        }
        // Mask 6 is 0x2 plus 0x4. Example: after setLabel only 0x2 is set, so 6 matches and 5 does
        // not, and only labelView changes.
        final long labelDirty = localFieldDirtyFlags & 6;

        if (authorDirty != 0) {
            BindingAdapters.setText(this.nameView,
                    participantStateAuthorNameValue);
            // The avatar receives the name, URL and user id from the same author, so all three
            // refresh together.
            avatarView.setFirstName(participantStateAuthorNameValue);
            avatarView.setImageUri(participantStateAuthorAvatarUrlValue);
            avatarView.setUserId(participantStateAuthorUserIdValue);
        }
        if (labelDirty != 0) {
            BindingAdapters.setText(this.labelView, labelValue);
        }
    }

    public final void setLabel(@Nullable final String label) {
        this.label = label;
        synchronized (this) {
            // Bit 0x2 falls only in mask 6, so the author views stay as they are.
            dirtyFlags |= 0x2L;
        }
        d(54);
        s();
    }
}
