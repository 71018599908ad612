// A stand-in for a Compose pointer-input node under the short name a shrinker gave it (P0.e_2):
// l = dispatch the main event pass, d.a = its pointer count, c.m = whether it is attached, z = detach, v = clean up.
package P0

open class e_2 {
    @JvmField
    val d = Pointers()

    @JvmField
    val c = NodeState()

    open fun l(changes: B.p_2, coordinates: T0.q_2, pointerEvent: Any?, isInBounds: Boolean): Boolean = false

    open fun z() {
        c.m = false
    }

    open fun v() {}

    class Pointers {
        @JvmField
        var a: Int = 0
    }

    class NodeState {
        @JvmField
        var m: Boolean = true
    }
}
