/*
 * Mutable settings bag describing how a shape is shaded, bordered and labelled, with a helper that
 * turns three optional colors into a gradient list.
 */
package app.shader

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ShaderConfig(
    @DrawableRes var shapePath: Int = 0,
    var shaderType: Int = 0,
    var borderType: Int = 0,
    var borderWidth: Float = 0f,
    var borderAlpha: Float = 1f,
    var isSquare: Boolean = false,
    @ColorInt var borderColor: Int = 0xffffff,
    var borderColors: List<Int> = listOf(),
    var radius: Float = 0f,
    var textSize: Float = 12f,
    @ColorInt var textColor: Int = Color.WHITE,
    @ColorInt var backgroundColor: Int = 0xffffff,
    val backgroundColors: List<Int> = listOf()
) {

    companion object {
        // Color.MAGENTA marks an unset color
        fun listOfColors(@ColorInt startColor: Int, @ColorInt midColor: Int, @ColorInt endColor: Int): List<Int> {

            // Either end unset yields an empty list, while an unset middle is just dropped, e.g.
            // (red, MAGENTA, blue) gives [red, blue].
            return if (startColor == Color.MAGENTA || endColor == Color.MAGENTA) listOf() else {

                val newList = arrayListOf<Int>()

                newList.add(startColor)

                if (midColor != Color.MAGENTA) {
                    newList.add(midColor)
                }

                newList.add(endColor)

                newList
            }
        }
    }

}
