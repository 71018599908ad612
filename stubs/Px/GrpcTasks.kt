// Stand-ins for more of gRPC's call internals under the short names a shrinker gave them (Px.*), with only
// the members the app's merged runnables name: g_2 = a scheduled retry (d = the call it retries, c = its
// pending future), RetryCall = that call (a = its state, an Ox.g0_2; n = start it again), U0_2 = a task the
// channel runs once (e = run it), A1_2 = a holder of a stream (e), StreamTasks = that stream (b = the
// executor its tasks are queued on), y1_2 = the stream's drain task (kind 0 runs the stream's queued work).
package Px

class g_2 {
    @JvmField
    var d: RetryCall? = null

    @JvmField
    var c: Any? = null
}

abstract class RetryCall {
    @JvmField
    var a: Any? = null

    abstract fun n()
}

abstract class U0_2 {
    abstract fun e()
}

class A1_2(@JvmField val e: StreamTasks)

fun interface TaskQueue {
    fun a(task: Runnable)
}

abstract class StreamTasks(@JvmField val b: TaskQueue) {
    abstract fun drain()
}

class y1_2(private val outer: StreamTasks, private val kind: Int) : Runnable {
    override fun run() {
        outer.drain()
    }
}
