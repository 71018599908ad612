// Stand-ins for engine.io's transport callbacks under the names the app's code uses (transports.*):
// PollingTransport = socketclient.PollingTransport; XhrTransport = an XHR request's listener, transport = the
// polling transport it reports to; WebSocketCallbacks = the WebSocket transport's socket listener, transport =
// that transport; PauseListener = what Polling.pause waits on (kind 0 "pollComplete", 1 "drain"): it counts
// [pending] down and runs [pauseTask] when nothing is left.
package transports

import io.socket.emitter.Emitter
import transport.BaseTransport

typealias PollingTransport = socketclient.PollingTransport

class XhrTransport(@JvmField val transport: socketclient.PollingTransport)

class WebSocketCallbacks(@JvmField val transport: BaseTransport)

class PauseListener(private val kind: Int, private val pending: IntArray, private val pauseTask: Runnable) :
    Emitter.Listener {
    override fun call(vararg args: Any?) {
        socketclient.PollingTransport.logger.fine(if (kind == 0) "pre-pause polling complete" else "pre-pause writing complete")
        if (--pending[0] == 0) {
            pauseTask.run()
        }
    }
}
