/*
 * Bundles one action's visibility, optional badge count, icon resource, tint choice and click
 * handler.
 */
package app.ui5

data class ActionConfig(
    val isVisible: Boolean = true,
    val badgeCount: Int? = null,
    val iconRes: Int,
    val useIconColor: Boolean = false,
    val onClick: () -> Unit
)
