/*
 * Provides a concrete binding for a live-room status layout: loading and content groups, a
 * progress bar and a progress view, an effect view, an icon, four text views and a gradient action
 * button. It declares no bound variables or observed fields. f() only clears the flags, q()
 * ignores every change notification, and the only place this class sets a bit is n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProgressEffectBinding extends LiveRoomStatusBinding {

    /**
     * Twelve IDs fill slots 1 to 12, and slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364080, 1);
        sViewsWithIds.put(2131364083, 2);
        sViewsWithIds.put(2131364082, 3);
        sViewsWithIds.put(2131364221, 4);
        sViewsWithIds.put(2131364084, 5);
        sViewsWithIds.put(2131364088, 6);
        sViewsWithIds.put(2131364086, 7);
        sViewsWithIds.put(2131364085, 8);
        sViewsWithIds.put(2131363471, 9);
        sViewsWithIds.put(2131364026, 10);
        sViewsWithIds.put(2131364078, 11);
        sViewsWithIds.put(2131364079, 12);
    }

    /**
     * All twelve views arrive ready-made and go straight to the parent, so this class keeps no
     * view fields of its own.
     */
    public ProgressEffectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Group loadingGroup,
            Group contentGroup, PrimaryGradientButton actionButton, ProgressBar progressBar, ImageView iconView,
            GarbebexConstraintLayout rootLayout, EffectView effectView, TextView titleView, TextView subtitleView,
            TextView primaryActionView, TextView secondaryActionView, GarbebexProgressView progressView) {
        super(bindingComponent, root, loadingGroup, contentGroup, actionButton, progressBar, iconView, rootLayout,
                effectView, titleView, subtitleView, primaryActionView, secondaryActionView, progressView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java's default of 0 keeps l() false until n() sets 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // This is the only bit the class sets, and f() clears it without writing any view.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
