/*
 * Passes true to diamondBalance.k, prepares the call, then passes false unless preparation failed
 * with ScenarioExecuting.
 */
package io.garbebex.valtara.ui.oto

import io.valtara.domain.core.scenario.BaseScenarioDispatcher

suspend fun SelveRenViewModel.onEndCallPressedBody() {
        diamondBalance.k(true)
        // A successful result has no exception, so it counts as not running.
        val isCallRunning = callSession.prepareCall().exceptionOrNull() is BaseScenarioDispatcher.ScenarioExecuting
        if (isCallRunning) return

        diamondBalance.k(false)
    }
