package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of layout image_text_row (the playlist's track row), built by the valtara
 * DataBinderMapperImpl. The layout has no expressions, so a pass only clears the dirty flags.
 */
public final class ImageTextRowBindingImpl extends ImageTextRowBinding {

    public long mDirtyFlags;

    public ImageTextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView startImageView, ImageView endImageView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, rootLayout, startImageView, endImageView, titleView, subtitleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
