package auth

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed url carries the session token once, replacing any old one, keeps its other parameters and uses https. */
@RunWith(RobolectricTestRunner::class)
class UrlTokenSignerTest {

    private val credentials = object : SettingsRepository {
        override val androidId = "device"
        override val tempToken = "temp"
        override val token = "session"
        override fun observeTempToken(): Flow<String> = emptyFlow()
    }

    @Test
    fun replacesTheTokenAndForcesHttps() {
        val signer = UrlTokenSigner(credentials)
        assertEquals(
            "https://web.example/history?page=2&token=session",
            signer.signUrl(Uri.parse("http://web.example/history?token=old&page=2"))
        )
    }
}
