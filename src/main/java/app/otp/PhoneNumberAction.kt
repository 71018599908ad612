/*
 * Performs one of two actions on a phone-number edit fragment when invoked. Action 0 hides the
 * keyboard from the phone input and returns Unit, throwing if the binding is null. Any other
 * action returns AppUiUtils.varargsToList given the activity and LoginByPhoneType.ViaNumber.
 */
package app.otp

import app.binding.PhoneBinding
import io.garbebex.profile.ui.phone.FragmentEditPhoneNumber
import app.shared.CommonUtils
import provider.Provider
import app.ui.support2.AppUiUtils
import io.auth.domain.LoginByPhoneType

class PhoneNumberAction(val fragment: FragmentEditPhoneNumber, val action: Int) : Provider {
     override fun invoke(): Any {
        val fragment = this.fragment
        when (this.action) {
            0 -> {
                with(CommonUtils) { ((fragment.binding!!) as PhoneBinding).phoneInput.hideKeyboard() }
                return Unit
            }
            else -> return AppUiUtils.varargsToList(fragment, fragment.requireActivity(), LoginByPhoneType.ViaNumber)
        }
    }
}
