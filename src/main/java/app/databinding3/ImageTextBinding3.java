/*
 * Concrete WidgetRowBinding that forwards an ImageView, two AppCompatTextViews, a WidgetImageView,
 * a TextView and a LinearLayout to its superclass in the order received. It binds no variables: n
 * marks the binding pending with bit 0x1 and calls s, l returns true while that bit is set, and f
 * clears it without writing to any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.image.WidgetImageView;

public final class ImageTextBinding3 extends WidgetRowBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six view ids mapped to slots 1 through 6.
        sViewsWithIds.put(2131362347, 1);
        sViewsWithIds.put(2131362351, 2);
        sViewsWithIds.put(2131362349, 3);
        sViewsWithIds.put(2131362354, 4);
        sViewsWithIds.put(2131362352, 5);
        sViewsWithIds.put(2131362353, 6);
    }
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Any nonzero word would make l true; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root, ImageView leftIcon,
            AppCompatTextView assetImage, AppCompatTextView textView,
            WidgetImageView imageIcon, TextView assetText, LinearLayout containerEnd) {
        super(bindingComponent, root, leftIcon, assetImage, textView, imageIcon, assetText, containerEnd);
    }
}
