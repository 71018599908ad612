package countrycode

import android.content.Context

/**
 * Where the bundled country code list is read from: the app's assets.
 */
class CountryCodeRepository(val context: Context)
