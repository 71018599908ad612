/*
 * Shows a captcha as a full-screen dialog that cannot be cancelled and waits for the captcha
 * view's button callback. When that callback fires, the dialog dismisses itself and publishes a
 * fragment result under KEY_RECAPTCHA with KEY_RECAPTCHA_RESULT set to true.
 */
package io.garbebex.auth.presentation.ui.captcha

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import callback.StringListener
import databinding.CaptchaLayoutBinding
import dialogs.NavControllerHolder
import androidx.fragment.app.setFragmentResult
import io.garbebex.auth.R

class RecaptchaFragment : NavControllerHolder(R.layout.fragment_recaptcha),
    StringListener {

    /**
     * The captcha string itself is not forwarded; listeners only receive true under the result
     * key.
     */
    override fun onResult(captcha: String) {
        dismiss()
        setFragmentResult(KEY_RECAPTCHA, bundleOf(KEY_RECAPTCHA_RESULT to true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_GarbebexApp_FullScreenDialogStyle
        )
        // Back presses and outside taps cannot close the dialog, so within this class it closes
        // only through onResult.
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding<CaptchaLayoutBinding>().lifecycleOwner = viewLifecycleOwner
        viewBinding<CaptchaLayoutBinding>().captchaView.setOnButtonClickedListener(this)
    }

    companion object {

        const val KEY_RECAPTCHA = "extra_recaptcha_key"

        const val KEY_RECAPTCHA_RESULT = "extra_recaptcha_result"
    }
}
