package countrycode

import io.auth.domain.entity.CountryCode
import org.json.JSONArray

/**
 * Reads the bundled country_codes.json (name, code, dial_code of each country).
 */
class CountryCodeSource(val assetSource: CountryCodeRepository) {

    /**
     * A missing key throws, so one malformed entry fails the whole list; entries with a blank dial
     * code are left out.
     */
    fun countries(): List<CountryCode> {
        val json = assetSource.context.assets.open("country_codes.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            CountryCode(name = obj.getString("name"), code = obj.getString("code"), dialCode = obj.getString("dial_code"))
        }.filter { it.dialCode.isNotBlank() }
    }
}
