/*
 * Binds a ProfileImageView, two labels and a content layout, forwarding them to
 * ProfileTextBinding2. There are no variables or observed fields, so the only state is one dirty
 * flag: n() sets it to 1, l() tests it, and f() clears it without writing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileImageBinding2 extends ProfileTextBinding2  {

    public static final SparseIntArray viewIds;
    static {
        // Four keys, each paired with a position from 1 to 4.
        viewIds = new SparseIntArray();
        viewIds.put(2131363357, 1);
        viewIds.put(2131362403, 2);
        viewIds.put(2131362411, 3);
        viewIds.put(2131362418, 4);
    }


    public long dirtyFlags;

    public ProfileImageBinding2(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage,
            MaterialTextView firstLabel, MaterialTextView secondLabel, ConstraintLayout contentLayout) {
        super(bindingComponent, root, profileImage, firstLabel, secondLabel, contentLayout);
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
        // Returns false for any id, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
