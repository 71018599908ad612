// A stand-in for download info under the short name a shrinker gave it (Dd.d_2): e = the downloaded size.
package Dd

class d_2 {
    @JvmField
    var e: Long = 0L
}
