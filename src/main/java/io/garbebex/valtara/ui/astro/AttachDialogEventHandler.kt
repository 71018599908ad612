/*
 * Reacts to astro screen events sent to the fragment: every event first clears the button's
 * loading state, then dismisses and reports profiles, opens the delete dialog, or shows a toast.
 */
package io.garbebex.valtara.ui.astro

import android.os.Bundle
import android.widget.Toast
import app.astro.AstroFragmentBase
import astroevents.DismissScreen
import app.astro.OpenDeleteScreen
import app.astro.ShowToast
import io.garbebex.valtara.ui.astro.delete.DeleteAstroDialog

private class AttachDialogEventHandler(private val receiver: AstroFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as AstroFragmentBase).let {
            receiver.binding.actionButton.showLoading(false)
            when (it) {
                DismissScreen -> {
                    receiver.dismissAllowingStateLoss()
                    // Passes the pending and current profiles with any null left out, so the
                    // callback gets zero to two items.
                    receiver.onProfilesSelected?.invoke(with(receiver.viewModel) {
                        listOfNotNull(pendingProfileLive.value,currentProfileLive.value)
                    })
                }
                is OpenDeleteScreen -> {
                    DeleteAstroDialog().apply {
                        arguments = Bundle().apply {
                            // The profiles are copied into an ArrayList because
                            // putParcelableArrayList takes an ArrayList.
                            putParcelableArrayList("args_astro_profiles", ArrayList(it.profiles))
                            putSerializable("args_type", receiver.astroType.value)
                        }
                    }.show(
                        receiver.childFragmentManager,
                        DeleteAstroDialog::class.simpleName
                    )
                }
                is ShowToast -> {
                    Toast.makeText(receiver.context, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
