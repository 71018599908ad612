package databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel
import io.garbebex.widgets.views.otp.OtpView
import view.EmptyResultState

/**
 * The binding of astro_otp, the OTP entry screen. Holds its views in the order OtpFragmentBinding
 * passes them. Some views are read under two names: the screen's name and the name
 * OtpFragmentBinding or ActionDispatcher uses.
 */
abstract class AstroOtpBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val back: ImageView,
    @JvmField val body: GarbebexConstraintLayout,
    @JvmField val submitButton: PrimaryGradientButton,
    @JvmField val messageText: MaterialTextView,
    @JvmField val header: ConstraintLayout,
    @JvmField val retryLayout: EmptyResultState,
    @JvmField val noInternetContainer: GarbebexFrameLayout,
    @JvmField val otpNumberContainer: OtpView,
    @JvmField val subtitleText: MaterialTextView,
    @JvmField val resendButton: MaterialTextView,
    @JvmField val bottomView: View
) : ViewDataBinding(9, root, bindingComponent) {

    /** The OTP field. */
    @JvmField
    val otpView: OtpView = otpNumberContainer

    /** The resend label, which shows the countdown and the resend icon. */
    @JvmField
    val timerLabel: MaterialTextView = resendButton

    /** The included no-internet layout's binding. */
    @JvmField
    val noInternetBinding: EmptyResultState = retryLayout

    open var viewModel: BaseOtpViewModel? = null
}
