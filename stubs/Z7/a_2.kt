// A stand-in for a media3 event task under the short name a shrinker gave it (Z7.a_2): a rendered-first-frame
// report for a surface at a time.
package Z7

class a_2(val dispatcher: Any?, val surface: Any?, val timeMs: Long) : Runnable {
    override fun run() {}
}
