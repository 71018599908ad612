// A stand-in for a log sink under the short name a shrinker gave it (H7.a_2): d(priority, tag, message).
package H7

interface a_2 {
    fun d(priority: Int, tag: String, message: String)
}
