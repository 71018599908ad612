package io.garbebex.valtara.ui.astro

import android.os.Bundle
import android.widget.Toast
import commands.ProfileLimitCommand
import commands.ShowErrorCommand
import astroevents.DismissScreen
import io.garbebex.valtara.ui.astro.delete.DeleteAstroDialog

/**
 * The astro screen's handling of the view model's commands (errorEvent): an error shows its message;
 * the profile limit opens the delete sheet with the stored profiles, as the screen's OpenDeleteScreen
 * event does (GUESS: the body is lost; put together from the commands' names and that event).
 */
internal fun AstroFragment.receiveCommand(command: AstroCommand) {
    // Every command ends a save that AstroUpdateClickListener started, so the button stops loading.
    binding.actionButton.setLoading(false)
    when (command) {
        is ShowErrorCommand -> Toast.makeText(context, command.message, Toast.LENGTH_SHORT).show()
        // The save went through (AstroUpdateClickListener): the sheet closes.
        DismissScreen -> dismissAllowingStateLoss()
        is ProfileLimitCommand -> DeleteAstroDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("args_astro_profiles", ArrayList(command.profiles))
                putSerializable("args_type", astroType)
            }
        }.show(childFragmentManager, DeleteAstroDialog::class.simpleName)
    }
}
