/*
 * Concrete ReviewBinding for an image, a divider, a star rating view with its container, several
 * text views, a thumbnail, an action button and content layouts, all forwarded in one call to the
 * parent constructor. A static table maps nineteen view ids to positions 1 to 19, the largest such
 * table in this package. The dirty-flag methods match the other concrete bindings: n sets the flag
 * and calls s(), f clears it, l reports it, and q rejects every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public final class ReviewDetailBinding extends ReviewBinding {
    public long dirtyFlags;

    // View ids mapped to their binding positions.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The ids are not inserted in sorted order, but SparseIntArray.put keeps its keys sorted
        // itself, so the insertion order does not affect lookups.
        VIEW_ID_MAP.put(2131364514, 1);
        VIEW_ID_MAP.put(2131364195, 2);
        VIEW_ID_MAP.put(2131364192, 3);
        VIEW_ID_MAP.put(2131364198, 4);
        VIEW_ID_MAP.put(2131364191, 5);
        VIEW_ID_MAP.put(2131364180, 6);
        VIEW_ID_MAP.put(2131364541, 7);
        VIEW_ID_MAP.put(2131362678, 8);
        VIEW_ID_MAP.put(2131364598, 9);
        VIEW_ID_MAP.put(2131364520, 10);
        VIEW_ID_MAP.put(2131364505, 11);
        VIEW_ID_MAP.put(2131364545, 12);
        VIEW_ID_MAP.put(2131363532, 13);
        VIEW_ID_MAP.put(2131364547, 14);
        VIEW_ID_MAP.put(2131364546, 15);
        VIEW_ID_MAP.put(2131364487, 16);
        VIEW_ID_MAP.put(2131364486, 17);
        VIEW_ID_MAP.put(2131362136, 18);
        VIEW_ID_MAP.put(2131362137, 19);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    /**
     * Sixteen views follow the component and root and are passed on in exactly the order received,
     * so this parameter list must stay aligned with ReviewBinding's constructor.
     */
    public ReviewDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, View divider, TextView labelText, StarRatingView ratingView, RelativeLayout ratingContainer, TextView subtitleText, TextView captionText, PrimaryGradientButton actionButton, ConstraintLayout rootLayout, MaterialTextView titleText, WidgetImageView thumbnailImage, MaterialTextView infoText, MaterialTextView textOne, MaterialTextView textTwo, MaterialTextView textThree, LinearLayout contentLayout) {
        super(bindingComponent, view, imageView, divider, labelText, ratingView, ratingContainer, subtitleText, captionText, actionButton, rootLayout, titleText, thumbnailImage, infoText, textOne, textTwo, textThree, contentLayout);
    }
}
