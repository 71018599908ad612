package app.captcha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.dialogs.ClickDispatcher
import callback.StringListener
import io.garbebex.auth.presentation.captcha.CaptchaView

/**
 * The captcha sheet: the code, a field to type it and a button whose click is
 * app.dialogs.ClickDispatcher kind 7 (a match hands the typed text to [callback] and dismisses, a
 * mismatch shows a new code).
 */
class CaptchaDialog : DialogFragment() {

    lateinit var callback: StringListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val captchaView = CaptchaView(context)
        val input = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(captchaView)
            addView(input)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener(ClickDispatcher(captchaView, input, this@CaptchaDialog, 7))
            })
        }
    }
}
