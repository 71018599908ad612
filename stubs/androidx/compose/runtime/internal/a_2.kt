// A stand-in for Compose runtime's ComposableLambdaImpl under the short name a_2 (androidx.compose.runtime.internal.a_2), made as the app's code makes it: a_2(block, tracked, key).
// It is the served composable lambda of that key (composableLambdaInstance), which it hands every call on to.
// Shrunk member names the app's code calls: e(p1, composer, changed) = invoke with one argument.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class a_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block) {

    /** The one-argument call (ComposableLambdaImpl.invoke(p1, composer, changed)). */
    fun e(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
}
