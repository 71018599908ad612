/*
 * Concrete binding for a profile detail layout that binds no data: there are no variables, no
 * observed fields, and executeBindings only clears the dirty flag. The constructor passes every
 * view reference unchanged to the parent constructor, and this class adds only an id table and a
 * one-bit dirty state.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileDetailBinding2 extends ProfileDetailsBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ten view ids mapped to slots 1 to 10; this constructor receives views that were already
        // found, so the table matters only where views are looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider_view, 1);
        sViewsWithIds.put(R.id.bottom_divider_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.count_view, 6);
        sViewsWithIds.put(R.id.badge_view, 7);
        sViewsWithIds.put(R.id.cover_view, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.avatar_view, 10);
    }

    /**
     * Arguments are forwarded in the same order. The dividers are plain View, and several other
     * views share AppCompatImageView or MaterialTextView, so order is checked only by position.
     */
    public ProfileDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull View bottomDividerView, @NonNull View topDividerView, @NonNull android.widget.LinearLayout contentView, @NonNull androidx.appcompat.widget.AppCompatImageView actionView, @NonNull androidx.appcompat.widget.AppCompatImageView coverView, @NonNull com.google.android.material.textview.MaterialTextView titleText, @NonNull com.google.android.material.textview.MaterialTextView subtitleText, @NonNull androidx.appcompat.widget.AppCompatImageView avatarView, @NonNull io.common.ui.views.image.WidgetImageView badgeView, @NonNull com.google.android.material.textview.MaterialTextView countView, @NonNull androidx.constraintlayout.widget.ConstraintLayout background) {
        super(bindingComponent, root, bottomDividerView, topDividerView, contentView, actionView, coverView, titleText, subtitleText, avatarView, badgeView, countView, background);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to recompute per source; it makes
            // hasPendingBindings report true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change can arrive; returning false schedules no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
