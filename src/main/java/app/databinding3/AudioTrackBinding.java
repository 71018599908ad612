/*
 * Binds one audio track row: setters store the track or the selected flag, mark a bit in
 * mDirtyFlags and call d and s. f later takes and clears those bits under the lock and refreshes
 * only the views tied to them. n forces a full rebind, l reports pending bits, and q ignores every
 * observed-field notification.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.AudioTrack;

public final class AudioTrackBinding extends ViewDataBinding {
    public final ImageView coverView;
    public final ImageView playView;
    /**
     * Not set by the constructor, so it stays null until setAudioTrack runs; f treats a null track
     * as no text, no cover URL and the unselected cover resource.
     */
    public AudioTrack audioTrack;
    public final ImageView imageView;
    public Boolean selected;
    public final TextView titleView;
    public final TextView artistView;
    public final ConstraintLayout rootLayout;
    // bit 0: audioTrack changed, bit 1: selected changed, bit 2: full rebind
    public long mDirtyFlags;

    public AudioTrackBinding(final DataBindingComponent _bindingComponent, final View _root,
            final ConstraintLayout rootLayout, final ImageView coverView, final ImageView playView,
            final ImageView imageView, final TextView titleView, final TextView artistView) {
        super(0, _root, _bindingComponent);
        this.coverView = coverView;
        this.playView = playView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.artistView = artistView;
        this.rootLayout = rootLayout;
    }

    /**
     * Works from a snapshot of the dirty bits, so a bit a setter marks during this pass stays in
     * mDirtyFlags for the next pass instead of being lost.
     */
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final AudioTrack audioTrack = this.audioTrack;
        final Boolean selected = this.selected;
        // Example: after setAudioTrack alone the bits are 1, so 1 & 5 refreshes cover, image and
        // text, while 1 & 6 = 0 leaves the play view alone; after n the bits are 4 and both masks
        // match.
        final long audioTrackDirty = dirtyFlags & 5L;
        int authorVisibility = 0;
        String cover;
        String author;
        String name;
        Drawable coverDrawable;
        if (audioTrackDirty != 0L) {
            boolean audioTrackSelected;
            if (audioTrack != null) {
                cover = audioTrack.getAlbum();
                audioTrackSelected = audioTrack.isSelected();
                author = audioTrack.getAuthor();
                name = audioTrack.getName();
            } else {
                audioTrackSelected = false;
                name = null;
                cover = null;
                author = null;
            }
            if (audioTrackDirty != 0L) {
                dirtyFlags |= audioTrackSelected ? 64L : 32L;
            }
            // The cover resource follows the track's own isSelected, not the separate selected
            // field.
            coverDrawable = sa.u0_2.S(coverView.getContext(), audioTrackSelected ? 2131232288 : 2131232290);
            boolean authorEmpty;
            // A null author counts as not empty, so the line stays visible (0 is View.VISIBLE);
            // only an empty string hides it.
            if (author != null) {
                authorEmpty = author.isEmpty();
            } else {
                authorEmpty = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= authorEmpty ? 256L : 128L;
            }
            // hide the author line when it has no text
            if (authorEmpty) {
                authorVisibility = View.GONE;
            }
        } else {
            name = null;
            coverDrawable = null;
            cover = null;
            author = null;
        }
        final long selectedDirty = dirtyFlags & 6L;
        Drawable playDrawable;
        if (selectedDirty != 0L) {
            final boolean isSelected = t(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 16L : 8L;
            }
            // When not selected the play view receives null, which clears an earlier indicator.
            playDrawable = isSelected ? sa.u0_2.S(playView.getContext(), 2131232359) : null;
        } else {
            playDrawable = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.coverView.setImageDrawable(coverDrawable);
            final ImageView imageView = this.imageView;
            final Drawable placeholder = sa.u0_2.S(imageView.getContext(), 2131232289);
            // A non-empty cover goes to Picasso with the placeholder shown while loading; null or
            // empty falls back to the placeholder, or to no image when that is null.
            if (cover != null && cover.length() != 0) {
                final com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(cover);
                if (placeholder != null) {
                    // Throws IllegalStateException ("Placeholder image already set.") if a
                    // placeholder resource is already set when a placeholder is present.
                    request.placeholder(placeholder);
                }
                request.fit();
                request.centerCrop(17);
                request.into(imageView);
            } else if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            } else {
                imageView.setImageDrawable(null);
            }
            // The author text and its visibility both apply to titleView; the track name goes to
            // artistView.
            X7.r_2.T(this.titleView, author);
            this.titleView.setVisibility(authorVisibility);
            X7.r_2.T(this.artistView, name);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.playView.setImageDrawable(playDrawable);
        }
    }

    /**
     * Assigning 4 replaces pending bits, which is fine because bit 4 matches both masks in f.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, so changes reach the views only through the setters and n.
     */
    @Override
    public final boolean q(int localFieldId, int index, Object object) {
        return false;
    }

    /**
     * Stores the track before marking its bit, so any f pass that sees the bit also reads the new
     * track.
     */
    public final void setAudioTrack(final AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(97);
        s();
    }

    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(44);
        s();
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static AudioTrackBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
