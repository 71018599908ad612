/*
 * Concrete binding for the form layout; it binds no variables and tracks a single dirty-flag word
 * under its own monitor, plus a static table numbering fifteen view ids.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class FormLayoutBindingImpl extends FormLayoutBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText nameInput, AppCompatEditText emailInput, CheckBox termsCheckBox, LinearLayout termsContainer, TextView titleText, TextView subtitleText, TextView errorText, AppCompatEditText passwordInput, AppCompatEditText confirmInput, AppCompatTextView actionText, TextView footerText, CheckBox rememberCheckBox, LinearLayout rememberContainer) {
        // Forwards every view in the order the base constructor declares; reordering two
        // same-typed arguments would compile yet put views in the wrong fields.
        super(bindingComponent, root, nameInput, emailInput, termsCheckBox, termsContainer, titleText, subtitleText, errorText, passwordInput, confirmInput, actionText, footerText, rememberCheckBox, rememberContainer);
    }

    @Override
    public final boolean q(int localLayoutId, int variableId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Resets the flags to 0 so l() reports nothing pending.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Marks the binding dirty with 1, then calls s() once the monitor is released.
            dirtyFlags = 1;
        }
        s();
    }


    static {
        // Gives each listed view id an index from 1 to 15 in the order shown; the table is built
        // once when the class loads and is not changed by this class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.subtitle_container, 1);
        viewIdMap.put(R.id.terms_container, 2);
        viewIdMap.put(R.id.password_container, 3);
        viewIdMap.put(R.id.password_hint, 4);
        viewIdMap.put(R.id.password_input, 5);
        viewIdMap.put(R.id.confirm_container, 6);
        viewIdMap.put(R.id.confirm_hint, 7);
        viewIdMap.put(R.id.confirm_input, 8);
        viewIdMap.put(R.id.action_text, 9);
        viewIdMap.put(R.id.buttons_container, 10);
        viewIdMap.put(R.id.back_button, 11);
        viewIdMap.put(R.id.next_button, 12);
        viewIdMap.put(R.id.next_button_text, 13);
        viewIdMap.put(R.id.next_button_loader, 14);
        viewIdMap.put(R.id.footer_text, 15);
    }
}
