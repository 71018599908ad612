/*
 * Abstract binding over a block of three relative layouts, a linear layout, two switches, a
 * divider and a label text, each stored once by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public abstract class SettingsSwitchBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout firstRelativeLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout secondRelativeLayout;
    public final View divider;
    public final RelativeLayout thirdRelativeLayout;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final TextView label;

    /**
     * Three RelativeLayout and two SwitchCompat parameters sit side by side, so their positions
     * alone decide which field gets which view; no NO_ID constant is declared here.
     */
    public SettingsSwitchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout, LinearLayout linearLayout, SwitchCompat firstSwitch, SwitchCompat secondSwitch, View divider, TextView label) {
        super(0, view, _bindingComponent);
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.linearLayout = linearLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.divider = divider;
        this.label = label;
    }
}
