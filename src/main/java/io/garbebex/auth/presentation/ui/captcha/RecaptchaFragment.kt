package io.garbebex.auth.presentation.ui.captcha

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import bundle.bundleOfPair
import callback.StringListener
import databinding.CaptchaLayoutBinding
import dialogs.NavControllerHolder
import fragmentresult.setResultWithFragment
import io.garbebex.auth.R

/**
 * A full-screen dialog that hosts the captcha view. It reports a solved captcha to the caller
 * through a fragment result under KEY_RECAPTCHA.
 */
class RecaptchaFragment : NavControllerHolder<CaptchaLayoutBinding>(R.layout.captcha_layout),
    StringListener {

    /**
     * Only a true flag is sent back; the captcha string itself is not forwarded.
     */
    override fun onResult(captcha: String) {
        dismiss()
        setResultWithFragment(bundleOfPair(KEY_RECAPTCHA_RESULT to true), this, KEY_RECAPTCHA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_GarbebexApp_FullScreenDialogStyle
        )
        // The dialog cannot be cancelled by back or outside taps, so it closes only when the
        // captcha view reports a result.
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is stretched in onStart so that it fills the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.captchaView.setOnButtonClickedListener(this)
    }

    companion object {

        const val KEY_RECAPTCHA = "extra_recaptcha_key"

        const val KEY_RECAPTCHA_RESULT = "extra_recaptcha_result"
    }
}
