/*
 * Routes clicks from views on the astro login fragment to one of five actions, chosen by the type
 * fixed at construction, so a single listener class can serve several controls. Each branch
 * fetches the fragment's view model at click time and acts through it or through AppUtils.
 */
package app.auth.navigation;

import android.view.View;

import app.ui.actions.ActionCallback;
import events.CloseEvent;
import events.OpenCodePicker;
import io.auth.domain.entity.CountryCode;
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment;
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel;
import io.garbebex.auth.presentation.ui.phone.PhoneViewModel;
import app.support.utils.AppUtils;

public final class LoginClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final AstroLoginFragment fragment;

    public LoginClickListener(AstroLoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 tracks the phone and queues an ActionCallback to run when connected, 1 opens the
        // code picker, 2 posts CloseEvent, 3 calls finishActivityIfRoot, and any other value
        // retries.
        switch (this.type) {
            case 0:
                AstroLoginViewModel viewModel = this.fragment.getViewModel();
                String value = viewModel.phone;
                viewModel.analytics.track("Phone", value);
                viewModel.runWhenConnected(new ActionCallback(viewModel, 19));
                break;
            case 1:
                PhoneViewModel phoneViewModel = this.fragment.getViewModel();
                CountryCode code;
                // A selected country whose code field is null also yields the empty string.
                String country;
                // Falls back to an empty code when no country is selected yet
                phoneViewModel.getEvents().k(new OpenCodePicker((country = (code = (CountryCode) phoneViewModel.getCountryCode().d()) != null ? code.code : null) == null ? "" : country));
                break;
            case 2:
                this.fragment.getViewModel().getEvents().k(CloseEvent.INSTANCE);
                break;
            case 3:
                AppUtils.finishActivityIfRoot(this.fragment);
                break;
            default:
                this.fragment.getViewModel().retry();
                break;
        }
    }
}
