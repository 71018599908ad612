/*
 * Casts the given value to SemanticsReceiver and passes it with the held scope to
 * MeasurerSemantics.attach. Any other type throws.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import androidx.constraintlayout.compose.c_2
import semantics.SemanticsReceiver
import uikit.MeasurerSemantics

internal class FocusChangeHandler(val scope: c_2) : (Any) -> Unit {

    override fun invoke(value: Any) {
        MeasurerSemantics.attach(value as SemanticsReceiver, scope)
    }
}
