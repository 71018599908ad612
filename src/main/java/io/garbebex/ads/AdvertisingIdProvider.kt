/*
 * Fetches the device advertising ID on the IO dispatcher. It returns an empty string when the
 * lookup throws or the ID is null.
 */
package io.garbebex.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdProvider(private val context: Context) {

    suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.fold(onSuccess = {
            it.id ?: ""
        }, onFailure = {
            ""
        })
    }
}
