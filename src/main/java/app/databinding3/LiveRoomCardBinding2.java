/*
 * Binding for a live room card whose views arrive already resolved through the constructor and go
 * straight to the superclass. No variable or field is observed and f() writes nothing to the
 * views. The dirty bit therefore only records whether n() has asked for a pass since the last f()
 * cleared it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedFrameLayout;

public final class LiveRoomCardBinding2 extends RoomCardBinding2 {

    /**
     * Keys are view ids and values are slot indexes 1 to 22.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at 0 by Java default, so l() reports nothing pending until n() sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362610, 1);
        VIEW_ID_MAP.put(2131365057, 2);
        VIEW_ID_MAP.put(2131362168, 3);
        VIEW_ID_MAP.put(2131363681, 4);
        VIEW_ID_MAP.put(2131364923, 5);
        VIEW_ID_MAP.put(2131362170, 6);
        VIEW_ID_MAP.put(2131365044, 7);
        VIEW_ID_MAP.put(2131364136, 8);
        VIEW_ID_MAP.put(2131364141, 9);
        VIEW_ID_MAP.put(2131364142, 10);
        VIEW_ID_MAP.put(2131364139, 11);
        VIEW_ID_MAP.put(2131363661, 12);
        VIEW_ID_MAP.put(2131364793, 13);
        VIEW_ID_MAP.put(2131364791, 14);
        VIEW_ID_MAP.put(2131362654, 15);
        VIEW_ID_MAP.put(2131364801, 16);
        VIEW_ID_MAP.put(2131363452, 17);
        VIEW_ID_MAP.put(2131364228, 18);
        VIEW_ID_MAP.put(2131364929, 19);
        VIEW_ID_MAP.put(2131364237, 20);
        VIEW_ID_MAP.put(2131364236, 21);
        VIEW_ID_MAP.put(2131362227, 22);
    }

    public LiveRoomCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialTextView categories,
            View liveColorDrawableView, View overlayView, AppCompatImageView coverImage, MaterialTextView titleText,
            MaterialTextView nameText, MaterialTextView subtitleText, MaterialTextView statusText,
            ProgressBar progressBar, RoundedFrameLayout imageFrame, ConstraintLayout makeLayout,
            AppCompatImageView iconImage, MaterialTextView labelText, MaterialTextView infoText,
            MaterialTextView footerText) {
        super(bindingComponent, root, categories, liveColorDrawableView, overlayView, coverImage, titleText, nameText,
                subtitleText, statusText, progressBar, imageFrame, makeLayout, iconImage, labelText, infoText,
                footerText);
    }

    @Override
    public final void n() {
        // Sets 0x1, the only bit this class uses, under the lock before s() is called.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        // True from n() until the next f() clears the flags, false otherwise.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, because there are no observed fields to map to bits.
        return false;
    }

    @Override
    public final void f() {
        // Only clears the flags; no view value is set from this binding.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
