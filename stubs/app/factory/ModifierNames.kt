// Compose UI's Modifier, its empty modifier and Modifier.Node under the other names that the app's code uses
// (app.factory.Modifier, app.factory.ModifierCompanion, app.factory.ModifierNode).
package app.factory

typealias Modifier = androidx.compose.ui.Modifier

typealias ModifierCompanion = BaseModifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
