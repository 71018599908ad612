/*
 * Suspends until the helper's flow ends, handing each emission to a ScreenEventCollector bound to
 * this helper.
 */
package io.garbebex.valtara.ui.video

import ui.flow.collectors.ScreenEventCollector

internal suspend fun LifecycleEventPipHelper.startCollect1(): Unit {
  flow.collect(ScreenEventCollector(this@startCollect1, 11))
}
