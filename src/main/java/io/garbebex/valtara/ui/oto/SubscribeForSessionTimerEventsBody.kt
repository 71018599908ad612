/*
 * Suspends while collecting the session's timer events, each going to a DelegatingCollector built
 * with this view model and 1.
 */
package io.garbebex.valtara.ui.oto

import app.liveroom.selveren.DelegatingCollector

suspend fun SelveRenViewModel.subscribeForSessionTimerEventsBody() {
        callSession.getSessionTimerEvents().collect(DelegatingCollector(this, 1))
    }
