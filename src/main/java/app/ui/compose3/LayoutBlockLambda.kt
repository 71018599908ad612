/*
 * Places its single placeable at the origin within a layout's placement scope; kind 1 uses
 * placeRelative, which mirrors in right-to-left layouts.
 */
package app.ui.compose3

import androidx.compose.ui.layout.Placeable

class LayoutBlockLambda(
    val kind: Int,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> placeable.place(0, 0)
                1 -> placeable.placeRelative(0, 0)
                else -> placeable.place(0, 0)
            }
        }
    }
}
