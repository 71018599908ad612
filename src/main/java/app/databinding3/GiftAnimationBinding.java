/*
 * Concrete binding for a media item layout with no bound values. The constructor forwards
 * seventeen views to MediaItemBinding, among them frames, text views, image views and two Lottie
 * views, and the methods below only track whether a rebind is pending. n assigns 1 to mDirtyFlags
 * and calls s, f zeroes it without writing to any view, and l tests it for non-zero, each inside
 * synchronized(this).
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.lottie.GarbebexLottieView;

public final class GiftAnimationBinding extends MediaItemBinding {

    /**
     * Eighteen layout ids, each paired with a distinct index from 1 to 18, added once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer, so it holds 0 and l returns false until n is called.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(app.R.id.bottomFrame, 1);
        sViewsWithIds.put(app.R.id.btnClose, 2);
        sViewsWithIds.put(app.R.id.container, 3);
        sViewsWithIds.put(app.R.id.contentLayout, 4);
        sViewsWithIds.put(app.R.id.ivArrow, 5);
        sViewsWithIds.put(app.R.id.ivBottomRightImage, 6);
        sViewsWithIds.put(app.R.id.ivThumbnail, 7);
        sViewsWithIds.put(app.R.id.ivTopRightImage, 8);
        sViewsWithIds.put(app.R.id.ivTopRightImage1, 9);
        sViewsWithIds.put(app.R.id.txtCount, 10);
        sViewsWithIds.put(app.R.id.txtUserName, 11);
        sViewsWithIds.put(app.R.id.txtUserName1, 12);
        sViewsWithIds.put(app.R.id.flGiftLottie, 13);
        sViewsWithIds.put(app.R.id.itemInfo, 14);
        sViewsWithIds.put(app.R.id.lynLayoutDetails1, 15);
        sViewsWithIds.put(app.R.id.topFrame, 16);
        sViewsWithIds.put(app.R.id.lottieView, 17);
        sViewsWithIds.put(app.R.id.ivGiftNameRightAnimation, 18);
    }

    public GiftAnimationBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout bottomFrame,
            FrameLayout topFrame,
            TextView txtUserName,
            AppCompatImageView ivTopRightImage,
            GarbebexLottieView lottieView,
            AppCompatImageView btnClose,
            RelativeLayout contentLayout,
            ImageView ivThumbnail,
            TextView txtCount,
            AppCompatImageView ivTopRightImage1,
            GarbebexLottieView flGiftLottie,
            AppCompatImageView ivArrow,
            TextView txtUserName1,
            RelativeLayout lynLayoutDetails1,
            ImageView ivBottomRightImage,
            ConstraintLayout itemInfo,
            ImageView ivGiftNameRightAnimation) {
        // The views go up unchanged and in parameter order; this class keeps no view fields of its
        // own.
        super( bindingComponent, root,bottomFrame
, topFrame
, txtUserName
, ivTopRightImage
, lottieView
, btnClose
, contentLayout
, ivThumbnail
, txtCount
, ivTopRightImage1
, flGiftLottie
, ivArrow
, txtUserName1
, lynLayoutDetails1
, ivBottomRightImage
, itemInfo
, ivGiftNameRightAnimation);
    }

    // Nothing is bound here; only the pending changes are cleared.
    @Override
    public final void f() {
        synchronized(this) {
            // Since nothing is written to views, calling f again has no visible effect beyond the
            // reset.
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            // The value is assigned, not OR-ed, so whatever was pending becomes just bit 1.
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // False for any local field id, field id or object.
        return false;
    }
}
