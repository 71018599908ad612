// A stand-in for Compose UI's semantics receiver under the name the app's layout lambdas use: the served interface.
package semantics

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
