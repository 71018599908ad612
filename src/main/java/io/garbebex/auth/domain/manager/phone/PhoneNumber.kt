package io.garbebex.auth.domain.manager.phone

import io.auth.domain.entity.CountryCode

/**
 * A phone number split into its country (with the dial code, e.g. "+91") and the national number
 * typed after it.
 */
data class PhoneNumber(val countryCode: CountryCode, val number: String)
