// Part of the c_2 stand-in (constraintlayout-compose's shrunk measurer, c_2.java): its measure call f, written in
// Kotlin because the served Measurer.performMeasure takes a Constraints value class (a mangled JVM name Java can't call).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measures the children under the layout scope's constraint set (Measurer.performMeasure), with the optimization
 * level the inline ConstraintLayout callers remember the policy under (257, the library's standard level).
 */
@Suppress("UNCHECKED_CAST")
fun c_2.f(constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: b, measurables: List<*>): IntSize =
    measurer.performMeasure(constraints, layoutDirection, constraintSet.set!!, measurables as List<Measurable>, 257)
