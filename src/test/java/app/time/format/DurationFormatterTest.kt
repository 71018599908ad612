package app.time.format

import org.junit.Assert.assertEquals
import org.junit.Test

/** Whole seconds as [hh:]m:ss; without hours the hour part is dropped, not folded into minutes. */
class DurationFormatterTest {

    @Test
    fun formatsSeconds() {
        assertEquals("01:02:05", DurationFormatter.formatDuration1(3725, true, true))
        assertEquals("2:05", DurationFormatter.formatDuration1(3725, false, false))
        assertEquals("02:05", DurationFormatter.`formatSeconds$default`(DurationFormatter(), 125, 0))
    }
}
