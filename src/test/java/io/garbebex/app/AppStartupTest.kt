package io.garbebex.app

import app.network.HttpClientFactory
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.exception.UserNotAuthorizedException
import io.profile.data.repository.UserSessionStore
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start as Android runs it: the manifest's providers, App Startup's initializers, Koin's graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @Before
    fun start() = createManifestProviders(RuntimeEnvironment.getApplication())

    @After
    fun stop() = stopKoin()

    @Test
    fun anUnauthorizedAnswerLogsTheUserOut() {
        val koin = GlobalContext.get()
        val session = koin.get<UserSessionStore>()
        session.setUserId("user-1")
        // The app's HTTP client carries the auth interceptor; the server answers 401.
        val auth = koin.get<HttpClientFactory>().client.interceptors.single { it is AuthInterceptor }
        val client = OkHttpClient.Builder().addInterceptor(auth).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("".toResponseBody()).build()
        }.build()
        val request = Request.Builder().url("https://api.app.example/profile").header("Auth", "true").build()

        assertThrows(UserNotAuthorizedException::class.java) { client.newCall(request).execute() }
        // The logout puts back the id of no signed-in user.
        assertEquals("123456789012345678901234", session.getUserId())
    }
}
