/*
 * Holds the views of a settings screen with four rows, each a relative layout paired with its own
 * switch, stacked in a linear layout inside a constraint-layout root next to a text label. The
 * class keeps only final references, each set once by the constructor. Reading or toggling the
 * switches is left to whatever code holds the binding.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

public abstract class AbstractPrivacySettingsBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout rootLayout;
    public final GarbebexLinearLayout linearLayout;
    public final GarbebexRelativeLayout firstRow;
    public final SwitchCompat firstSwitch;
    public final GarbebexRelativeLayout secondRow;
    public final SwitchCompat secondSwitch;
    public final GarbebexRelativeLayout thirdRow;
    public final SwitchCompat thirdSwitch;
    public final GarbebexRelativeLayout fourthRow;
    public final SwitchCompat fourthSwitch;
    public final AppCompatTextView labelView;

    /**
     * The label argument sits between the third and fourth row pairs, so appCompatTextView is
     * labelView, and garbebexRelativeLayout4 with switchCompat4 form the fourth row. Otherwise the
     * numbered suffixes follow row order.
     */
    public AbstractPrivacySettingsBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout garbebexConstraintLayout, GarbebexLinearLayout garbebexLinearLayout, GarbebexRelativeLayout garbebexRelativeLayout, SwitchCompat switchCompat, GarbebexRelativeLayout garbebexRelativeLayout2, SwitchCompat switchCompat2, GarbebexRelativeLayout garbebexRelativeLayout3, SwitchCompat switchCompat3, AppCompatTextView appCompatTextView, GarbebexRelativeLayout garbebexRelativeLayout4, SwitchCompat switchCompat4) {
        super(0, root, bindingComponent);
        this.rootLayout = garbebexConstraintLayout;
        this.linearLayout = garbebexLinearLayout;
        this.firstRow = garbebexRelativeLayout;
        this.firstSwitch = switchCompat;
        this.secondRow = garbebexRelativeLayout2;
        this.secondSwitch = switchCompat2;
        this.thirdRow = garbebexRelativeLayout3;
        this.thirdSwitch = switchCompat3;
        this.labelView = appCompatTextView;
        this.fourthRow = garbebexRelativeLayout4;
        this.fourthSwitch = switchCompat4;
    }
}
