package app.network

/** The network monitor under the name ServiceProvider imports. */
typealias NetworkMonitor = io.common.utils.network.NetworkMonitor
