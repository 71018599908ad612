package app.dm.mapper

import io.garbebex.network.entity.paid.dm.ApiDMThreadSession
import io.valtara.domain.entity.dm.VelveTraThreadSession
import org.junit.Assert.assertEquals
import org.junit.Test

/** A paid-chat session from the server: amounts rounded to whole diamonds/beans, free time in seconds. */
class ThreadSessionMapperTest {

    @Test
    fun mapsAmountsAndFreeDuration() {
        val api = ApiDMThreadSession(
            "room", "alice", "bob", 60_000L,
            12.6f, 3.5f, 7.4f, 1.25f,
            2.5f, 9.6f, 0.5f, 0.75f,
            1_000L, null, null, null, 90_000L
        )
        val session = ThreadSessionMapper().convert(api)
        assertEquals(13, session.amountDiamonds)
        assertEquals(3.5f, session.amountDiamondsInInr)
        assertEquals(7, session.amountBeans)
        assertEquals(3, session.beansPerMinute)
        assertEquals(10, session.diamondsPerMinute)
        assertEquals(0L, session.offlineDurationMs)
        assertEquals(90L, session.freeDuration)
    }

    @Test
    fun missingFreeDurationIsMinusOne() {
        val api = ApiDMThreadSession(
            "room", "alice", "bob", null, null, null, null, null,
            null, null, null, null, null, null, null, null, null
        )
        val session: VelveTraThreadSession = ThreadSessionMapper().convert(api)
        assertEquals(-1L, session.freeDuration)
        assertEquals(0, session.amountDiamonds)
    }
}
