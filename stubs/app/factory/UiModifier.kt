// Compose's Modifier under the name that the app's code uses (app.factory.UiModifier).
package app.factory

typealias UiModifier = androidx.compose.ui.Modifier
