/*
 * Property callback that casts its argument to a PropertyReceiver and sets the held constraint
 * scope as its designInfoProvider; any other argument type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.search.internal.ui.common

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.designInfoProvider
import semantics.PropertyReceiver

class SearchEmptyResultApplyLambda(
    private val constraintScope: c_2,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as PropertyReceiver).designInfoProvider = constraintScope
        return 
    }
}
