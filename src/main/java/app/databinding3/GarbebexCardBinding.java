/*
 * Binds a layout of seven views that are passed to the constructor and forwarded unchanged to
 * GarbebexCardBindingBase. No variables or observable fields exist, so the four overrides only
 * manage a single flag. n() sets it to 1 and calls s(), l() returns true while it is nonzero, q()
 * rejects every change, and f() resets it to 0 and writes nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class GarbebexCardBinding extends GarbebexCardBindingBase  {

    /**
     * Seven keys paired with positions 1 to 7, built once in the static initializer.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362720, 1);
        viewIds.put(2131362721, 2);
        viewIds.put(2131362726, 3);
        viewIds.put(2131362135, 4);
        viewIds.put(2131362717, 5);
        viewIds.put(2131362715, 6);
        viewIds.put(2131362719, 7);
    }


    /**
     * Only the values 1 and 0 are ever written here, and every read and write in these methods
     * holds the instance lock.
     */
    public long dirtyFlags;

    public GarbebexCardBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout cardRoot,
            ConstraintLayout headerLayout, ConstraintLayout footerLayout, AppCompatTextView titleText,
            ConstraintLayout actionLayout, MaterialTextView subtitleText, MaterialTextView captionText) {
        super(bindingComponent, root, cardRoot, headerLayout, footerLayout, titleText, actionLayout, subtitleText,
                captionText);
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
            dirtyFlags = 0;
        }
    }
}
