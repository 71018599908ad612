/*
 * Invoking it suspends while the given source loads its initial data.
 */
package io.history.internal.ui.order.missing

import ralsavel.MyRalsaVelSource

private class CallsInitialLoad(private val dataSource: MyRalsaVelSource) {

    suspend operator fun invoke() {
        dataSource.loadInitialData()
    }
}
