// Stand-ins for a data stream under the names the app's code uses (stream.*): StreamState.started = whether
// it was started; StreamController.listeners = who hears that it started (onStarted) and each chunk of data
// (onData).
package stream

class StreamState {
    @JvmField
    @Volatile
    var started: Boolean = false
}

class StreamController {
    @JvmField
    val listeners = java.util.concurrent.CopyOnWriteArrayList<Listener>()

    interface Listener {
        fun onStarted()

        fun onData(data: ByteArray?)
    }
}
