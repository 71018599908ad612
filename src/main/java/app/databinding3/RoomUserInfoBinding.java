/*
 * Concrete binding over ProfileHeaderBinding that binds no data. It forwards its eight views to
 * the superclass constructor unchanged and overrides the four dirty-flag hooks. n() sets
 * dirtyFlags to 1 and calls s(), and l() reports true until f() runs. f() only zeroes the flags,
 * so views keep whatever the inflated layout gave them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class RoomUserInfoBinding extends ProfileHeaderBinding {
    /**
     * Seven entries filled once at class load, with values 1 through 7.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364372, 1);
        sparseIntArray.put(2131363207, 2);
        sparseIntArray.put(2131364935, 3);
        sparseIntArray.put(2131363745, 4);
        sparseIntArray.put(2131362659, 5);
        sparseIntArray.put(2131363521, 6);
        sparseIntArray.put(2131364451, 7);
    }

    public RoomUserInfoBinding(DataBindingComponent bindingComponent, View view, MaterialTextView textView, ProfileImageView profileImageView, ConstraintLayout constraintLayout, MaterialTextView secondTextView, MaterialTextView thirdTextView, MaterialTextView fourthTextView, MaterialTextView fifthTextView, AppCompatImageView imageView) {
        super(bindingComponent, view, textView, profileImageView, constraintLayout, secondTextView, thirdTextView, fourthTextView, fifthTextView, imageView);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing is read from the flags before clearing, because no view depends on them.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        s();
    }
}
