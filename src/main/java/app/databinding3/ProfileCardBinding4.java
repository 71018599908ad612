/*
 * Concrete subclass of ProfileActionBinding that passes a submit button, an avatar view, a root
 * layout, an icon and three texts straight to its parent constructor. A static SparseIntArray
 * assigns positions 1 to 7 to seven view ids, and the dirty-flag methods keep one long under the
 * instance lock, set by n, cleared by f and tested by l.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ProfileCardBinding4 extends ProfileActionBinding {
    public long dirtyFlags;

    // View ids mapped to their binding positions.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131362679, 1);
        VIEW_ID_MAP.put(2131362685, 2);
        VIEW_ID_MAP.put(2131362684, 3);
        VIEW_ID_MAP.put(2131362687, 4);
        VIEW_ID_MAP.put(2131362686, 5);
        VIEW_ID_MAP.put(2131362692, 6);
        VIEW_ID_MAP.put(2131362639, 7);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    /**
     * Returns false for every idx, flags and arg, so no change reported here ever marks
     * dirtyFlags.
     */
    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    public ProfileCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialButton submitButton, ProfileImageView avatarView, GarbebexConstraintLayout rootLayout, MaterialTextView titleText, ImageView iconImage, MaterialTextView subtitleText, MaterialTextView captionText) {
        super(bindingComponent, view, submitButton, avatarView, rootLayout, titleText, iconImage, subtitleText, captionText);
    }
}
