package listeners

import io.profile.api.domain.entity.AstroProfile

/** Told when the user confirms deleting an astro profile (the delete sheet forwards it to its host). */
interface DeleteConfirmationHost {
    fun onDeleteConfirmed(user: AstroProfile)
}
