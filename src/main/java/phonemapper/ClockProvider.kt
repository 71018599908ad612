package phonemapper

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import io.auth.domain.entity.CountryCode
import io.garbebex.auth.domain.manager.phone.PhoneNumber
import java.util.Locale

/**
 * Turns a number parsed by libphonenumber into the app's PhoneNumber: the country comes from the
 * number's region (e.g. "IN", dial code "+91"), the number is its national part.
 */
object ClockProvider {
    @JvmStatic
    fun toPhoneNumber(parsed: Phonenumber.PhoneNumber): PhoneNumber {
        val region = PhoneNumberUtil.getInstance().getRegionCodeForNumber(parsed) ?: ""
        val country = CountryCode(
            name = Locale("", region).displayCountry,
            code = region,
            dialCode = "+${parsed.countryCode}",
        )
        return PhoneNumber(country, parsed.nationalNumber.toString())
    }
}
