package io.common.utils.network

import android.content.Context

/**
 * Answers whether the device is online right now (GameSelectionDialog, GamesFeedViewModel);
 * the state comes from [ConnectionListenerImp], which tracks the default network.
 */
class NetworkMonitor(context: Context) {

    private val listener = ConnectionListenerImp(context)

    fun isConnected(): Boolean = listener.isConnected
}
