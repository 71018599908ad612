package countrycode

import io.auth.domain.entity.CountryCode

/**
 * Finds country codes by their code in a lazily loaded list.
 */
class CountryCodeLookup(val source: CountryCodeSource) {

    /**
     * Loaded once, on the first lookup; later lookups reuse the same list.
     */
    val countryCodes by lazy { source.countries() }

    /**
     * Returns the first country with an exactly equal code, or null if none matches.
     */
    fun findByCode(code: String): CountryCode? = countryCodes.find { it.code == code }
}
