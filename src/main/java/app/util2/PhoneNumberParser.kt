package app.util2

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.garbebex.auth.domain.manager.phone.PhoneNumber
import java.util.Locale
import phonemapper.ClockProvider

/**
 * Parses and formats phone numbers.
 *
 * @property context Context
 * @constructor
 */

class PhoneNumberParser(val context: Context) {
  /**
   * Parse a string containing phone number and return a parsed instance of [PhoneNumber].
   * If the number is not valid on its own, the network country is used as region.
   *
   * @param phoneNumber String
   * @return PhoneNumber?, null if the number could not be parsed into a valid number
   */
  fun parsePhoneNumber(phoneNumber: String): PhoneNumber? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
      // The first attempt passes no region. Any exception becomes null, so the region fallback
      // below still runs.
      val formattedPhoneNumber = try {
        PhoneNumberUtil.getInstance().parse(phoneNumber, null)
      } catch (e: Exception) {
        null
      }

      if (formattedPhoneNumber != null && phoneNumberUtil.isValidNumber(formattedPhoneNumber)) {
        ClockProvider.toPhoneNumber(formattedPhoneNumber)
      } else {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Null when the network country is unknown. A lowercase code is uppercased, e.g. "in"
        // becomes "IN".
        val region = tm.networkCountryIso?.uppercase()
        val formattedPhone = try {
          PhoneNumberUtil.getInstance().parse(phoneNumber, region)
        } catch (e: Exception) {
          null
        }

        if (formattedPhone != null && phoneNumberUtil.isValidNumber(formattedPhone)) {
          ClockProvider.toPhoneNumber(formattedPhone)
        } else {
          null
        }
      }
    } catch (e: Exception) {
      null
    }
  }

  companion object {
    /**
     * Format the given phone number, in E164 format for right-to-left locales and in
     * international format otherwise.
     *
     * @param phoneNumber String?
     * @param region String?
     * @return String, empty if the number could not be formatted
     */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String?, region: String?): String {
      return try {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val formattedPhoneNumber = phoneNumberUtil.parse(phoneNumber, region)
        // Read from the default locale on every call, so a locale change affects the next format.
        val phoneNumberFormat = when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
          View.LAYOUT_DIRECTION_RTL -> PhoneNumberUtil.PhoneNumberFormat.E164
          else -> PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        }
        phoneNumberUtil.format(formattedPhoneNumber, phoneNumberFormat)
      } catch (e: Exception) {
        ""
      }
    }
  }
}
