/*
 * Binds a short room item so that its title shows a label and a start icon chosen by the room's
 * media type. n() sets mDirtyFlags to 2 and calls s(). f() takes and clears the flags and, when
 * bit 1 or bit 2 is set, reads room, picks the video or non-video string and drawable, and writes
 * both to titleText. A null room, or any type other than Video, takes the non-video branch.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingAdapters;
import app.util.DrawableUtils;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;

public final class RoomMediaBinding extends RoomShortItemBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * f() acts on the mask 3 (bits 1 and 2), and n() writes 2.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(2131364514, 2);
    }

    public RoomMediaBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, RoundedImageView imageView, MaterialTextView bar) {
        super(component, view, constraintLayout, imageView, bar);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomShort room = this.room;
        // Either bit counts: after n(), flags of 2 give roomChanged 2 and the title is rebuilt.
        long roomChanged = dirtyFlags & 3L;
        Drawable drawable = null;
        RoomMediaType mediaType = null;
        String openText;
        if (roomChanged != 0L) {
            if (room != null) {
                // With a null room, mediaType stays null and isVideo is false.
                mediaType = room.getMediaType();
            }
            // The label and the start icon depend on whether the room is a video room.
            boolean isVideo = mediaType == RoomMediaType.Video;
            if (roomChanged != 0L) {
                dirtyFlags |= isVideo ? 40L : 20L;
            }
            openText = this.titleText.getResources().getString(isVideo ? 2132017403 : 2132018370);
            Context context;
            int drawableId;
            if (isVideo) {
                context = this.titleText.getContext();
                drawableId = 2131232561;
            } else {
                context = this.titleText.getContext();
                drawableId = 2131232511;
            }
            // Both branches take the context from titleText; only the resource id differs.
            drawable = DrawableUtils.getDrawable(context, drawableId);
        } else {
            openText = null;
        }
        // Tests the same mask as above, so this block runs exactly when drawable and openText were
        // just computed.
        if ((dirtyFlags & 3L) != 0L) {
            MaterialTextView bar = this.titleText;
            if (drawable != null) {
                // Bounds are set to the intrinsic size because setCompoundDrawablesRelative draws
                // with whatever bounds the drawable already has.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Only the start slot is replaced; the top, end and bottom drawables are read back and
            // kept.
            Drawable[] compoundDrawablesRelative = bar.getCompoundDrawablesRelative();
            bar.setCompoundDrawablesRelative(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            // openText is never null here, because this block runs only after getString filled it.
            BindingAdapters.setText(this.titleText, openText);
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // There is no nested binding, so pending work is just a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
