// Stand-ins for gRPC's channel internals under the short names a shrinker gave them (Px.*): H0_2 = the
// subchannel state callback (o in-use changed, p shutdown, q terminated), O_2 = an internal subchannel
// (b its log id, e shut it down), d0 = a subchannel of the channel, h0 = the managed channel (k its
// synchronization executor, i its logger, g its channelz registry, j its pending calls), and the tasks it posts.
package Px

import io.grpc.ChannelLogger
import io.grpc.ChannelLogger.ChannelLogLevel
import java.util.concurrent.Executor

interface H0_2 {
    fun o(inUse: Boolean)
    fun p(status: Ox.e0_2?)
    fun q()
}

/** A log id: c_3 = its numeric id. */
class LogId(@JvmField val c_3: Long) {
    override fun toString(): String = "<$c_3>"
}

abstract class O_2 {
    abstract fun b(): LogId
    abstract fun e()
}

open class d0(private val id: LogId) : O_2() {
    var shutdown = false
    override fun b(): LogId = id
    override fun e() {
        shutdown = true
    }
}

/** The channel's logger: j logs at a level through the served ChannelLogger. */
class ChannelLog(private val logger: ChannelLogger) {
    fun j(level: ChannelLogLevel, format: String, vararg args: Any?) {
        logger.log(level, format, *args)
    }
}

/** The channel's registry of subchannels by id (c). */
class ChannelRegistry {
    @JvmField
    val c: MutableMap<Long, Any?> = java.util.concurrent.ConcurrentHashMap()
}

open class h0(
    @JvmField val k: Executor,
    @JvmField val i: ChannelLog,
) {
    @JvmField
    val g = ChannelRegistry()

    @JvmField
    val j: MutableCollection<Any?> = ArrayList()

    companion object {
        /** The status as the channel's log shows it. */
        @JvmStatic
        fun i(status: Ox.e0_2?): Any? = status
    }
}

/** Sets a subchannel's in-use state on the channel. */
class c0(val kind: Int, val channel: h0, val subchannel: O_2, val inUse: Boolean) : Runnable {
    var applied: Boolean? = null
    override fun run() {
        applied = inUse
    }
}

/** Runs the channel's follow-up after a subchannel terminated. */
class f0_2(val owner: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

/** Handles a subchannel's shutdown with a status. */
class w(val kind: Int, val owner: Any?, val status: Ox.e0_2?) : Runnable {
    override fun run() {}
}
