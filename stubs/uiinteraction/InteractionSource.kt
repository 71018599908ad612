// Compose's MutableInteractionSource under the name that the app's code uses (uiinteraction.InteractionSource).
package uiinteraction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
