/*
 * Resolves a country code for the device and keeps it in shared preferences under
 * "key_country_code". getCountryCode reads the network country from TelephonyManager and falls
 * back to the configuration locale. When either gives a value, it stores that value and clears
 * "key_country_code_api"; with neither, it returns the stored value. At construction, if no code
 * is found or the stored code came from the IP lookup, a background coroutine asks the repository
 * for the country by IP and stores the result.
 */
package io.garbebex.settings.data

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CountryCodeManagerImpl(
    private val context: Context,
    private val repository: CountryRepository
) {

    init {
        // getCountryCode runs first and may write preferences, so the flag read next already
        // reflects it: a telephony or locale value sets the flag to false, and the IP lookup runs
        // only if no code was found.
        if(getCountryCode().isEmpty() || repository.preferences.getBoolean("key_country_code_api", false)) {
            // The lookup runs in GlobalScope, so init returns at once and the result can arrive
            // after this object is gone.
            GlobalScope.launch {
                repository.getCountryByIP()
                    .onSuccess {
                        repository.preferences.edit().putString("key_country_code", it).apply()
                        // A true flag marks the stored code as coming from the IP lookup, so every
                        // later construction repeats the lookup until a telephony or locale value
                        // replaces it.
                        repository.preferences.edit().putBoolean("key_country_code_api", true).apply()
                    }
                    .onFailure { error ->
                        if(repository.preferences.getString("key_country_code", "").isNullOrEmpty())
                            repository.preferences.edit().putString("key_country_code", "IN").apply()
                        // On failure the code falls back to "IN" only when no code is stored yet,
                        // and the flag stays true, so the next start tries the IP lookup again.
                        repository.preferences.edit().putBoolean("key_country_code_api", true).apply()
                    }
            }

        }
    }


    fun getCountryCode(): String {
        val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        return if(telephonyManager == null) {
            repository.preferences.getString("key_country_code", "") ?: ""
        } else {
            var country = telephonyManager.networkCountryIso
            if(country.isNullOrBlank()) {
                // fallback with locale
                country = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.resources.configuration.locales.get(0)?.country
                } else {
                    context.resources.configuration.locale?.country
                }
            }
            if(!country.isNullOrBlank()) {
                // The value is stored as reported and is uppercased only on return, so a stored
                // "us" is read back as "US".
                repository.preferences.edit().putString("key_country_code", country).apply()
                repository.preferences.edit().putBoolean("key_country_code_api", false).apply()
            }
            else country = repository.preferences.getString("key_country_code", "")
            country?.uppercase(Locale.ROOT) ?: ""
        }
    }
}
