package io.search.internal.ui.common

import androidx.constraintlayout.compose.c_2
import messaging.ConstraintTooling
import semantics.PropertyReceiver

class SearchEmptyResultApplyLambda(
    private val constraintScope: c_2,
) : (Any?) -> Unit {
    /**
     * The argument must be a PropertyReceiver or the cast throws.
     */
    override fun invoke(p1: Any?) {
        ConstraintTooling.bind(p1 as PropertyReceiver, constraintScope)
        return 
    }
}
