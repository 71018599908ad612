/*
 * Supplies a dependency for the edit-profile fragment by kind: kinds 0 to 2 resolve a launcher
 * from the fragment's scope obtained through CursorUtil, and every other kind returns the fragment
 * itself.
 */
package app.profile.edit2

import app.util.CursorUtil
import app.profile.launchers.BirthdayDialogLauncher
import app.profile.launchers.ImageViewerLauncher
import app.flow.SearchPlaceDialogLauncher
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment

class ProfileDependencyProvider(val fragment: EditProfileRootFragment, val kind: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                // Each lookup passes null for both optional arguments, so it resolves by class
                // alone.
                CursorUtil.getScope(fragment).get<ImageViewerLauncher>(ImageViewerLauncher::class, null, null)
            }
            1 -> {
                CursorUtil.getScope(fragment).get<BirthdayDialogLauncher>(BirthdayDialogLauncher::class, null, null)
            }
            2 -> {
                CursorUtil.getScope(fragment).get<SearchPlaceDialogLauncher>(SearchPlaceDialogLauncher::class, null, null)
            }
            else -> fragment
        }
    }
}
