// A stand-in for a processing result callback under the short name a shrinker gave it (g7.b): a gets
// the result, null when there is none.
package g7

interface b {
    fun a(result: Any?)
}
