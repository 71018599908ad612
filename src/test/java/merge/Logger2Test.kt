package merge

import org.junit.Assert.assertEquals
import org.junit.Test

/** Banners go after the first row and then every step items; old banners are dropped before mixing. */
class Logger2Test {

    @Test
    fun bannersFollowFirstRowThenEveryStep() {
        val items = listOf("r1", "r2", "old", "r3", "r4", "r5", "r6")
        val merged = Logger2(2, 3).merge(items, listOf("b1", "b2", "b3")) { it.startsWith("old") || it.startsWith("b") }
        assertEquals(listOf("r1", "r2", "b1", "r3", "r4", "r5", "b2", "r6"), merged)
    }
}
