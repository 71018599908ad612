/*
 * Concrete binding for a card with six view ids. Its pending work is one long of dirty bits, read
 * and written only inside synchronized(this) blocks. n() marks bit 0x1 and then calls s(), and l()
 * reports whether any bit is set. q() ignores every field change, and f() clears the bits without
 * writing to any view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ActionButtonBinding3 extends ActionCardBinding {

    /**
     * Maps each listed R.id to a slot number, 1 through 6, in declaration order.
     */
    public static final  android.util.SparseIntArray ID_TO_VIEW;
    static {
        ID_TO_VIEW = new android.util.SparseIntArray();
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.button_group, 1);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.text_view, 2);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.background, 3);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.title, 4);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.subtitle, 5);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.action_button, 6);
    }

    public long mDirtyFlags;

    public ActionButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton nowButton, ImageView textView, ConstraintLayout background, TextView title) {
        super(bindingComponent, root, nowButton, textView, background, title);
    }

    @Override
    public final boolean l() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x1.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }


    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
