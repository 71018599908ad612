/*
 * Concrete binding over ProfileCardBinding that binds no data. The constructor forwards its ten
 * views unchanged, and q() ignores every change. n() sets dirtyFlags to 1 and calls s(), and l()
 * then reports pending work until f() runs. f() only zeroes the flags, so the dirty cycle runs but
 * no view is ever updated from code here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomActionBinding extends ProfileCardBinding {
    /**
     * Nine entries filled once at class load, with values 1 through 9.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131362679, 1);
        sparseIntArray.put(2131362685, 2);
        sparseIntArray.put(2131362684, 3);
        sparseIntArray.put(2131362682, 4);
        sparseIntArray.put(2131362686, 5);
        sparseIntArray.put(2131362687, 6);
        sparseIntArray.put(2131362688, 7);
        sparseIntArray.put(2131362692, 8);
        sparseIntArray.put(2131362634, 9);
    }

    public RoomActionBinding(DataBindingComponent bindingComponent, View view, PrimaryGradientButton button, ProfileImageView profileImageView, GarbebexConstraintLayout layout, MaterialTextView textView, ImageView imageView, MaterialTextView secondTextView, MaterialTextView thirdTextView, MaterialTextView fourthTextView) {
        super(bindingComponent, view, button, profileImageView, layout, textView, imageView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The flags are cleared without being read, since no view has a bound value to refresh.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        // Any non-zero value counts as pending; after n() that is 1, and after f() it is 0 again.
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
            this.dirtyFlags = 1;
        }
        s();
    }
}
