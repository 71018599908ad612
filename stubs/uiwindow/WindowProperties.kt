// Compose's DialogProperties under the name that the app's code uses (uiwindow.WindowProperties);
// WindowProperties(defaults) is the one with every property at its default (the defaults mask the callers pass).
package uiwindow

import androidx.compose.ui.window.DialogProperties

typealias WindowProperties = DialogProperties

fun WindowProperties(defaults: Int): DialogProperties = DialogProperties()
