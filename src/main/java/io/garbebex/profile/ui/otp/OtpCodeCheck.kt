package io.garbebex.profile.ui.otp

import io.auth.data.credentials.CredentialsProviderImpl
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.network.response.Either
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import io.garbebex.settings.data.CountryCodeManagerImpl
import org.koin.core.context.GlobalContext

/**
 * The profile OTP sheet's check of the typed code with the server (OtpViewModel.onVerifyPressed):
 * the number is linked to the profile with that code, from this device (its android id) and for
 * the device's country, as the sign-in repository sends them. The services come from Koin.
 */
internal suspend fun OtpManager.checkVerificationCodeRemote(phone: String, code: String): Either<Unit> {
    val koin = GlobalContext.get()
    val deviceId = koin.get<CredentialsProviderImpl>().androidId
    val countryCode = koin.get<CountryCodeManagerImpl>().getCountryCode()
    return koin.get<GarbebexProfileNetworkService>().linkPhoneNumber(phone, code, deviceId, countryCode)
}
