/*
 * Shows a message author's avatar and name from the Header held in viewModel. n() marks bit 0x2.
 * f() copies and clears the flags under the lock, then, when a bit in 0x3 is set, walks viewModel
 * to its Author and pushes name, avatar URL and user id into profileImage, and the name into
 * nameText. q() never marks anything dirty, so views refresh only after n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.room.message.Header;
import binding3.BindingAdapters;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class MessageAuthorBindingImpl extends ProfileCardBinding9  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(io.garbebex.valtara.R.id.name, 3);
    }

    /**
     * Does not call n(), so mDirtyFlags stays 0 and nothing binds until n() is called.
     */
    public MessageAuthorBindingImpl(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage,
            TextView tvName, ConstraintLayout container) {
        super(bindingComponent, root, profileImage, tvName, container);
    }

    @Override
    public final void n() {
        synchronized(this) {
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
        java.lang.String viewModelAuthorName = null;
        java.lang.String viewModelAuthorAvatarUrl = null;
        Author viewModelAuthor = null;
        java.lang.String viewModelAuthorUserId = null;

        // Copying and then clearing inside one lock means a bit set while the pass runs survives
        // for the next pass and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Header viewModel = this.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                }


                // A null viewModel or null author leaves all three strings null, and those nulls
                // are still passed to the setters below. The same name string feeds both
                // setFirstName and the name text view.
                if (viewModelAuthor != null) {
                    // read viewModel.author.name
                    viewModelAuthorName = viewModelAuthor.getName();
                    // read viewModel.author.avatarUrl
                    viewModelAuthorAvatarUrl = viewModelAuthor.getAvatarUrl();
                    // read viewModel.author.userId
                    viewModelAuthorUserId = viewModelAuthor.getUserId();
                }
        }
        // Mask 0x3 covers bit 0x1 and the 0x2 bit that n() sets; with neither set, the views keep
        // their last values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileImage.setFirstName(viewModelAuthorName);
            this.profileImage.setImageUri(viewModelAuthorAvatarUrl);
            this.profileImage.setUserId(viewModelAuthorUserId);
            BindingAdapters.setText(this.nameText, viewModelAuthorName);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
