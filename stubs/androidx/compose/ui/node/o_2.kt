// Compose UI's node-kind helpers under the short name a shrinker gave them (androidx.compose.ui.node.o_2):
// h(kind) is NodeKind's includeSelfInTraversal (internal in compose-ui, reached with the file-level suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.ui.node

object o_2 {
    @JvmStatic
    fun h(kind: Int): Boolean = NodeKind<Any>(kind).includeSelfInTraversal
}
