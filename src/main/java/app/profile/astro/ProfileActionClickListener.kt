/*
 * Handles a click on one of two actions for an astro profile row, and actionType picks the action.
 * Both branches cast the holder's presenter to ProfileKundliFragment and run inside it. The
 * presenter must therefore be that fragment and attached to a context, or the cast or
 * requireContext throws.
 */
package app.profile.astro

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base3.GarbebexActivityNavigator as AppActivityNavigator
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog
import io.garbebex.profile.ui.edit.astro.EditAstroProfileActivity
import io.profile.api.domain.entity.AstroProfile
import ui.profile.holders.DetailsViewHolder

class ProfileActionClickListener(
    val holder: DetailsViewHolder,
    val profile: AstroProfile,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only actionType 0 opens the editor. Every other value, negatives included, shows the
        // delete confirmation.
        when (actionType) {
            // Opens the astro profile editor
            0 -> {
                with(holder.presenter as ProfileKundliFragment) {
                    val intent = Intent(
                        requireContext(),
                        EditAstroProfileActivity::class.java
                    ).apply {
                        // The qualified this is needed because inside apply, this is the Intent
                        // and not the listener.
                        putExtra("ASTRO_PROFILE", this@ProfileActionClickListener.profile)
                        putExtra("_animation_enabled", true)
                    }

                    val optionsBundle =
                        (navigatorLazy.value as AppActivityNavigator).transitionOptions(
                            requireContext()
                        )

                    startActivity(intent, optionsBundle)
                }
            }
            // Asks for confirmation before deleting the astro profile
            else -> {
                with(holder.presenter as ProfileKundliFragment) {
                    val confirmationDeleteFragment = DeleteAstroConfirmationDialog().apply {
                        arguments = Bundle().apply {
                            // Again the qualified this picks the listener's profile, not the
                            // Bundle being filled.
                            putParcelable("args_astro_profile_delete_conformation", this@ProfileActionClickListener.profile)
                        }
                    }
                    // The dialog is shown on childFragmentManager, so it belongs to the fragment,
                    // and it is tagged with the dialog's simple class name.
                    confirmationDeleteFragment.show(childFragmentManager, DeleteAstroConfirmationDialog::class.simpleName)
                }
            }
        }
    }
}
