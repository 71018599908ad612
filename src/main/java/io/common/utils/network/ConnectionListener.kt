package io.common.utils.network

/** The network state listener under the name the video room imports. */
typealias ConnectionListener = ConnectionListenerImp
