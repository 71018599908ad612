// Compose UI's layout node under the short name a shrinker gave it (androidx.compose.ui.node.i_2 = LayoutNode,
// internal in compose-ui, reached with the file-level suppress as TaggedWrapper.kt does): k is forceRemeasure,
// z the node chain, v() the children vector, j the owner; the node-walk members below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector

typealias i_2 = LayoutNode

fun i_2.k() = forceRemeasure()

val i_2.z: NodeChain
    get() = this.nodes

fun i_2.v(): MutableVector<LayoutNode> = _children

val i_2.j: Owner?
    get() = owner

// The members the game UI's node walks read (GameUiHelper): s() parent, p() folded children, l()/m() the children's
// lookahead / plain measurables, A the layout delegate (whose c is the layout state), o() the collapsed semantics.
fun i_2.s(): LayoutNode? = parent

fun i_2.p(): List<LayoutNode> = foldedChildren

fun i_2.l(): List<androidx.compose.ui.layout.Measurable> = childLookaheadMeasurables

fun i_2.m(): List<androidx.compose.ui.layout.Measurable> = childMeasurables

val i_2.A: LayoutNodeLayoutDelegate
    get() = layoutDelegate

val LayoutNodeLayoutDelegate.c: LayoutNode.LayoutState
    get() = layoutState

fun i_2.o(): androidx.compose.ui.semantics.SemanticsConfiguration? = collapsedSemantics
