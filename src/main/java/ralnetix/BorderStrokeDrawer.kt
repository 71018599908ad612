/*
 * Draws one corner variant of a bordered element: it picks a paint and shape pair from
 * borderStyles using the isLeft and isTop flags. It draws that shape over the drawing area, inset
 * by half the stroke. It then draws a mark of the given radius whose horizontal position follows
 * progress.value.
 */
package ralnetix

import C0.f_2
import C4.u_2
import D0.F_2
import D0.M_2
import state.f0_2

class BorderStrokeDrawer(
    val borderStyles: u_2,
    val isLeft: Boolean,
    val isTop: Boolean,
    val strokeWidth: Float,
    val radius: Float,
    val progress: f0_2<Float>
) : (F0.c_2) -> Unit {

    override fun invoke(drawScope: F0.c_2) {
        val strokeStyle: M_2
        val borderShape: F_2
        // The four flag combinations map to four field pairs; each cast throws if a field holds
        // another type.
        when {
            isLeft && isTop -> {
                strokeStyle = borderStyles.c as M_2
                borderShape = borderStyles.d as F_2
            }
            isLeft && !isTop -> {
                strokeStyle = borderStyles.e as M_2
                borderShape = borderStyles.f as F_2
            }
            !isLeft && isTop -> {
                strokeStyle = borderStyles.g as M_2
                borderShape = borderStyles.b_2 as F_2
            }
            else -> {
                strokeStyle = borderStyles.h as M_2
                borderShape = borderStyles.i as F_2
            }
        }
        val size = J5.a_2.d(f_2.d(drawScope.h()), f_2.b(drawScope.h()))
        A3.i_2.p(drawScope, borderShape, 0L, size,
            sa.u0_2.E(drawScope.k0(strokeWidth) / 2f, drawScope.k0(strokeWidth) / 2f), null, 242)

        // The knob travels between both inner edges of the track, inset by half the stroke
        val halfStroke = strokeWidth / 2f
        val padding = drawScope.k0(halfStroke)
        val centerX = A3.i_2.r(f_2.d(drawScope.h()) - drawScope.k0(halfStroke), padding, progress.value, padding)
        // The y coordinate is half of f_2.b of the drawing size, so the mark is centered
        // vertically.
        drawScope.A(strokeStyle, drawScope.k0(radius), wd.f_2.i(centerX, f_2.b(drawScope.h()) / 2f), F0.f_2.a)
    }
}
