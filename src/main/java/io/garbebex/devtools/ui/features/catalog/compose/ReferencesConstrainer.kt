/*
 * Placement callback: takes a placement scope and hands it, with the stored references, to the
 * held scope's e method.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import androidx.constraintlayout.compose.c_2
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementTarget

internal class ReferencesConstrainer(
    val scope: c_2,
    val references: List<Any>
) : (PlacementTarget) -> Unit {

    override fun invoke(scope: PlacementTarget) {
        this.scope.e(scope, references)
    }
}
