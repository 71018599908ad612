/*
 * Opens a birthday picker dialog. It builds a fresh configuration with a minimum age of zero and
 * the given date, puts it into the fragment's arguments, sets the selection callback on the
 * fragment and shows it through the given fragment manager.
 */
package app.profile.launchers

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import io.garbebex.profile.ui.edit.dialogs.BirthdayPickConfiguration
import java.util.Date
import app.picker.BirthdayPickDialogFragment

class BirthdayDialogLauncher {

    /**
     * Shows the birthday picker dialog, starting at the given date.
     */
    fun showBirthdayPicker(
        fragmentManager: FragmentManager,
        initialDate: Date,
        onDateSelected: (Date) -> Unit
    ) {
        val configuration = BirthdayPickConfiguration()
        configuration.minAge = 0
        configuration.currentDate = initialDate

        val arguments = Bundle()
        arguments.putParcelable("EXTRA_CONFIGURATION", configuration)

        val pickDialogFragment = BirthdayPickDialogFragment().apply {
            this.arguments = arguments
            this.onDateSelected = onDateSelected
        }

        // The fragment tag is the dialog class's fully qualified name.
        pickDialogFragment.show(
            fragmentManager,
            BirthdayPickDialogFragment::class.qualifiedName
        )
    }
}
