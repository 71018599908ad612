// Compose's Modifier under the name that the app's code uses (app.factory.UiModifier).
package app.factory

import androidx.compose.ui.Modifier

typealias UiModifier = androidx.compose.ui.Modifier
