package io.garbebex.app.fcm

import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandIn
import server.str

/**
 * A new push token, as Firebase Messaging hands it to the push service: kept where the sign-in reads it, and sent to the
 * server for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aNewTokenIsKeptForTheSignInAndSentForTheSignedInUser() {
        signIn()
        val credentials = GlobalContext.get().get<CredentialsProvider>()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The sign-in's requests send what the app keeps under this key.
        assertEquals("push-token-1", credentials.getPreference("", "key_firebase_token"))
        assertTrue(idleUntil { StandIn.store.find("users", "user-1")?.str("pushToken") == "push-token-1" })
    }
}
