package io.garbebex.auth.presentation.ui

import app.auth.nav.AstroOTPFragmentArgs
import app.network.HttpClientFactory
import app.network.ServiceFactory
import auth.api.UserAuthApi
import com.google.gson.Gson
import io.auth.data.credentials.CredentialsProvider
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel
import io.common.ui.domain.entity.UiStateModel
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import requests.TokenRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the sign-in's checks hand the server: each value the page (or the token sign-in) gives lands in its own field of
 * the request body. The app's HTTP client is kept; at its end the requests are read and answered as without a network.
 */
@RunWith(RobolectricTestRunner::class)
class SignInCheckUserRequestTest {

    @get:Rule
    val app = AppStartRule()

    /** The bodies the app sent, by the call's path. */
    private val sent = CopyOnWriteArrayList<Pair<String, JSONObject>>()

    @Before
    fun readTheRequests() {
        val koin = GlobalContext.get()
        koin.get<CredentialsProvider>().saveValue("fcm-token-1", "key_firebase_token")
        val client = koin.get<HttpClientFactory>().client.newBuilder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            sent += chain.request().url.encodedPath to JSONObject(body.ifEmpty { "{}" })
            throw UnknownHostException("no network")
        }.build()
        val api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(koin.get<Gson>()))
            .client(client)
            .baseUrl(koin.get<ServiceFactory>().environmentResolver.resolve().baseUrl())
            .build()
            .create(UserAuthApi::class.java)
        loadKoinModules(module { single<UserAuthApi> { api } })
    }

    private fun body(path: String): JSONObject? = sent.lastOrNull { it.first.endsWith(path) }?.second

    @Test
    fun theTypedNumberAndCodeGoToTheCheckUserCallsNumberAndCodeFields() {
        val otp = continueWith("2015550123") as AstroOTPFragment
        val viewModel = otp.createComponent() as BaseOtpViewModel
        assertTrue(idleUntil { viewModel.uiStateLiveData.value == UiStateModel.Loaded })

        otp.binding.otpNumberContainer.setText("123456")

        assertTrue(idleUntil { body("users/check-user") != null })
        val request = body("users/check-user")!!
        assertEquals("2015550123", request.optString("contact"))
        assertEquals("123456", request.optString("otp"))
        assertEquals(AstroOTPFragmentArgs.fromBundle(otp.requireArguments()).model.countryCode.dialCode, request.optString("countryCode"))
        // The device's id and the messaging token each in their own field.
        assertEquals("fcm-token-1", request.optString("firebaseId"))
        assertEquals(GlobalContext.get().get<CredentialsProvider>().androidId, request.optString("deviceId"))
    }

    @Test
    fun aTokenSignInSendsTheMessagingTokenAndTheDeviceIdInTheirFields() {
        val check = GlobalContext.get().get<CheckUserStatusUseCase>()
        runBlocking { check.execute(TokenRequest("client-1", "code-1", "verifier-1", AuthorizationTarget.LOGIN)) }

        val request = body("users/truecaller-login")!!
        assertEquals("fcm-token-1", request.optString("firebaseId"))
        assertEquals(GlobalContext.get().get<CredentialsProvider>().androidId, request.optString("deviceID"))
        assertEquals("client-1", request.optString("client_id"))
        assertEquals("code-1", request.optString("code"))
    }
}
