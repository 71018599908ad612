// Stand-ins for a media client's playback-time counter under the short names a shrinker gave it (R2.t_2):
// h0 = playback time counted since the last report, in ms; r = its owner, whose a is the callback (R2.v_2)
// that n1 flags for a report.
package R2

class t_2(@JvmField val r: Owner) {
    @JvmField
    var h0: Long = 0L

    class Owner(@JvmField val a: Any?)
}

class v_2 {
    @JvmField
    var n1: Boolean = false
}
