/*
 * Builds Retrofit service implementations that all share one Gson instance and the client from
 * clientHolder, and exposes the environment resolver.
 */
package app.network

import environment.EnvironmentResolver
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory(
    private val clientHolder: HttpClientFactory,
    val serviceConfig: EnvironmentResolver,
    private val gson: Gson
) {

    /**
     * Each call builds a new Retrofit with the Gson converter and reads clientHolder.client at
     * that moment; Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(clientHolder.client)
            .baseUrl(baseUrl)
            .build()

        return retrofit.create(serviceClass)
    }

    // The definition dispatchers read the resolver under this name, and build services through create.
    val environmentResolver: EnvironmentResolver get() = serviceConfig

    /**
     * Gives the same result as createService.
     */
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T = createService(serviceClass, baseUrl)
}
