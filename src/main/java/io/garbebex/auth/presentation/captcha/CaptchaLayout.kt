package io.garbebex.auth.presentation.captcha

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.dialogs.ClickDispatcher
import callback.StringListener

/**
 * The inline captcha (fragment_recaptcha's captchaView): the code, a field to type it and a button.
 * The button's click is app.dialogs.ClickDispatcher kind 8: a match hands the typed text to
 * [callback] and hides the layout, a mismatch calls [reset].
 */
class CaptchaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    lateinit var callback: StringListener

    private val captchaView = CaptchaView(context)
    private val input = EditText(context)

    init {
        orientation = VERTICAL
        addView(captchaView)
        addView(input)
        addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener(ClickDispatcher(captchaView, input, this@CaptchaLayout, 8))
        })
    }

    /** RecaptchaFragment's hook: who receives a solved captcha. */
    fun setOnButtonClickedListener(listener: StringListener) {
        callback = listener
    }

    /** A new code and an empty field. */
    fun reset() {
        captchaView.regenerate(context)
        input.text = null
    }
}
