/*
 * Drives the timer's state through a countdown: first OFF, then five numbered steps a second
 * apart, then a final no-argument state.
 */
package io.garbebex.valtara.ui.video

import kotlinx.coroutines.delay
import app.di25.RoomsActionIdDirection
import app.di25.RoomsModeDirection
import app.di25.RoomsNoArgsDirection
import timer.PrepareStreamTimer

internal suspend fun prepareStreamTimer1(timer: PrepareStreamTimer): Unit {
  timer.state.value = RoomsModeDirection.OFF
  // Counts down from 5 to 1, one step per second
  repeat(5) {
    timer.state.value = RoomsActionIdDirection(5-it)
    delay(1000)
  }
  // Set about five seconds after OFF, because each of the five steps waits 1000 ms.
  timer.state.value = RoomsNoArgsDirection.INSTANCE
}
