// A stand-in for androidx.activity's ActivityResultCallback under the short name a shrinker gave it (j.a_2): b = onActivityResult.
package j

interface a_2 {
    fun b(o: Any?)
}
