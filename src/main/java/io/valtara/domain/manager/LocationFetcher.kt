/*
 * Gets the device location. With coarse location permission granted, it asks the provider for the
 * last location and keeps polling until a valid one arrives. Without the permission, it returns
 * the location saved in preferences.
 */
package io.valtara.domain.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import location.model.DeviceLocation

class LocationFetcher(
    private val context: Context,
    private val locationSource: LocationProviderImpl,
    private val locationPreferences: LocationStorageImpl
) {

    suspend fun getLocation(): DeviceLocation {
        // A blank permission name counts as granted; here the array holds one entry, so only
        // coarse location is checked.
        return if (arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION).all {
                it.isBlank() ||
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            val lastLocationResult = locationSource.getLastLocation()
            return if (lastLocationResult.isValid) lastLocationResult
            else waitLastLocation()
        } else {
            locationPreferences.getLocation()
        }
    }

    private suspend fun waitLastLocation(): DeviceLocation = coroutineScope {
        val lastLocationResult = locationSource.getLastLocation()
        if (lastLocationResult.isValid) lastLocationResult
        else {
            // Retries every 500 ms with no retry limit. Only cancelling the calling coroutine ends
            // the wait early, at this delay.
            delay(500)
            waitLastLocation()
        }
    }
}
