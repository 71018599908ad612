/*
 * Turns the nullable giftVisible flag into visibilities for the gift preview and thumb: when the
 * flag reads true the preview is hidden and the thumb shown, otherwise the reverse. n sets bit 2
 * to request a full rebind. f writes both visibilities whenever a bit in mask 3 is pending, and q
 * ignores every field change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public final class GiftEffectBinding extends AbstractGiftEffectBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.info_guideline, 3);
        viewIdMap.put(R.id.icon_guideline_left, 4);
        viewIdMap.put(R.id.icon_guideline_right, 5);
        viewIdMap.put(R.id.icon_guideline_bottom, 6);
    }

    public GiftEffectBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, View view2, GiftPreviewView giftPreviewView, ThumbView thumbView, View view3) {
        super(bindingComponent, view, constraintLayout, textView, imageView, view2, giftPreviewView, thumbView, view3);
    }

    @Override
    public final void f() {
        long flags;
        boolean visible;
        int thumbVisibility;
        int previewVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.giftVisible;
        // Outside mask 3 nothing is written, so the zero defaults in the else branch never reach
        // the views.
        if ((3 & flags) != 0) {
            visible = ViewDataBinding.t(bool);
            if ((flags & 3) != 0) {
                if (visible) {
                    flags |= 40;
                } else {
                    flags |= 20;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With the flag true, previewVisibility is 8 and
            // thumbVisibility 0; with it false, they are 0 and 8.
            int hiddenWhenVisible = visible ? 8 : 0;
            thumbVisibility = visible ? 0 : 8;
            previewVisibility = hiddenWhenVisible;
        } else {
            visible = false;
            thumbVisibility = 0;
            previewVisibility = 0;
        }
        if ((flags & 3) != 0) {
            this.giftPreview.setVisibility(previewVisibility);
            this.thumbView.setVisibility(thumbVisibility);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Requests a full rebind. Because 2 falls within mask 3, the next f pass writes both
            // visibilities.
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
