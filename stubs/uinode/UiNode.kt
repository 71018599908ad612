// Compose UI's modifier node types under the names that the app's code uses (uinode): each is the served one.
package uinode

typealias DelegatableNode = androidx.compose.ui.node.DelegatableNode

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

typealias LayoutModifierNode = androidx.compose.ui.node.LayoutModifierNode
