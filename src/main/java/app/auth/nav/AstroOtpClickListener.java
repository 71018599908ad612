/*
 * Click handler for the astro OTP screen: switching_field 0 navigates up from the fragment, and
 * any other value runs the continue step.
 */
package app.auth.nav;

import android.view.View;

import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment;

import app.support.utils.AppUtils;

public final class AstroOtpClickListener implements View.OnClickListener {
    public final int switching_field;

    public final AstroOTPFragment fragment;

    public AstroOtpClickListener(AstroOTPFragment astroOTPFragment, int i) {
        this.switching_field = i;
        this.fragment = astroOTPFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        // createComponent must return an OtpViewModel or the cast throws; onContinueClicked then
        // submits the typed code, or "" when none is held.
        if (i != 0) {
            ((OtpViewModel) this.fragment.createComponent()).onContinueClicked();
        } else {
            AppUtils.navigateUp(this.fragment);
        }
    }
}
