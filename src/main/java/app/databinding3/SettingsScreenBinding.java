package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout settings_screen, the settings screen SettingsActivity shows: the views the activity and
 * SettingsClickListener read, and the ones DispatchingCollector's settings-state kind renders (app.ui.binding.SettingsBinding, the first commit's binding of that screen's rows,
 * names another view set). Its one variable, viewModel, is the screen's click listener; a pass routes the clicks
 * of the section rows to it.
 */
public final class SettingsScreenBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout settingContainer;
    public final NestedScrollView settingsNestedScroll;
    public final View optionOne;
    public final View optionTwo;
    public final LinearLayout settingsVideoContainer;
    public final TextView settingsTermsGarbebex;
    public final ImageView settingsTermsArrow;
    public final View settingsTermsDivider;
    public final TextView settingsPrivacyPolicy;
    public final View settingsPrivacyPolicyDivider;
    public final TextView settingsAccountManagementDelete;
    public final ImageView settingsAccountManagementArrow;
    public final View settingsAccountManagementDivider;
    public final TextView settingsContactUsMail;
    public final ImageView settingsContactUsArrow;
    public final View settingsContactUsDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final SwitchCompat toggleOne;
    public final SwitchCompat toggleTwo;
    public final View settingsAccountManagementContainer;
    public final View settingsTermsContainer;
    public final View settingsDevContainer;
    public final View settingsLogoutContainer;
    public final View settingsContactUsContainer;
    public final View settingsDataSaverContainer;
    public final View settingsShareContainer;
    // variables
    private View.OnClickListener viewModel;
    private boolean dirty;

    public SettingsScreenBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 28, null, null);
        this.settingContainer = (ConstraintLayout) bindings[0];
        this.settingsNestedScroll = (NestedScrollView) bindings[1];
        this.optionOne = (View) bindings[2];
        this.optionTwo = (View) bindings[3];
        this.settingsVideoContainer = (LinearLayout) bindings[4];
        this.settingsTermsGarbebex = (TextView) bindings[5];
        this.settingsTermsArrow = (ImageView) bindings[6];
        this.settingsTermsDivider = (View) bindings[7];
        this.settingsPrivacyPolicy = (TextView) bindings[8];
        this.settingsPrivacyPolicyDivider = (View) bindings[9];
        this.settingsAccountManagementDelete = (TextView) bindings[10];
        this.settingsAccountManagementArrow = (ImageView) bindings[11];
        this.settingsAccountManagementDivider = (View) bindings[12];
        this.settingsContactUsMail = (TextView) bindings[13];
        this.settingsContactUsArrow = (ImageView) bindings[14];
        this.settingsContactUsDivider = (View) bindings[15];
        this.titleText = (TextView) bindings[16];
        this.subtitleText = (TextView) bindings[17];
        this.hintText = (TextView) bindings[18];
        this.toggleOne = (SwitchCompat) bindings[19];
        this.toggleTwo = (SwitchCompat) bindings[20];
        this.settingsAccountManagementContainer = (View) bindings[21];
        this.settingsTermsContainer = (View) bindings[22];
        this.settingsDevContainer = (View) bindings[23];
        this.settingsLogoutContainer = (View) bindings[24];
        this.settingsContactUsContainer = (View) bindings[25];
        this.settingsDataSaverContainer = (View) bindings[26];
        this.settingsShareContainer = (View) bindings[27];
        v(root);
        n();
    }

    public View.OnClickListener getViewModel() {
        return viewModel;
    }

    public void setViewModel(View.OnClickListener viewModel) {
        this.viewModel = viewModel;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            dirty = true;
        }
        s();
    }

    @Override
    public final void n() {
        markDirty();
    }

    /** Every pass hands the section rows' and the section headers' (account management, terms, contact us, logout), the developer tools, data saver and share rows' clicks to viewModel. */
    @Override
    public final void f() {
        synchronized (this) {
            dirty = false;
        }
        View.OnClickListener listener = viewModel;
        settingsTermsGarbebex.setOnClickListener(listener);
        settingsPrivacyPolicy.setOnClickListener(listener);
        settingsAccountManagementDelete.setOnClickListener(listener);
        settingsContactUsMail.setOnClickListener(listener);
        settingsAccountManagementContainer.setOnClickListener(listener);
        settingsTermsContainer.setOnClickListener(listener);
        settingsLogoutContainer.setOnClickListener(listener);
        settingsContactUsContainer.setOnClickListener(listener);
        settingsDevContainer.setOnClickListener(listener);
        settingsDataSaverContainer.setOnClickListener(listener);
        settingsShareContainer.setOnClickListener(listener);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
