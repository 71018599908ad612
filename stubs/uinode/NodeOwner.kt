// Compose UI's node owner under the name that the app's code uses (uinode.NodeOwner = Owner, internal in
// compose-ui, reached with the file-level suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package uinode

typealias NodeOwner = androidx.compose.ui.node.Owner
