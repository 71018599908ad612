package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A typed number with its dial code splits into country and national number; an unreadable one gives null. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberParserTest {

    private val parser = PhoneNumberParser(RuntimeEnvironment.getApplication())

    @Test
    fun numberWithDialCodeSplitsIntoCountryAndNationalNumber() {
        val number = parser.parsePhoneNumber("+919876543210")!!
        assertEquals("IN", number.countryCode.code)
        assertEquals("+91", number.countryCode.dialCode)
        assertEquals("9876543210", number.number)
    }

    @Test
    fun numberWithoutDialCodeAndNoNetworkCountryIsNull() {
        assertNull(parser.parsePhoneNumber("12345"))
    }
}
