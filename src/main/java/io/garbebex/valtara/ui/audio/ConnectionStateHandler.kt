/*
 * Hands each connection state change, together with the fragment's context, to the fragment's
 * connection manager.
 */
package io.garbebex.valtara.ui.audio

import io.valtara.domain.entity.ConnectionState

internal class ConnectionStateHandler(
    private val cylaRaFragment: CylaRaFragment
) : (ConnectionState) -> Unit {

    override fun invoke(connectionState: ConnectionState) {
        val connectionManager = cylaRaFragment.getConnectionManager()
        // requireContext throws IllegalStateException if a state arrives while the fragment is
        // detached.
        val requireContext = cylaRaFragment.requireContext()
        connectionManager.handleStateChanged(requireContext, connectionState)
    }
}
