package io.garbebex.auth.presentation.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Shows a verification code that the user types back (the captcha sheet and the inline captcha
 * layout compare the typed text with [verificationCode], app.dialogs.ClickDispatcher 7 / 8). A
 * mismatch asks for a new code with [regenerate]. GUESS: the code's length and alphabet are not
 * visible; six letters and digits, drawn as plain text.
 */
class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var verificationCode: String = newCode()
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 28f * context.resources.displayMetrics.scaledDensity
    }

    /** A new code replaces the shown one. */
    fun regenerate(context: Context) {
        verificationCode = newCode()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paint.measureText(verificationCode).toInt() + paddingLeft + paddingRight
        val height = (paint.fontSpacing * 1.5f).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(verificationCode, width / 2f, y, paint)
    }

    private fun newCode(): String = (1..6).map { ALPHABET[Random.nextInt(ALPHABET.length)] }.joinToString("")

    private companion object {
        const val ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789"
    }
}
