package app.profile.state

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog
import io.profile.api.domain.entity.AstroProfile

/**
 * Opens the astro profile delete confirmation (the delete sheet's dialog helper, from Koin): the confirmation dialog
 * with the profile under the argument its click listener reads, in the given fragment manager.
 */
class ServiceKey {
    fun showDeleteConfirmationDialog(fragmentManager: FragmentManager, user: AstroProfile) {
        DeleteAstroConfirmationDialog().apply {
            arguments = bundleOf("args_astro_profile_delete_conformation" to user)
        }.show(fragmentManager, DeleteAstroConfirmationDialog::class.simpleName)
    }
}
