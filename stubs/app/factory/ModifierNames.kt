// Compose UI's empty modifier and Modifier.Node under the other names that the app's code uses
// (app.factory.ModifierCompanion, app.factory.ModifierNode).
package app.factory

typealias ModifierCompanion = BaseModifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
