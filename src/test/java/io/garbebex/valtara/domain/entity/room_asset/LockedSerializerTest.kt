package io.garbebex.valtara.domain.entity.room_asset

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a locked reward asset's remaining time reads from and writes to JSON. */
class LockedSerializerTest {

    @Test
    fun remainingTimeRoundTrips() {
        val locked = Json.decodeFromString(LockedSerializer, """{"remainingTimeInSeconds":90}""")
        assertEquals(90L, locked.remainingTimeInSeconds)
        assertEquals("""{"remainingTimeInSeconds":90}""", Json.encodeToString(LockedSerializer, locked))
    }

    @Test(expected = SerializationException::class)
    fun missingRemainingTimeFails() {
        Json.decodeFromString(LockedSerializer, "{}")
    }
}
