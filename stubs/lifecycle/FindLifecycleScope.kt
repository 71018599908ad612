// A stand-in for the Lifecycle library's view lookup under the name the app's code uses: the
// coroutine scope of the lifecycle owner that the view tree holds, or null when it holds none.
package lifecycle

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

fun View.findLifecycleScope(): LifecycleCoroutineScope? = findViewTreeLifecycleOwner()?.lifecycleScope

/** The same lookup as a property: the view tree owner's lifecycleScope, or null. */
val View.lifecycleScope: LifecycleCoroutineScope? get() = findLifecycleScope()
