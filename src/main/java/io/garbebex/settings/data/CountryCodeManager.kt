package io.garbebex.settings.data

/**
 * The country-code manager under the name the sign-in screens use; the one implementation is
 * CountryCodeManagerImpl.
 */
typealias CountryCodeManager = CountryCodeManagerImpl
