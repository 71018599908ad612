/*
 * Concrete ProfileHeaderBinding that passes its twelve views straight to the base constructor and
 * tracks pending work in mDirtyFlags under this object's lock: n() sets it to 1 and calls s(), l()
 * tests for any bit, f() resets it without binding, and q() reports no change. Nineteen keys go
 * into a static SparseIntArray when the class loads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.image.WidgetImageView;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding {

    /**
     * Indices run 1 to 19 in insertion order; SparseIntArray looks values up by key, so the order
     * of the put calls does not change any lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364153, 1);
        sViewsWithIds.put(2131364202, 2);
        sViewsWithIds.put(2131364204, 3);
        sViewsWithIds.put(2131364199, 4);
        sViewsWithIds.put(2131364162, 5);
        sViewsWithIds.put(2131364194, 6);
        sViewsWithIds.put(2131364156, 7);
        sViewsWithIds.put(2131364159, 8);
        sViewsWithIds.put(2131364160, 9);
        sViewsWithIds.put(2131364196, 10);
        sViewsWithIds.put(2131364197, 11);
        sViewsWithIds.put(2131364182, 12);
        sViewsWithIds.put(2131364183, 13);
        sViewsWithIds.put(2131364181, 14);
        sViewsWithIds.put(2131364173, 15);
        sViewsWithIds.put(2131364185, 16);
        sViewsWithIds.put(2131364186, 17);
        sViewsWithIds.put(2131364171, 18);
        sViewsWithIds.put(2131364172, 19);

    }
    public long mDirtyFlags;

    public ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, WidgetImageView avatarImage, GarbebexConstraintLayout headerRoot, AppCompatTextView displayName, AppCompatImageView verifiedBadge, AppCompatTextView handleText, AppCompatTextView bioText, AppCompatTextView followersText, AppCompatTextView followingText, AppCompatImageView likesBadge, AppCompatTextView postsText, AppCompatTextView linksText, AppCompatTextView joinedText) {
        // The base constructor also looks up three views in root, so they are found only if root
        // already holds them at this point.
        super(bindingComponent, root, avatarImage, headerRoot, displayName, verifiedBadge, handleText, bioText, followersText, followingText, likesBadge, postsText, linksText, joinedText);
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Resets to zero only; the views keep whatever state they already had.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
