// A stand-in for Compose's SaverScope under the short name a shrinker gave it (androidx.compose.runtime.saveable.b).
package androidx.compose.runtime.saveable

typealias b = SaverScope
