/*
 * Invoking it suspends while the SessionRalsaVelSource loads its initial data.
 */
package io.history.internal.ui.order.missing

import ralsavel.SessionRalsaVelSource

class ChatInitialLoad(private val dataSource: SessionRalsaVelSource) {

    suspend operator fun invoke() {
        dataSource.loadInitialData()
    }
}
