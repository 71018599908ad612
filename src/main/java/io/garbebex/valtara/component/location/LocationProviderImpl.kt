/*
 * Gives the device's last known position as a DeviceLocation. It falls back to RoomConfigFactory's
 * default when no fix is cached or location permission is missing. fusedLocationClient must be
 * assigned before either call.
 */
package io.garbebex.valtara.component.location

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.tasks.await
import location.model.DeviceLocation
import location.model.RoomConfigFactory

@SuppressLint("MissingPermission")
class LocationProviderImpl {

    lateinit var fusedLocationClient: FusedLocationProviderClient

    suspend fun getDeviceLastLocation(): DeviceLocation {
        val location = fusedLocationClient.lastLocation.await()
        if (location == null) {
            return RoomConfigFactory.createDefault()
        } else {
            // Coordinates narrow from Double to Float, and the two trailing fields stay empty.
            return DeviceLocation(location.latitude.toFloat(), location.longitude.toFloat(), "", "")
        }
    }

    suspend fun getLastLocation(): DeviceLocation {
        return try {
            getDeviceLastLocation()
        } catch (e: SecurityException) {
            RoomConfigFactory.createDefault()
        }
    }
}
