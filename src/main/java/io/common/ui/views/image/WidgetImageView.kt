/*
 * Extends ShapeImageView so that its shape, border, background colours, text style and squareness
 * come from styled attributes. These are stored in defaultConfig and turned into the active shader
 * at construction. drawInitials paints initials on a colour derived from a user id and swaps in a
 * shader whose border matches that colour. It keeps the previous shader in shader2 so
 * refreshShader can put it back.
 */
package io.common.ui.views.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.shader.renderer.ShapeShader
import app.shader.ShaderConfig
import shape.ShapeImageView
import app.ui.bindingmap.StyleableAttrIds
import java.util.Calendar

class WidgetImageView(context: Context, attrs: AttributeSet?) : ShapeImageView(context, attrs, 0) {

    /**
     * Shader in use before the last drawInitials call; it is null until drawInitials runs, which
     * makes refreshShader do nothing.
     */
    private var shader2: ShapeShader? = null

    init {
        defaultConfig = ShaderConfig()
        var config =
            ShaderConfig()

        // Without attrs, every setting keeps the default ShaderConfig value.
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableAttrIds.menuAttrIds,
                    0,
                    0
                )

            // The shader start, middle and end colors are the background's gradient.
            config = config.copy(
                backgroundColors = ShaderConfig.listOfColors(
                    a.getColor(5, Color.MAGENTA),
                    a.getColor(2, Color.MAGENTA),
                    a.getColor(4, Color.MAGENTA)
                )
            )
            // Each read falls back to the config's current value, except borderAlpha, which falls
            // back to 1f.
            config.apply {
                shapePath = a.getInt(13, shapePath)
                shaderType =
                    a.getInt(16, shaderType)
                backgroundColor =
                    a.getColor(3, backgroundColor)
                borderType = a.getInt(11, borderType)
                borderColor = a.getColor(8, borderColor)
                borderWidth = a.getDimension(12, borderWidth)
                borderAlpha = a.getFloat(6, 1f)
                radius = a.getDimension(14, radius)
                borderColors = ShaderConfig.listOfColors(
                    a.getColor(10, Color.MAGENTA),
                    a.getColor(7, Color.MAGENTA),
                    a.getColor(9, Color.MAGENTA)
                )
                textColor = a.getColor(0, textColor)
                textSize = a.getDimension(1, textSize)
                isSquare = a.getBoolean(15, isSquare)
            }

            a.recycle()
        }

        // drawInitials reads its text size and colour from here, and falls back to it when no
        // selector config is built.
        defaultConfig = config
        shader = createShader(config)
    }

    fun drawInitials(
        username: String,
        userId: String
    ) {
        val textSizePx = defaultConfig.textSize
        val textColor = defaultConfig.textColor

        val textPaint = Paint()
            .apply {
                color = textColor
                textSize = textSizePx
                textAlign = Paint.Align.CENTER
            }

        // Splits on single spaces and takes each part's first character; empty parts from repeated
        // spaces add nothing. "ada  lovelace" gives "al", with case unchanged.
        val initials = username
            .trim()
            .split(" ")
            .map { it.firstOrNull() ?: "" }
            .joinToString("")

        // An empty userId gives opaque white.
        val backgroundColor = if (userId.isEmpty()) {
            Color.argb(255, 255, 255, 255)
        } else {
            // The day of month runs from 1 to 31, so the division never meets zero, and one id's
            // colour shifts from day to day.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            // Channel order depends on the day: even days give green, blue, red; other days
            // divisible by 3, such as 9, give blue, red, green; the rest keep red, green, blue.
            // Day 6 is even, so it takes the first branch. Alpha is always 255.
            val hexColor = (userId.hashCode() / day).let {
                if (day % 2 == 0) {
                    Color.argb(255, Color.green(it), Color.blue(it), Color.red(it))
                } else if (day % 3 == 0) {
                    Color.argb(255, Color.blue(it), Color.red(it), Color.green(it))
                } else {
                    Color.argb(255, Color.red(it), Color.green(it), Color.blue(it))
                }
            }

            hexColor
        }

        val backgroundPaint = Paint()
            .apply {
                color = backgroundColor
                style = Paint.Style.FILL_AND_STROKE
            }

        // Keep the current shader so refreshShader() can restore it.
        shader2 = shader

        // The border comes from the selector's built config when there is one, otherwise from
        // defaultConfig.
        val gett = selector
            ?.build(context)
            ?: defaultConfig

        applyShader(
            createShader(
                gett
                    .copy(
                        borderColor = backgroundColor,
                        borderColors = if (gett.borderColors.isNotEmpty()) {
                            listOf(
                                backgroundColor,
                                backgroundColor,
                                backgroundColor
                            )
                        } else {
                            emptyList()
                        }
                    )
            )
        )

        val width = width
        val height = height

        // No bitmap is made before layout (zero size) or with no initials; setImageBitmap(null)
        // then clears the image.
        val hasVisibleText = initials.isNotEmpty() && width > 0 && height > 0
        val bitmap = if (hasVisibleText.not()) {
            null
        } else {
            // Any throwable while creating or drawing the bitmap also yields null.
            runCatching {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
                val x = width / 2f
                // Centres the text vertically: ascent is negative, so ascent -30 and descent 8 put
                // the baseline 11px below the middle.
                val y = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2)
                canvas.drawText(initials, x, y, textPaint)
                bitmap
            }.getOrNull()
        }
        setImageBitmap(bitmap)
    }

    /**
     * Reapplies the shader saved by drawInitials.
     */
    fun refreshShader() {
        shader2
            ?.let { applyShader(it) }
    }
}
