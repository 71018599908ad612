// A stand-in for Compose's Composer under the short name a shrinker gave it (androidx.compose.runtime.d_2):
// the composer that the runtime passes to every composable is the served Composer, so d_2 is that type.
// Callers' shrunk member calls name Composer's own members (see the table in /tmp/notes/other.md).
package androidx.compose.runtime

typealias d_2 = Composer
