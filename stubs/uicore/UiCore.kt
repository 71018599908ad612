// Compose UI's core types under the names that the app's code uses (uicore): the empty modifier
// (ModifierCompanion, the one app.factory.BaseModifier), the alignments (app.factory.Alignments) and Modifier.Node.
package uicore

typealias ModifierCompanion = app.factory.BaseModifier

typealias Alignments = app.factory.Alignments

typealias ModifierNode = androidx.compose.ui.Modifier.Node
