/*
 * Tracks whether the device has a usable network and publishes that as a state flow. The initial
 * value is read from the current active network's capabilities. Construction then registers a
 * callback on an IO coroutine, and that callback updates connectedState and networkId. Consumers
 * either read isConnected for a snapshot or call listen to react to changes.
 */
package io.common.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConnectionListenerImp(context: Context) {

    /**
     * Null when the service is unavailable. In that case the state starts false and no callback is
     * ever registered.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    // Starts as connected when the active network has Wi-Fi, cellular or ethernet transport
    internal val connectedState = MutableStateFlow(
        (connectivityManager?.let { manager ->
            manager.activeNetwork
                ?.let(manager::getNetworkCapabilities)
                ?.let { caps ->
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
        } ?: false)
    )

    val isConnected get() = connectedState.value

    /**
     * Written only by the callback. Non-null means a network was reported available and has not
     * been lost since.
     */
    internal var networkId: String? = null

    private val networkCallback = NetworkAvailabilityCallback(this)

    init {
        // Registration runs off the constructing thread. runCatching swallows any failure, which
        // leaves the state at its initial value.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            runCatching {
                val manager = connectivityManager ?: return@runCatching
                // API 24 and above follow the default network. Older versions register with a
                // request built from an unmodified builder.
                if (Build.VERSION.SDK_INT >= 24) {
                    manager.registerDefaultNetworkCallback(networkCallback)
                } else {
                    val builder = NetworkRequest.Builder().build()
                    manager.registerNetworkCallback(builder, networkCallback)
                }
            }
        }
    }

    /**
     * Suspends until the caller's coroutine is cancelled. Because StateFlow conflates updates and
     * skips equal consecutive values, the listener receives the current value first and then
     * changes only.
     */
    suspend fun listen(listener: suspend (Boolean) -> Unit) {
        connectedState.collect { listener(it) }
    }
}
