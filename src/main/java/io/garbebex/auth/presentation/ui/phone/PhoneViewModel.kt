/*
 * Drives the phone-entry login screen. It holds the selected country in store and the typed number
 * in observable, then checks the number with libphonenumber against the selected country. A good
 * number produces an OTP navigation request, and a bad one shows a timed error. At creation the
 * country comes from the country code manager, and a fetched phone number may later replace both
 * the country and the number. Screen requests go out through viewAction, and the OTP request is
 * also posted to events.
 */
package io.garbebex.auth.presentation.ui.phone

import io.garbebex.auth.R
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import coroutines.CoroutineBuilders
import coroutines.CoroutineJob
import countrycode.CountryCodeLookup
import events.OpenOTP as OpenOtp
import app.holders.ProviderHolder
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.CountryCode
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import io.garbebex.auth.domain.manager.phone.PhoneNumberFetcher
import io.garbebex.auth.ext.countDownTimerAsync
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.common.resources.TextProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.phone.PhoneObservableModel
import app.util2.PhoneNumberParser
import app.functions.StringUtils
import app.common.viewmodel.BaseViewModel
import app.common.viewmodel.EventLiveData

open class PhoneViewModel(
    countryCodeManager: CountryCodeManagerImpl,
    private val countryCodeLookup: CountryCodeLookup,
    private val phoneNumberParser: PhoneNumberParser,
    private val phoneNumberFetcher: PhoneNumberFetcher,
    private val loginType: LoginByPhoneType,
    providerHolder: ProviderHolder,
    application: Application,
): BaseViewModel(providerHolder, application) {

    /**
     * Bindable state of the phone field: number, error text, text color and background, which
     * onFinishErrorTimer resets together.
     */
    val observable = PhoneObservableModel()
    val events: EventLiveData<OpenOtp> by lazy {
        EventLiveData()
    }
    val store: K_2<CountryCode> by lazy {
        K_2()
    }

    /**
     * The pending error-reset countdown, kept so that a new failed submit can cancel it before
     * starting another.
     */
    private var errorTimerJob: CoroutineJob? = null

    /** The selected country under the name the login screens read: the same store. */
    val countryCode: K_2<CountryCode> get() = store

    /** What the login screen is asked to do next (open the OTP screen, the country picker, ...). */
    val viewAction: EventLiveData<ViewAction> by lazy {
        EventLiveData()
    }

    /**
     * Every navigation or UI request the screen can receive; this class itself emits only OpenOtp,
     * Back, OpenCountryCodes and OpenLink.
     */
    sealed class ViewAction {
        data class OpenOtp(val phone: OtpArgumentModel) : ViewAction()
        data class OpenUserDetails(val user: RegistrationArgument) : ViewAction()
        object FocusPhoneInput : ViewAction()
        object Back : ViewAction()
        object BackToStart : ViewAction()
        data class ShowError(val error: TextProvider) : ViewAction()
        object OpenCountryCodes : ViewAction()
        data class ShowToast(val message: TextProvider) : ViewAction()
        data class OpenLink(val url: String) : ViewAction()
    }

    /** The country picker's result: the picked code (under "extra_country_key") becomes the selected country. */
    fun onCountryCodeSelected(result: Bundle) {
        // A result without the key leaves the selection unchanged.
        val code = result.getString("extra_country_key") ?: return
        store.k(countryCodeLookup.findByCode(code))
    }

    /** Continue: the number is submitted once a connection is available. */
    fun checkForAccount() = runWhenConnected { submitPhone() }

    fun loginLater() = viewAction.setEvent(ViewAction.Back)

    fun openCountryCodes() = viewAction.setEvent(ViewAction.OpenCountryCodes)

    /** Terms of use: opens the terms page of the current environment's web site (its OpenLink). */
    fun openTermsOfUse() = viewAction.setEvent(
        ViewAction.OpenLink(org.koin.java.KoinJavaComponent.get<environment.EnvironmentResolver>(environment.EnvironmentResolver::class.java).environment.webBaseUrl + "terms-and-condition")
    )

    init {
        val code = countryCodeManager.getCountryCode()
        val countryCode = countryCodeLookup.findByCode(code)
        store.k(countryCode)
        // After a 300 ms delay the fetcher is started with onPhoneReceived as its callback, so a
        // fetched number can replace the default country set just above.
        viewModelScope.launch {
            delay(300L)
            phoneNumberFetcher.onStart(::onPhoneReceived)
        }
    }

    private fun onPhoneReceived(phoneNumber: String) {
        val number = phoneNumberParser.parsePhoneNumber(phoneNumber)
        // A number that could not be parsed (null) is ignored. Otherwise its country code picks
        // the country and its number fills the field.
        if (number != null) {
            val code = number.countryCode.code
            val countryCode = countryCodeLookup.findByCode(code)
            store.k(countryCode)
            observable.phone.e(number.number)
        }
    }


    private fun onFinishErrorTimer() {
        observable.error.e(TextProvider.Text())
        observable.textColor.e(R.color.black)
        observable.background.e(R.drawable.bg_phone_number_field)
    }


    open fun submitPhone() {
        setLoaded()
        // With no selected country, nothing is submitted.
        val code = store.d() ?: return
        val phone = observable.phone.b
        var e164String = ""
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val defaultRegion = code.code
            // The typed text is parsed with the selected country's code as the default region, so
            // a number entered without a plus sign is read as a national number of that country.
            val phoneNumber = phoneUtil.parse(phone, defaultRegion)
            val isValid = phoneUtil.isValidNumber(phoneNumber)
            if (isValid) {
                // Despite the variable name, this keeps only the national significant number
                // without the country prefix; the country travels separately in OtpArgumentModel.
                e164String = phoneNumber.nationalNumber.toString()
            }
        } catch (e: NumberParseException) {
            val message = e.toString()

        }
        // An empty string here means the number either failed to parse or was not valid.
        if (!StringUtils.isEmpty(e164String)) {
            observable.error.e(TextProvider.ResText(0))
            events.k(OpenOtp(OtpArgumentModel(e164String, code, loginType)))
            viewAction.setEvent(ViewAction.OpenOtp(OtpArgumentModel(e164String, code, loginType)))
        } else {
            observable.error.e(TextProvider.ResText(R.string.incorrect_phone_number))
            observable.textColor.e(R.color.red)
            observable.background.e(R.drawable.bg_phone_number_wrong_field)
            // Cancelling the previous job first means repeated failures restart the 3000 ms
            // countdown instead of running several at once. onFinishErrorTimer is the block that
            // restores the normal look of the field.
            viewModelScope.launch {
                errorTimerJob?.cancel()
                errorTimerJob = countDownTimerAsync(this, 3000L, block = ::onFinishErrorTimer)
                errorTimerJob?.start()
            }
        }
    }

}
