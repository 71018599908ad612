package databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel
import view.EmptyResultState

/**
 * The binding of fragment_astro_login, the phone login screen. Holds its views in the order
 * PhoneFragmentBinding passes them. Some views are read under two names: the screen's name and
 * the name PhoneFragmentBinding uses.
 */
abstract class AstroLoginBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val back: ImageView,
    @JvmField val body: GarbebexConstraintLayout,
    @JvmField val continueButton: PrimaryGradientButton,
    @JvmField val bodyCountryCode: MaterialTextView,
    @JvmField val errorText: MaterialTextView,
    @JvmField val bodyNumber: AppCompatEditText,
    @JvmField val inputContainer: ConstraintLayout,
    @JvmField val bodyTrueCaller: PrimaryGradientButton,
    @JvmField val header: ConstraintLayout,
    @JvmField val noInternetLayout: EmptyResultState,
    @JvmField val noInternetContainer: GarbebexFrameLayout,
    @JvmField val tvLoginLater: View,
    @JvmField val tvTermsOfUse: View? = null
) : ViewDataBinding(5, root, bindingComponent) {

    /** The country code text, which the binding colours and animates together with the number. */
    @JvmField
    val labelText: MaterialTextView = bodyCountryCode

    @JvmField
    val phoneInput: AppCompatEditText = bodyNumber

    /** The included no-internet layout's binding. */
    @JvmField
    val noInternetBinding: EmptyResultState = noInternetLayout

    open var viewModel: AstroLoginViewModel? = null
}
