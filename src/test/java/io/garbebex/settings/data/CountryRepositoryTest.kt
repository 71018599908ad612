package io.garbebex.settings.data

import app.country.CountryPreferences
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import network.service.GarbebexApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.garbebex.network.entity.core.ApiUserCountry
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.service.GarbebexNetworkService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.lang.reflect.Proxy

/** The country by IP: the code the API sends, and a failure when it sends none. */
@RunWith(RobolectricTestRunner::class)
class CountryRepositoryTest {

    private fun repositoryAnswering(json: String): CountryRepository {
        val gson = Gson()
        val body: BaseResponse<ApiUserCountry> =
            gson.fromJson(json, object : TypeToken<BaseResponse<ApiUserCountry>>() {}.type)
        // The API answers getCountryData with the body at once; it is asked nothing else.
        val api = Proxy.newProxyInstance(GarbebexApi::class.java.classLoader, arrayOf(GarbebexApi::class.java)) { _, method, _ ->
            if (method.name == "getCountryData") Response.success(body) else throw UnsupportedOperationException(method.name)
        } as GarbebexApi
        val context = RuntimeEnvironment.getApplication()
        val service = GarbebexNetworkService(context, ApiErrorParser(gson), api, ResponseErrorMapper(gson))
        return CountryRepository(service, CountryPreferences(), context)
    }

    @Test
    fun theCountryCodeComesBack() {
        val result = runBlocking { repositoryAnswering("""{"code":200,"data":{"countryCode":"DE"}}""").getCountryByIP() }
        assertEquals("DE", result.getOrThrow())
    }

    @Test
    fun anEmptyCodeIsAFailure() {
        val result = runBlocking { repositoryAnswering("""{"code":200,"data":{"countryCode":""}}""").getCountryByIP() }
        assertTrue(result.exceptionOrNull() is InvalidResponseBodyException)
    }
}
