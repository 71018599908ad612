package app.otp;

import app.common.viewmodel.AppViewModel;

import app.di.ProviderFactory;

import app.phone.PhoneObservableModel;

import countrycode.CountryCodeLookup;

import DC.E_2;

import VA.f_2;

import android.app.Application;

import androidx.lifecycle.K_2;

import io.garbebex.settings.data.CountryCodeManagerImpl;

public final class EditPhoneNumberViewModel extends AppViewModel {
    /**
     * Resolved on first getValue and cached afterwards.
     */
    public final f_2 liveData;
    public final PhoneObservableModel singleLiveEvent;
    public final CountryCodeLookup phoneNumberMapper;
    public final CountryCodeManagerImpl settingsRepository;
    public E_2 pendingJob;

    /**
     * The live data is seeded here with the stored country code's lookup result, so observers see
     * a country before the user picks one.
     */
    public EditPhoneNumberViewModel(CountryCodeManagerImpl settingsRepository, CountryCodeLookup phoneNumberMapper, Application application) {
        super(application);
        this.settingsRepository = settingsRepository;
        this.phoneNumberMapper = phoneNumberMapper;
        this.liveData = kotlin.a_2.a(new ProviderFactory(14));
        this.singleLiveEvent = new PhoneObservableModel();
        String s = this.settingsRepository.getCountryCode();
        this.getLiveData().k(this.phoneNumberMapper.findByCode(s));
    }

    public final K_2 getLiveData() {
        // The cast assumes the cached value is always a K_2.
        return (K_2)this.liveData.getValue();
    }
}
