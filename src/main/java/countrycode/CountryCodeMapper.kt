package countrycode

/**
 * The second type the country-code asset source is bound as (modules.DiDefinitions appends it to the
 * CountryCodeRepository definition); nothing in the app resolves it or calls a member of it yet.
 */
interface CountryCodeMapper
