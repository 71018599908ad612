package io.garbebex.valtara.ui.home.community.games.v2

import android.os.SystemClock

/**
 * Counts the time the games feed is on screen: resume starts a stretch, pause adds it to the total.
 */
class TimeTracker {
    private var resumedAt: Long? = null
    private var total: Long = 0L

    /** The time counted so far, in milliseconds, with the running stretch. */
    val elapsedMillis: Long
        get() = total + (resumedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L)

    fun resume() {
        if (resumedAt == null) resumedAt = SystemClock.elapsedRealtime()
    }

    fun pause() {
        val start = resumedAt ?: return
        total += SystemClock.elapsedRealtime() - start
        resumedAt = null
    }
}
