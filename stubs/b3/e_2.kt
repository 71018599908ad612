// A stand-in for a media3 video renderer under the short name a shrinker gave it (b3.e_2): o1 = the output
// surface, d1 = the event dispatcher, r1 = whether the first frame was reported, B0 = set the video scaling/state.
package b3

open class e_2 {
    @JvmField
    var o1: Any? = null

    @JvmField
    var d1: EventDispatcher = EventDispatcher()

    @JvmField
    var r1: Boolean = false

    open fun B0(first: Int, second: Int) {}

    /** The renderer's event dispatcher: b_2 = its handler. */
    class EventDispatcher {
        @JvmField
        var b_2: Any? = null
    }
}
