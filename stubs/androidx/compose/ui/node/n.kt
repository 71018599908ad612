// Compose UI's node coordinator under the short name a shrinker gave it (androidx.compose.ui.node.n =
// NodeCoordinator, internal in compose-ui, reached with the file-level suppress): M0() is tail, q wrapped,
// n_2 the layout node, r wrappedBy; the node chain's head as g.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

typealias n = NodeCoordinator

fun n.M0(): Modifier.Node = tail

val n.q: NodeCoordinator?
    get() = wrapped

val n.n_2: LayoutNode
    get() = layoutNode

val NodeChain.g: Modifier.Node
    get() = head

val n.r: NodeCoordinator?
    get() = wrappedBy
