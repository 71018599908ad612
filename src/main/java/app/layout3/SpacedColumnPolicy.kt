package app.layout3

import If.c_2
import T0.H_2
import T0.I_2
import T0.J_2
import T0.K_2
import app.drawing.ShaderLayoutAction
import app.density.a_2

/**
 * Measures a row whose width is the first child's width plus [spacing] times
 * the widths of the other children, and whose height is that of the tallest child.
 */
class SpacedColumnPolicy(val spacing: Float) : I_2 {

    override fun f(
        measureScope: K_2,
        measurables: List<H_2>,
        constraints: Long
    ): J_2 {
        // Under these constraints every child is measured at one square size.
        var childConstraints = constraints
        // When either check holds, each child gets a fixed cap-by-cap constraint, where cap is the
        // smaller of the two derived sizes. For example, with a_2.i = 1000, a_2.h = 500 and both
        // checks true, maxW = 300, maxH = 400 and cap = 300.
        if (a_2.e(constraints) || a_2.d(constraints)) {
            val maxW = if (a_2.e(constraints)) {
                a_2.i(constraints) * 0.3f
            } else {
                a_2.h(constraints) * 0.8f
            }
            val maxH = if (a_2.d(constraints)) {
                a_2.h(constraints) * 0.8f
            } else {
                a_2.i(constraints) * 0.3f
            }
            val cap = minOf(maxW.toInt(), maxH.toInt())
            childConstraints = a_2.a(cap, cap, cap, cap)
        }

        val placeables = measurables.map { it.G(childConstraints) }
        // The list must be non-empty: subList(1, 0) and maxOf both throw on an empty list.
        val totalWidth = placeables.subList(1, placeables.size)
            .fold(0) { acc, p -> acc + p.a_4 }
        // For example, widths 40, 20, 30 with spacing 0.5 give 50 * 0.5 + 40 = 65. The fraction is
        // dropped by toInt.
        val width = (totalWidth.toFloat() * spacing +
                (placeables.getOrNull(0)?.a_4 ?: 0)).toInt()
        val height = placeables.maxOf { it.b_2 }

        return c_2.m(
            measureScope,
            width,
            height,
            ShaderLayoutAction(placeables, spacing)
        )
    }
}
