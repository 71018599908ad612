package uieffect

import app.ui.compose3.RacingHistoryState2

/**
 * The racing history screens' effect while there is nothing to show.
 */
object RacingHistoryStateNone : RacingHistoryState2()
