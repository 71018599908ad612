/*
 * Creates threads that all carry the same fixed name and the daemon flag set at construction.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(val name: String, val daemon: Boolean) :
        ThreadFactory {

    /**
     * The daemon flag must be set here, before the thread is returned and started, because Thread
     * rejects a change once it is running.
     */
    override fun newThread(runnable: Runnable): Thread {
        val result = Thread(runnable, name)
        result.isDaemon = daemon
        return result
    }
}
