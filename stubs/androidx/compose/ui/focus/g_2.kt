// A stand-in for Compose's FocusTargetNode under the short name a shrinker gave it
// (androidx.compose.ui.focus.g_2): p = its committed focus state; owner = the focus owner whose transaction
// manager (first) holds the pending states.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.ui.focus

open class g_2(@JvmField val owner: FocusOwnerState) {
    @JvmField
    var p: FocusStateImpl? = null
}

/** The focus owner as a node sees it: first = its focus transaction state. */
class FocusOwnerState(@JvmField val first: Any?)
