// A stand-in for a gRPC call's state under the short name a shrinker gave it (Ox.g0_2): b = cancelled,
// c = already started.
package Ox

class g0_2 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
