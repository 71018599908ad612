/*
 * Draws a dashed outline onto a DrawingScope when invoked as a callback. Any other input fails the
 * cast. Each call builds a new dash effect and stroke and converts the sizes to pixels through the
 * scope. It then passes everything to ComposeNodeHelper.drawRoundedRect with the packed Long
 * color.
 */
package app.ui.compose2

import android.graphics.DashPathEffect

import app.dispatch.ComposeNodeHelper

import graphics.PathEffectHolder

import drawing.DrawingScope

import drawing.StrokeStyle

import functions.ValueCallback2

import geometry.DrawableUtils

/**
 * Draws a dashed rounded border over the whole drawing area.
 */
class DashedBorderDrawer private constructor(
    private val mode: Int,
    private val strokeWidth: Float,
    private val size: Float,
    private val color: Long
) : ValueCallback2 {

    /**
     * Sets mode 1. The other constructor takes color first and sets mode 0. Both branches of
     * invoke run the same steps, so the two constructors draw alike.
     */
    constructor(
        strokeWidth: Float,
        size: Float,
        color: Long
    ) : this(1, strokeWidth, size, color)

    constructor(
        color: Long,
        strokeWidth: Float,
        size: Float
    ) : this(0, strokeWidth, size, color)

    override fun invoke(o: Any?): Any {

        when (mode) {

            0 -> {

                val scope = o as DrawingScope
                // The Android DashPathEffect uses 10-pixel dashes with 10-pixel gaps and phase 0,
                // so dashing starts at the path's beginning.
                val dash = PathEffectHolder(DashPathEffect(floatArrayOf(10f, 10f), 0f))

                val h = scope.canvasSize()
                val stroke = StrokeStyle(scope.toPx(strokeWidth), 0f, 0, 0, dash, 14)

                val l = run {
                    val a = scope.toPx(size)
                    // The same pixel value fills both halves of the packed pair, so its x and y
                    // always match.
                    val b = scope.toPx(size)
                    DrawableUtils.packFloats(a, b)
                }

                ComposeNodeHelper.drawRoundedRect(scope, color, 0L, h, l, stroke, 226)
            }

            else -> {

                val scope = o as DrawingScope
                val dash = PathEffectHolder(DashPathEffect(floatArrayOf(10f, 10f), 0f))

                val h = scope.canvasSize()
                val stroke = StrokeStyle(scope.toPx(strokeWidth), 0f, 0, 0, dash, 14)

                val l = run {
                    val a = scope.toPx(size)
                    val b = scope.toPx(size)
                    DrawableUtils.packFloats(a, b)
                }

                ComposeNodeHelper.drawRoundedRect(scope, color, 0L, h, l, stroke, 226)
            }
        }

        return Unit
    }
}
