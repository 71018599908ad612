/*
 * Concrete binding for a privacy settings screen that binds no data. Its eleven views go straight
 * to AbstractPrivacySettingsBinding. dirtyFlags only tracks whether a pass is pending: n sets 0x1,
 * l reports it, and f clears it without touching a view. idToViewIndex maps eleven layout ids to
 * view slots 1 to 11 once, when the class is initialised.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.R;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

@SuppressWarnings("all")
public final class SettingsSwitchesBinding extends AbstractPrivacySettingsBinding {

    public long dirtyFlags;

    public SettingsSwitchesBinding(@NonNull DataBindingComponent component,
            @NonNull View root,

            final GarbebexConstraintLayout rootLayout,
            final GarbebexLinearLayout linearLayout,
            final GarbebexRelativeLayout firstRow,
            final SwitchCompat firstSwitch,
            final GarbebexRelativeLayout secondRow,
            final SwitchCompat secondSwitch,
            final GarbebexRelativeLayout thirdRow,
            final SwitchCompat thirdSwitch,
            final AppCompatTextView labelView,
            final GarbebexRelativeLayout fourthRow,
            final SwitchCompat fourthSwitch) {
        // The views are forwarded in the order received, so the superclass parameter order must
        // match this list.
        super(component,root, rootLayout, linearLayout, firstRow, firstSwitch, secondRow,
                secondSwitch, thirdRow, thirdSwitch, labelView, fourthRow,
                fourthSwitch);
    }

    /**
     * Static and shared by every instance. It is filled once in the static block, and slot 0 is
     * not in the map.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();

    static {
        idToViewIndex.put(R.id.settings, 1);
        idToViewIndex.put(R.id.privateAccount, 2);
        idToViewIndex.put(R.id.changePasswordRow, 3);
        idToViewIndex.put(R.id.changePasswordRightIcon, 4);
        idToViewIndex.put(R.id.saveContacts, 5);
        idToViewIndex.put(R.id.saveContactsRightIcon, 6);
        idToViewIndex.put(R.id.activityStatus, 7);
        idToViewIndex.put(R.id.activityStatusRightIcon, 8);
        idToViewIndex.put(R.id.deleteMyAccountRow, 9);
        idToViewIndex.put(R.id.deleteMyAccountRightIcon, 10);
        idToViewIndex.put(R.id.deleteSelfAccountContent, 11);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Marks a pass as pending. f has nothing to bind and only clears the bit.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
