/*
 * Concrete ProfileDetailsBinding that forwards all twenty-one views to the base constructor
 * unchanged and keeps a dirty-flag long under this object's lock. n() sets it to 1 and calls s();
 * l() is true while any bit is set; f() clears it and applies nothing to the views; q() ignores
 * every field change. A static SparseIntArray of twenty-seven entries is filled when the class
 * loads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public final class ProfileDetailsBindingImpl extends ProfileDetailsBinding {

    /**
     * Each key maps to a distinct index from 1 to 27; 2131364194 maps to 9 here but to 6 in
     * ProfileHeaderBindingImpl, so an index has meaning only within its own table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364153, 1);
        sViewsWithIds.put(2131364195, 2);
        sViewsWithIds.put(2131364192, 3);
        sViewsWithIds.put(2131364198, 4);
        sViewsWithIds.put(2131364191, 5);
        sViewsWithIds.put(2131364180, 6);
        sViewsWithIds.put(2131364178, 7);
        sViewsWithIds.put(2131364154, 8);
        sViewsWithIds.put(2131364194, 9);
        sViewsWithIds.put(2131364200, 10);
        sViewsWithIds.put(2131364174, 11);
        sViewsWithIds.put(2131364163, 12);
        sViewsWithIds.put(2131364155, 13);
        sViewsWithIds.put(2131364187, 14);
        sViewsWithIds.put(2131363532, 15);
        sViewsWithIds.put(2131364190, 16);
        sViewsWithIds.put(2131364189, 17);
        sViewsWithIds.put(2131364188, 18);
        sViewsWithIds.put(2131364216, 19);
        sViewsWithIds.put(2131364149, 20);
        sViewsWithIds.put(2131362800, 21);
        sViewsWithIds.put(2131364158, 22);
        sViewsWithIds.put(2131364166, 23);
        sViewsWithIds.put(2131364165, 24);
        sViewsWithIds.put(2131364164, 25);
        sViewsWithIds.put(2131364169, 26);
        sViewsWithIds.put(2131362947, 27);

    }
    public long mDirtyFlags;

    public ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionButton, View divider, WidgetImageView coverImage, ImageView avatarImage, ConstraintLayout headerLayout, MaterialTextView nameText, AppCompatTextView usernameText, LinearLayoutCompat statsRow, MaterialTextView followersText, MaterialTextView followingText, TextView bioText, ConstraintLayout footerLayout, MaterialTextView locationText, MaterialTextView websiteText, MaterialTextView joinedText, StarRatingView ratingView, AppCompatImageView badgeImage, RelativeLayout progressLayout, TextView emptyText, LinearLayout contentLayout, PrimaryGradientButton secondaryButton) {
        // Passes the arguments in the order it received them; the base class does the pairing of
        // parameters with differently named fields.
        super(bindingComponent, root, actionButton, divider, coverImage, avatarImage, headerLayout, nameText, usernameText, statsRow, followersText, followingText, bioText, footerLayout, locationText, websiteText, joinedText, ratingView, badgeImage, progressLayout, emptyText, contentLayout, secondaryButton);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any existing bits with 1 before s() runs, so l() returns true from here
            // until f() clears it.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Only zero counts as clean; any nonzero value, including a negative one, returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returning false for every id means a reported field change never sets a flag in this
        // class.
        return false;
    }

    @Override
    public final void f() {
        // Clears the flags and does nothing more, so after f() l() returns false until n() runs
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
