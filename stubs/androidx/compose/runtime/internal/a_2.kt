// A stand-in for Compose runtime's ComposableLambdaImpl under the short name a shrinker gave it
// (androidx.compose.runtime.internal.a_2), made as the app's code makes it: a_2(block, tracked, key).
// It is the served composable lambda of that key (composableLambdaInstance), which it hands every call on to.
package androidx.compose.runtime.internal

class a_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
