/*
 * Turns connectivity callbacks into updates of the listener's connectedState and networkId.
 */
package io.common.utils.network

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class NetworkAvailabilityCallback(private val listener: ConnectionListenerImp) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // runBlocking holds the callback thread through the 100 ms pause. This gives collectors a
        // chance to observe false before true when the network switches.
        runBlocking {
            // A switch from a previously known network is reported as a short disconnect first
            if (listener.networkId != null) {
                listener.connectedState.emit(false)
                delay(100)
            }
            listener.networkId = network.toString()
            listener.connectedState.emit(true)
        }
    }

    /**
     * Clears networkId so the next onAvailable is treated as a fresh connection rather than a
     * switch.
     */
    override fun onLost(network: Network) {
        listener.networkId = null
        listener.connectedState.value = false
    }
}
