/*
 * Binds seven views, among them a PulsatorLayout and a WidgetImageView, forwarding them to
 * PulsatorBinding2 in constructor order. It declares no variables and observes nothing, so its
 * overrides only maintain one dirty flag. n() sets the flag to 1 and calls s(), l() reports it,
 * q() ignores changes, and f() clears it and writes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.common.ui.views.image.WidgetImageView;

public final class PulsatorBinding3 extends PulsatorBinding2  {

    public static final SparseIntArray viewIds;
    static {
        // Seven keys paired with positions 1 to 7, filled once when the class loads.
        viewIds = new SparseIntArray();
        viewIds.put(2131363745, 1);
        viewIds.put(2131363521, 2);
        viewIds.put(2131362659, 3);
        viewIds.put(2131364148, 4);
        viewIds.put(2131364217, 5);
        viewIds.put(2131365410, 6);
        viewIds.put(2131364218, 7);
    }


    public long dirtyFlags;

    public PulsatorBinding3(DataBindingComponent bindingComponent, View root, TextView textView, AppCompatTextView titleView,
            MaterialTextView labelView, WidgetImageView widgetImage, AppCompatImageView iconView,
            ImageView imageView, PulsatorLayout pulsator) {
        super(bindingComponent, root, textView, titleView, labelView, widgetImage, iconView, imageView, pulsator);
    }

    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final void f() {
        synchronized(this) {
            // The flag is cleared under the lock, so a call to n() on another thread either lands
            // before and is cleared, or lands after and leaves the binding dirty.
            dirtyFlags = 0;
        }
    }
}
