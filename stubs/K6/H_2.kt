// A stand-in for a settings object under the short name a shrinker gave it (K6.H_2): d = its current value.
package K6

class H_2(val kind: Int) {
    @JvmField
    var d: Any? = null
}
