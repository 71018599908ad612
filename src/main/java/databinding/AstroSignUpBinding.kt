package databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.background.GarbebexRelativeLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView
import view.EmptyResultState

/**
 * The binding of fragment_astro_sign_up, the sign-up form screen. Holds its views in the order the
 * data-binder mapper passes them (case 6); names from SignUpFragment, which reads them.
 */
abstract class AstroSignUpBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val body: GarbebexConstraintLayout,
    @JvmField val alternateButton: ImageView,
    @JvmField val footer: GarbebexRelativeLayout,
    @JvmField val submitButton: PrimaryGradientButton,
    @JvmField val header: ConstraintLayout,
    @JvmField val retryLayout: EmptyResultState,
    @JvmField val noInternetContainer: GarbebexFrameLayout,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val signUpForm: SignUpFormView,
    @JvmField val bottomView: View
) : ViewDataBinding(0, root, bindingComponent) {

    /** The included no-internet layout's binding (the mapper's name). */
    @JvmField
    val emptyState: EmptyResultState = retryLayout

    /** The no-internet container (the mapper's name). */
    @JvmField
    val stateContainer: GarbebexFrameLayout = noInternetContainer
}
