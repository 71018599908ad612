package syvanex

import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import app.profile.launchers.BirthdayDialogLauncher
import org.koin.android.ext.android.getKoinScope
import app.flow.SearchPlaceDialogLauncher

// Resolves the fragment's dependencies by kind; any other kind yields the fragment itself.
class SyvaNexProvider(private val fragment: EditAstroProfileFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Each lookup goes through the fragment's Koin scope, so it needs that scope to be open.
        0 -> fragment.getKoinScope().get<BirthdayDialogLauncher>()
        1 -> fragment.getKoinScope().get<SearchPlaceDialogLauncher>()
        else -> fragment
    }
}
