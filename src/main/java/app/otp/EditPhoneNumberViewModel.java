package app.otp;

import app.common.viewmodel.AppViewModel;

import app.di.ProviderFactory;

import app.phone.PhoneObservableModel;

import countrycode.CountryCodeLookup;

import kotlinx.coroutines.Job;

import io.auth.domain.entity.CountryCode;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import io.common.resources.TextProvider;
import io.garbebex.profile.R;
import io.garbebex.profile.ui.phone.StartErrorTimerKt;

import io.garbebex.settings.data.CountryCodeManagerImpl;

public final class EditPhoneNumberViewModel extends AppViewModel {
    /**
     * Resolved on first getValue and cached afterwards (the standard library's lazy: the shrunk kotlin.a_2 stand-in
     * returns a type this class's loader under Robolectric can't share).
     */
    public final kotlin.Lazy liveData;
    public final PhoneObservableModel singleLiveEvent;
    public final CountryCodeLookup phoneNumberMapper;
    public final CountryCodeManagerImpl settingsRepository;
    public Job pendingJob;

    /**
     * The live data is seeded here with the stored country code's lookup result, so observers see
     * a country before the user picks one.
     */
    public EditPhoneNumberViewModel(CountryCodeManagerImpl settingsRepository, CountryCodeLookup phoneNumberMapper, Application application) {
        super(application);
        this.settingsRepository = settingsRepository;
        this.phoneNumberMapper = phoneNumberMapper;
        this.liveData = kotlin.LazyKt.lazy(new ProviderFactory(14));
        this.singleLiveEvent = new PhoneObservableModel();
        String s = this.settingsRepository.getCountryCode();
        this.getLiveData().k(this.phoneNumberMapper.findByCode(s));
    }

    public final K_2<CountryCode> getLiveData() {
        // The cast assumes the cached value is always a K_2.
        return (K_2<CountryCode>)this.liveData.getValue();
    }

    /**
     * Shows the country whose code the country picker handed back (its fragment result); a missing code leaves the
     * current country.
     */
    public final void getCountryDetails(String code) {
        if (code != null) {
            this.getLiveData().k(this.phoneNumberMapper.findByCode(code));
        }
    }

    /**
     * Shows [message] as the phone field's error in the invalid colour; startErrorTimer (the pending job) puts the
     * text and colour back after 3 seconds.
     */
    public final void startErrorTimer(TextProvider message) {
        this.singleLiveEvent.getError().e(message);
        this.singleLiveEvent.getTextColor().e(R.color.invalid);
        StartErrorTimerKt.startErrorTimer(ViewModelKt.getViewModelScope(this), this);
    }
}
