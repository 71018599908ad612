/*
 * Binds a message header's author to a name label and a profile avatar, with a TipMessage handler
 * shaping the label text. setHandler and invalidateAll set bits in dirtyFlags under the object
 * lock and then request a rebind. executeBindings takes and clears those bits and refreshes only
 * the views whose bits are set. item has no setter here, so a new item reaches the views only
 * after a call such as invalidateAll sets a covering bit.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;
import app.room.message.Header;
import app.room.message.TipMessage;

public final class AuthorBinding extends ViewDataBinding {

    public final TextView nameView;
    public final ProfileImageView avatarView;

    public Header item;

    public TipMessage handler;

    public long dirtyFlags;

    public final void setHandler(TipMessage handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 marks the handler. With only this bit set, executeBindings updates the name
            // label, but because 2 & 5 is 0 it leaves the avatar alone.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    public AuthorBinding(View view) {
        this(view, p(view, 3, null, null));
    }

    private AuthorBinding(View view, Object[] bindings) {
        super(0, view, null);
        // invalidateAll at the end of the constructor overwrites this with 4, which passes both
        // masks, so the first pass refreshes the label and the avatar.
        this.dirtyFlags = -1;
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.avatarView = (ProfileImageView) bindings[1];
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String authorName = null;
        String userId;
        String imageUrl;
        Header item = this.item;
        TipMessage handler = this.handler;
        // bits 1 and 4 cover the item, bit 2 the handler
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            // A null item or author leaves the name, URL and user id null, and these nulls are
            // still pushed to the views.
            Author author = item != null ? item.getAuthor() : null;
            if (author != null) {
                authorName = author.getName();
            }
            if ((dirtyFlags & 5) != 0 && author != null) {
                imageUrl = author.getAvatarUrl();
                userId = author.getUserId();
            } else {
                imageUrl = null;
                userId = null;
            }
        } else {
            imageUrl = null;
            userId = null;
        }
        if (dirtyFlags2 != 0) {
            RoomViewBindings.setTipText(this.nameView, handler, authorName);
        }
        if ((dirtyFlags & 5) != 0) {
            this.avatarView.setFirstName(authorName);
            this.avatarView.setImageUri(imageUrl);
            this.avatarView.setUserId(userId);
        }
    }
}
