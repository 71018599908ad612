/*
 * Wraps the network service's country lookup and exposes the "user_data" shared preferences that
 * CountryCodeManagerImpl reads and writes.
 */
package io.garbebex.settings.data

import android.content.Context
import android.content.SharedPreferences
import app.country.CountryPreferences
import io.garbebex.network.entity.core.ApiUserCountry
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.GarbebexNetworkService

class CountryRepository(
    private val apiService: GarbebexNetworkService,
    private val localDataSource: CountryPreferences,
    context: Context
) {

    val preferences: SharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    /**
     * A null or empty countryCode is turned into an InvalidResponseBodyException. Anything thrown
     * out of this expression is returned as Either.failure instead of being passed to the caller.
     */
    suspend fun getCountryByIP(): Either<String> = try {
        apiService.getCountry()
            .map { apiModel: ApiUserCountry ->
                val responseBody = apiModel.countryCode
                if(responseBody.isNullOrEmpty()) {
                    throw InvalidResponseBodyException("Country code is missing")
                }
                responseBody
            }
    } catch (error: Throwable) {
        Either.failure(error)
    }


}
