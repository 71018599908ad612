package io.garbebex.storage.preferences.location

import android.content.Context
import kotlinx.serialization.json.Json
import location.model.DeviceLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** While the in-memory location is not valid, the one stored as JSON is read, else the default. */
@RunWith(RobolectricTestRunner::class)
class LocationStorageImplTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE)

    @Test
    fun storedLocationIsRead() {
        val stored = DeviceLocation(12.5f, 77.25f, "IN", "KA")
        prefs.edit().putString("KEY_DEVICE_LOCATION", Json.encodeToString(DeviceLocation.serializer(), stored)).commit()
        assertEquals(stored, LocationStorageImpl(prefs).getLocation())
    }

    @Test
    fun nothingStoredGivesTheInvalidDefault() {
        val location = LocationStorageImpl(prefs).getLocation()
        assertEquals(DeviceLocation(0f, 0f, "", ""), location)
        assertFalse(location.isValid)
    }
}
