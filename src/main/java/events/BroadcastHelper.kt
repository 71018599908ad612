package events

/** The web view builder's name for the holder of its broadcast receiver, key and listeners. */
typealias BroadcastHelper = com.rallenor.awesomewebview.listeners.BroadCastManager
