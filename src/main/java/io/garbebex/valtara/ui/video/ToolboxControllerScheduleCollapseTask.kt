/*
 * Waits 15 seconds, then sets the controller's isCollapsed value to false.
 */
package io.garbebex.valtara.ui.video

import kotlinx.coroutines.delay

internal suspend fun ToolboxController.scheduleCollapseTask1(): Unit {
  delay(15000L)
  isCollapsed.setValue(false)
}
