/*
 * Shows a room diamonds nudge and switches its layout on whether the nudge's description is empty.
 * An empty or missing description hides the avatar, shows the nudge container and gives the
 * content container a background drawable. A non-empty description reverses the avatar and the
 * container and clears the background. invalidateAll sets a flag and requests a rebind, and
 * executeBindings reads the inherited nudge and applies all four view updates together.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import utils.DrawableUtils;

public final class DiamondsNudgeBinding2 extends DiamondsNudgeBinding {

    /**
     * Its values run from 4 to 10 for an array of 11, so indices 0 to 3 have no entry here; the
     * constructor casts indices 0, 1 and 3 to containers itself.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ConstraintLayout contentContainer;

    public final ConstraintLayout nudgeContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363232, 4);
        sparseIntArray.put(2131365256, 5);
        sparseIntArray.put(2131363234, 6);
        sparseIntArray.put(2131365225, 7);
        sparseIntArray.put(2131365222, 8);
        sparseIntArray.put(2131365253, 9);
        sparseIntArray.put(2131362302, 10);
    }

    public DiamondsNudgeBinding2(View view) {
        this(view, p(view, 11, null, viewIds));
    }

    private DiamondsNudgeBinding2(View view, Object[] bindings) {
        super(null, view, (PrimaryGradientButton) bindings[10], (AppCompatImageView) bindings[4], (ImageView) bindings[6], (RoundedImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5]);
        // invalidateAll at the end of the constructor overwrites this with 2, which passes the
        // mask of 3, so the first pass binds every view.
        this.dirtyFlags = -1;
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentContainer = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[3];
        this.nudgeContainer = constraintLayout2;
        constraintLayout2.setTag(null);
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
            this.dirtyFlags = 2;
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
        Drawable contentContainerBackgroundDrawable;
        String descriptionText;
        int nudgeContainerVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomDiamondsNudge nudge = this.nudge;
        // Bits 1 and 2 gate all the work; with neither set, the method writes nothing.
        long dirtyFlags2 = dirtyFlags & 3;
        int imageViewVisibility = 0;
        if (dirtyFlags2 != 0) {
            descriptionText = nudge != null ? nudge.getDescription() : null;
            boolean isEmpty = TextUtils.isEmpty(descriptionText);
            // the high bits record which branch the description took
            if (dirtyFlags2 != 0) {
                // 168 and 84 lie wholly outside the mask of 3, so these bits never change which
                // views the later check updates.
                dirtyFlags |= isEmpty ? 168L : 84L;
            }
            // The visibility codes are the View constants: 0 is visible, 4 is invisible and 8 is
            // gone. Example: a null nudge gives a null description, so the avatar is gone, the
            // nudge container is visible and the background drawable is loaded.
            imageViewVisibility = isEmpty ? 8 : 0;
            nudgeContainerVisibility = isEmpty ? 0 : 4;
            contentContainerBackgroundDrawable = isEmpty ? DrawableUtils.getDrawable(contentContainer.getContext(), 2131231579) : null;
        } else {
            descriptionText = null;
            contentContainerBackgroundDrawable = null;
            nudgeContainerVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.avatarView.setVisibility(imageViewVisibility);
            // Runs on every pass that has a flag set, and it is given the description string,
            // which is null when nudge is null.
            RoomViewBindings.loadImageWithPlaceholder(avatarView, descriptionText, null, null);
            this.contentContainer.setBackground(contentContainerBackgroundDrawable);
            this.nudgeContainer.setVisibility(nudgeContainerVisibility);
        }
    }

}
