/*
 * Binds a message's author header and gift item to three views: a name text, a badge image and a
 * profile image. setAssetItem stores the gift and sets bit 2, and n sets the full-rebind bit 4. f
 * derives the author's name, avatar URL and user id, plus the gift effect's thumbnail, and writes
 * each view only when its mask matches the pending bits. The constructor unpacks the views and
 * calls n, so the first pass fills everything.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.RoomViewBindings;
import app.room.message.Gift;
import app.room.message.Header;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class MessageAuthorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public Gift assetItem;
    public Header authorItem;
    public final ImageView badgeView;
    public long dirtyFlags;
    public final TextView nameView;
    public final ProfileImageView profileImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public MessageAuthorBinding(View root) {
        super(0, root, null);
        // Slots 0 to 3 hold the root constraint layout, the profile image, the name text and the
        // badge image; each of them has its tag set to null below.
        Object[] bindings = ViewDataBinding.p(root, 4, null, null);
        TextView appCompatTextView = (TextView) bindings[2];
        ImageView appCompatImageView = (ImageView) bindings[3];
        ProfileImageView garbebexImageView = (ProfileImageView) bindings[1];
        this.dirtyFlags = -1L;
        this.nameView = appCompatTextView;
        this.badgeView = appCompatImageView;
        this.profileImage = garbebexImageView;
        appCompatTextView.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.profileImage.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Header header = this.authorItem;
        Gift gift = this.assetItem;
        // flag 1: author item, flag 2: asset item, flag 4: full rebind
        String firstName = null;
        String imageUri = null;
        String userId = null;
        String thumb = null;
        // Example: after setAssetItem alone the flags are 2. 2 & 7 and 2 & 6 are nonzero but 2 & 5
        // is 0, so the name text and badge are refreshed while the profile image keeps its values.
        if ((flags & 7L) != 0L) {
            Author author = header != null ? header.getAuthor() : null;
            firstName = author != null ? author.getName() : null;
            // Avatar URL and user id are read only for the mask that updates the profile image.
            // firstName is read for any pending bit, because both the name text and the profile
            // image use it.
            if ((flags & 5L) != 0L && author != null) {
                imageUri = author.getAvatarUrl();
                userId = author.getUserId();
            }
            if ((flags & 6L) != 0L) {
                RoomAsset roomAsset = gift != null ? gift.getAsset() : null;
                RoomEffect effect = roomAsset != null ? roomAsset.getEffect() : null;
                // A null gift, asset or effect leaves thumb null, and that null is still passed to
                // loadImageUrl.
                if (effect != null) {
                    thumb = effect.getThumb();
                }
            }
        }
        if ((flags & 7L) != 0L) {
            RoomViewBindings.setGiftOptionsText(this.nameView, gift, firstName);
        }
        if ((flags & 6L) != 0L) {
            RoomViewBindings.loadImageUrl(this.badgeView, thumb);
        }
        if ((flags & 5L) != 0L) {
            this.profileImage.setFirstName(firstName);
            this.profileImage.setImageUri(imageUri);
            this.profileImage.setUserId(userId);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Bit 2 makes the next f pass redo the name text and the badge, but not the profile image.
     */
    public final void setAssetItem(Gift gift) {
        this.assetItem = gift;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(54);
        s();
    }
}
