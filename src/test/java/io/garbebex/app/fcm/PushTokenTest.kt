package io.garbebex.app.fcm

import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.AppStartRule
import io.garbebex.app.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A new push token, as Firebase Messaging hands it to the push service: kept where the sign-in reads it. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aNewTokenIsKeptForTheSignIn() {
        signIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The sign-in's requests send what the app keeps under this key.
        assertEquals("push-token-1", GlobalContext.get().get<CredentialsProvider>().getPreference("", "key_firebase_token"))
    }
}
