/*
 * Receives results returned to the edit-profile root fragment and forwards them to the fragment or
 * its view model. onResult passes a Uri to the fragment's crop step. h routes bundle results by
 * their key: a country result sets the country code, and a positive no-linking result stores the
 * returned number and country, then rebuilds the proxy. Only the fragment is held, so the view
 * model is fetched through getViewModel() on each use.
 */
package app.profile.edit2;

import activityresult.ResultCallback;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.p0_2;

import io.auth.domain.entity.CountryCode;
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment;
import io.garbebex.profile.ui.edit.root.EditProfileRootViewModel;
import io.profile.api.editor.EditProfileProxy;

public final class EditProfileResultListener implements p0_2, ResultCallback {
    public final EditProfileRootFragment fragment;

    public EditProfileResultListener(EditProfileRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        // The cast throws ClassCastException for a non-Uri result, while a null result reaches
        // startCrop as null.
        Uri uri = (Uri) obj;
        fragment.startCrop(uri);
    }

    @Override
    public void h(Bundle bundle, String str) {
        // str must be non-null because equals is called on it, and keys other than these two are
        // ignored. The second branch runs only when the boolean is true, and getBoolean gives
        // false when the key is absent.
        if (str.equals("extra_country_key")) {
            fragment.getViewModel().setCountryCode((CountryCode) bundle.getParcelable("extra_country_result"));
        } else if (str.equals("EXTRA_NO_LINKING_KEY") && bundle.getBoolean("EXTRA_NO_LINKING_RESULT")) {
            // String.valueOf turns a missing string into the text "null", not null, both here and
            // for the country-code lookup below.
            fragment.getViewModel().getLastName().e(String.valueOf(bundle.getString("EXTRA_RESULT_NUM")));
            fragment.getViewModel().setCountryCode(fragment.getViewModel().countryCodeMapper.findByCode(String.valueOf(bundle.getString("EXTRA_RESULT_COUNTRY_CODE"))));
            EditProfileRootViewModel viewModel = fragment.getViewModel();
            EditProfileProxy editProfileProxy = (EditProfileProxy) viewModel.proxyLiveData.getValue();
            // The rebuilt proxy is sent to the ui state only when the current proxy, the stored
            // number and the country code are all non-null; otherwise nothing is sent.
            if (editProfileProxy != null) {
                String str2 = (String) viewModel.getLastName().b;
                if (str2 != null) {
                    CountryCode countryCode = (CountryCode) viewModel.getCountryCode().getValue();
                    if (countryCode != null) {
                        // Only the contact number and its country code change; every other field keeps its current value.
                        EditProfileProxy p = editProfileProxy;
                        viewModel.getUiState().i(new ProxyUpdated(p.copy(p.getNickname(), p.getName(), p.getLastName(), p.getBio(), p.getBirthDate(), p.getBirthTime(), p.getPlace(), str2, countryCode.getDialCode(), p.getImagePath(), p.getGender(), p.getEmail(), p.getCountry(), p.getCity(), p.isGenderUpdated(), p.isDobUpdated(), p.isEmailVerified())));
                    }
                }
            }
        }
    }
}
