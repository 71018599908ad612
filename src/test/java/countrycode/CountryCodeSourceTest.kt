package countrycode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The country picker's list, read from the bundled country_codes.json. */
@RunWith(RobolectricTestRunner::class)
class CountryCodeSourceTest {

    @Test
    fun theBundledListGivesEachCountryItsDialCode() {
        val countries = CountryCodeSource(CountryCodeRepository(RuntimeEnvironment.getApplication())).countries()
        val india = countries.single { it.code == "IN" }
        assertEquals("India", india.name)
        assertEquals("+91", india.dialCode)
        assertTrue(countries.size > 200 && countries.all { it.dialCode.startsWith("+") })
    }
}
