/*
 * Supplies the flag bookkeeping for the profile layout binding and has no view to update. n() sets
 * bit 1 and calls s(), l() reports whether any flag is set, and f() clears the flags under the
 * lock without touching a view. q() always returns false, so change notifications never mark the
 * binding dirty.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public final class ProfileLayoutBindingImpl extends ProfileLayoutBinding {

    /**
     * Maps twelve ids to slots 1 to 12; the constructor in this class receives its views directly
     * and never reads this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No constructor sets this, so it starts at 0 and l() is false until n() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362953, 1);
        sViewsWithIds.put(2131364195, 2);
        sViewsWithIds.put(2131364192, 3);
        sViewsWithIds.put(2131364198, 4);
        sViewsWithIds.put(2131364191, 5);
        sViewsWithIds.put(2131364180, 6);
        sViewsWithIds.put(2131362954, 7);
        sViewsWithIds.put(2131362678, 8);
        sViewsWithIds.put(2131364598, 9);
        sViewsWithIds.put(2131364520, 10);
        sViewsWithIds.put(2131364505, 11);
        sViewsWithIds.put(2131362950, 12);
    }

    public ProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull PrimaryGradientButton primaryGradientButton, @NonNull ConstraintLayout constraintLayout, @NonNull WidgetImageView widgetImageView, @NonNull MaterialTextView materialTextView, @NonNull TextView textView, @NonNull StarRatingView ratingBar, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull LinearLayout linearLayout) {
        // Forwards all eleven views unchanged, in the superclass parameter order.
        super(bindingComponent, view, primaryGradientButton, constraintLayout, widgetImageView, materialTextView, textView, ratingBar, relativeLayout, textView2, materialTextView2, materialTextView3, linearLayout);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // The check runs inside the lock so that it sees the value last written by n() or f()
            // from another thread.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
