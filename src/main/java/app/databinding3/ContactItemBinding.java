/*
 * Binds a ChatUserToInvite, read from mChatUser, onto one contact row: the profile image, the
 * action button and the name text. f() takes and clears the dirty bits under the lock; when bit
 * 0x1 or 0x2 is set it reads the invited flag and the Contact, picks the button label from
 * resources and writes all six view properties together. n() sets bit 0x2 and calls s(), l() tests
 * the bits and q() turns down every field change.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.liveroom.event.ChatUserToInvite;
import binding3.BindingAdapters;
import io.garbebex.valtara.domain.entity.Contact;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import us.garbebex.app.R;

public final class ContactItemBinding extends ProfileActionBinding3  {

    public ContactItemBinding(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage, PrimaryGradientButton actionButton, TextView nameText) {
        super(bindingComponent, root, profileImage, actionButton, nameText);
    }

    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask used by f(), so this alone makes the next f() write
            // every view.
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the lock is released; the rest of f() uses only this local copy.
        ChatUserToInvite viewModel = this.mChatUser;
        // E.g. after n() the flags are 0x2, so 0x2 & 0x3 = 0x2 and the values below are computed.
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        boolean stateButtonEnabled = false;
        String firstName = null;
        String imageUri;
        String viewModelUserId;
        String buttonText;
        if (dirtyFlagsViewModel != 0) {
            boolean viewModelInvited = false;
            Contact contact;
            // A null view model counts as not invited, so the button stays enabled with the
            // uninvited label while image, user id and name are all null.
            if (viewModel != null) {
                viewModelInvited = viewModel.isInvited();
                contact = viewModel.getUser();
            } else {
                contact = null;
            }
            if (dirtyFlagsViewModel != 0) {
                // Bits 40 (0x28) and 20 (0x14) fall outside 0x3 and go only into the local copy,
                // so they do not change which views are written below.
                dirtyFlags |= viewModelInvited ? 40L : 20L;
            }
            // an already invited contact cannot be invited again
            stateButtonEnabled = !viewModelInvited;
            Resources resources;
            int textId;
            if (viewModelInvited) {
                resources = actionButton.getResources();
                textId = 2132017392;
            } else {
                resources = actionButton.getResources();
                textId = 2132017389;
            }
            // getString throws Resources.NotFoundException if the chosen id has no string
            // resource.
            buttonText = resources.getString(textId);
            if (contact != null) {
                viewModelUserId = contact.getUserId();
                imageUri = contact.getImage();
                firstName = contact.getName();
            } else {
                viewModelUserId = null;
                imageUri = null;
            }
        } else {
            viewModelUserId = null;
            buttonText = null;
            imageUri = null;
        }

        // Same mask as the check above, so the views are written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.profileImage.setFirstName(firstName);
            this.profileImage.setImageUri(imageUri);
            this.profileImage.setUserId(viewModelUserId);
            this.actionButton.setEnabled(stateButtonEnabled);
            BindingAdapters.setText(this.actionButton, buttonText);
            BindingAdapters.setText(this.nameText, firstName);
        }
    }

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionButton, 4);
    }
}
