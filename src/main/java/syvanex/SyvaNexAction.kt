/*
 * Groups several EditAstroProfileFragment actions behind one Provider, and kind picks which one
 * runs. Kind 0 finishes the activity, kind 1 resets the location field's right drawable, kind 2
 * builds Koin parameters, and any other kind opens the gender picker. The kinds chain together:
 * kind 2's TransitionConfig carries a kind-0 action, and dismissing the gender dialog runs kind 1.
 */
package syvanex

import app.binding.EditProfileBinding
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import org.koin.core.parameter.parametersOf
import app.picker.GenderPickDialogFragment
import app.ui.transition.TransitionConfig

// Fragment actions selected by kind; kind 2 builds the injection parameters.
class SyvaNexAction(private val fragment: EditAstroProfileFragment, val kind: Int) : callbacks.Provider {
    /**
     * Only kind 2 returns a meaningful value. The other branches yield Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().finish()
        1 -> {
            (fragment.binding!! as EditProfileBinding).apply {
                locationInput.setDrawableRight(fragment.resources.getDrawable(2131232101))
            }
            Unit
        }

        2 -> parametersOf(
            fragment.requireContext(),
            TransitionConfig("PROFILE", null, null, SyvaNexAction(fragment, 0), 46),
            fragment.tracker
        )

        else -> {
            val childFragmentManager = fragment.childFragmentManager
            (fragment.binding!! as EditProfileBinding).apply {
                // The drawable changes before the dialog shows; a picked gender goes to
                // SyvaNexCallback kind 2.
                locationInput.setDrawableRight(fragment.resources.getDrawable(2131232099))
            }
            GenderPickDialogFragment().apply {
                onGenderSelected = SyvaNexCallback(fragment, 2)
                // A fresh kind-1 action runs on dismiss, which swaps the drawable set just above
                // back to kind 1's drawable.
                onDismissCallback = { SyvaNexAction(fragment, 1)() }
            }.showDialog(childFragmentManager)
            Unit
        }
    }
}
