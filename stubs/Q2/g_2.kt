// Stand-ins for media3's analytics collector under the short names a shrinker gave it (Q2.g_2): I = the
// event time of the current media period, N = send an event to every listener, f = its listener set (d =
// release it). d_2 = the event that a kind names (28 = player released).
package Q2

abstract class g_2(@JvmField val f: ListenerSet) {
    abstract fun I(): Any?

    abstract fun N(eventTime: Any?, eventFlag: Int, event: d_2)

    abstract class ListenerSet {
        abstract fun d()
    }
}

class d_2(@JvmField val kind: Int)
