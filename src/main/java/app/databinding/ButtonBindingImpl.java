/*
 * Concrete ButtonBinding that keeps one dirtyFlags word under the instance lock. n sets the word
 * to 2 and then calls s, l reports whether it is nonzero, and f clears it. q returns false for
 * every observable change. The static block pairs six view ids with the indices 1 to 6 in
 * viewIdMap when the class loads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

public final class ButtonBindingImpl extends ButtonBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Read and written only inside synchronized(this) in the methods shown; any nonzero value
     * makes l return true.
     */
    public long dirtyFlags;

    public void n() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // s is called after the synchronized block ends, so it does not run while this monitor is
        // held.
        s();
    }

    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean q(int bindingComponent, int rootLayout, Object observable) {
        return false;
    }

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Group group, WidgetImageView imageView, PrimaryGradientButton button, ConstraintLayout rootLayout, TextView titleView, MaterialTextView subtitleView, ProgressBar progressBar) {
        super(bindingComponent, root, group, imageView, button, rootLayout, titleView, subtitleView, progressBar);
    }

    static {
        viewIdMap.put(2131363211, 1);
        viewIdMap.put(2131363407, 2);
        viewIdMap.put(2131363406, 3);
        viewIdMap.put(2131363356, 4);
        viewIdMap.put(2131364221, 5);
        viewIdMap.put(2131362608, 6);
    }
}
