/*
 * Binds the privacy settings screen, whose rows each pair a container with a switch. A static map
 * gives fifteen ids indexes from 1 to 15, covering the header, title, image and the
 * container/toggle pairs. dirtyFlags lives under the instance lock: n() sets it to 1 and then
 * calls s(), l() reports whether it is nonzero, and f() zeroes it. The constructor passes fourteen
 * views to SettingsToggleBinding.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

public final class SettingsPrivacyBinding extends SettingsToggleBinding {

    /**
     * Each container id is immediately followed by its toggle id with the next index. For example,
     * full_name_container is 6 and full_name_toggle is 7.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_header, 1);
        VIEW_INDEXES.put(R.id.btn_close, 2);
        VIEW_INDEXES.put(R.id.text_title_container, 3);
        VIEW_INDEXES.put(R.id.text_title, 4);
        VIEW_INDEXES.put(R.id.gif_img_view, 5);
        VIEW_INDEXES.put(R.id.full_name_container, 6);
        VIEW_INDEXES.put(R.id.full_name_toggle, 7);
        VIEW_INDEXES.put(R.id.spouse_name_container, 8);
        VIEW_INDEXES.put(R.id.spouse_name_toggle, 9);
        VIEW_INDEXES.put(R.id.date_of_birth_container, 10);
        VIEW_INDEXES.put(R.id.date_of_birth_toggle, 11);
        VIEW_INDEXES.put(R.id.age_container, 12);
        VIEW_INDEXES.put(R.id.age_toggle, 13);
        VIEW_INDEXES.put(R.id.store_location_container, 14);
        VIEW_INDEXES.put(R.id.store_location_toggle, 15);
    }

    /**
     * The only values written are 0 and 0x1, always inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // s() runs outside the lock, after the flag has been set.
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // True from the moment n() sets the flag until f() clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object _binding) {
        // Ignores localFieldId, fieldId and _binding, and returns false every time.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Arguments map by position onto the base fields. gif becomes toggleIcon, layoutHeader
     * rootLayout, and the fullName, spouseName and dateOfBirth pairs the first, second and third
     * toggle pairs. text becomes titleText, the age pair the fourth pair, and constraintLayout
     * footerLayout.
     */
    public SettingsPrivacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView gif, GarbebexConstraintLayout layoutHeader, GarbebexRelativeLayout fullNameContainer, SwitchCompat fullNameToggle, GarbebexRelativeLayout spouseNameContainer, SwitchCompat spouseNameToggle, GarbebexRelativeLayout dateOfBirthContainer, SwitchCompat dateOfBirthToggle, AppCompatTextView text, GarbebexRelativeLayout ageContainer, SwitchCompat ageToggle, ConstraintLayout constraintLayout, ContentLoadingProgressBar progressBar) {
        super(bindingComponent, root, gif, layoutHeader, fullNameContainer, fullNameToggle, spouseNameContainer, spouseNameToggle, dateOfBirthContainer, dateOfBirthToggle, text, ageContainer, ageToggle, constraintLayout, progressBar);
    }

}
