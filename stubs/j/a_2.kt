// A stand-in for androidx.activity's ActivityResultCallback under the short name a shrinker gave it (j.a_2): b = onActivityResult.
// It is the served ActivityResultCallback (of any result), so an implementer can be registered for a result.
package j

import androidx.activity.result.ActivityResultCallback

interface a_2 : ActivityResultCallback<Any?> {
    fun b(o: Any?)

    override fun onActivityResult(result: Any?) {
        b(result)
    }
}
