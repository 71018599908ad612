/*
 * Concrete profile card binding with no bound variables. The constructor passes the four resolved
 * views up to ProfileBaseBinding. dirtyFlags only tracks whether a rebind is pending: n raises it
 * to 0x1 and f clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileCardBinding8 extends ProfileBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // variables
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131363357, 1);
        VIEWS_WITH_IDS.put(2131362403, 2);
        VIEWS_WITH_IDS.put(2131362411, 3);
        VIEWS_WITH_IDS.put(2131362418, 4);
        VIEWS_WITH_IDS.put(2131362414, 5);
    }

    public ProfileCardBinding8(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, ProfileImageView imageView, MaterialTextView titleView, MaterialTextView textView, ConstraintLayout constraintLayout) {
        super(component, view, imageView, titleView, textView, constraintLayout);
    }

    /**
     * Reports pending work only while dirtyFlags is nonzero, checked under the same lock that n
     * and f use.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    /**
     * No observed fields exist, so every change notification is declined and no bit is raised.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
