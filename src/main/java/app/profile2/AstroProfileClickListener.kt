/*
 * Handles taps on the astro profile form, with the integer action choosing the branch. Action 0
 * opens a gender picker dialog, 1 and 2 open the date and time pickers, 3 and 4 open dropdowns,
 * and 5 toggles the unknown-time flag. Any other action validates the form. Every branch works
 * through the AstroProfileView passed in, and the tapped View argument is ignored.
 * BattleNavManager callbacks write the picked values back into the same binding.
 */
package app.profile2

import android.view.View
import app.di.SwitchLambda
import app.functions.ActionDispatcher
import app.home.ui.ActionDispatcher as HomeActionDispatcher
import app.picker.GenderPickDialogFragment
import io.garbebex.valtara.ui.astro.AstroFragment
import io.garbebex.valtara.ui.view.astro.AstroProfileView

class AstroProfileClickListener(val view: AstroProfileView, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val astroGender = this.view.binding.astroGender
                // The end drawable is changed even when no listener is attached, so the icon
                // updates without a dialog appearing.
                astroGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232099, 0)
                val listener = this.view.listener
                if (listener != null) {
                    // BattleNavManager action 1 casts the picked value to UserGender, writes it
                    // into astroGender and clears that field's error.
                    val onGenderSelected = BattleNavManager(this.view, 1)
                    val onDismiss = HomeActionDispatcher(this.view, 7)
                    // Throws ClassCastException if the view's listener is anything other than an
                    // AstroFragment.
                    val fragment = listener as AstroFragment
                    val childFragmentManager = fragment.childFragmentManager
                    // Resolves the lazily created picker before the dialog is shown
                    val genderPicker = fragment.genderPicker
                    val selectCallback = SwitchLambda(onGenderSelected, 11)
                    val dismissCallback = ActionDispatcher(onDismiss, 24)
                    val dialog = GenderPickDialogFragment()
                    dialog.onGenderSelected = SwitchLambda(selectCallback, 8)
                    dialog.onDismissed = ActionDispatcher(dismissCallback, 16)
                    // The dialog is shown in the fragment's child fragment manager, so it belongs
                    // to that fragment rather than to the activity.
                    dialog.show(childFragmentManager)
                }
            }
            1 -> AstroProfileView.showDobPicker(this.view)
            2 -> AstroProfileView.showTobPicker(this.view)
            // Passes BattleNavManager action 4 as the callback, so choosing the exact string
            // "Others" reveals astroTopicOther and any other choice hides it.
            3 -> { this.view.showDropdown(this.view.binding.astroTopic, this.view.context.getString(
                2132017269
            ), ProfileOptions.concerns, BattleNavManager(this.view, 4)) }
            // No callback is passed, so choosing a status triggers no extra handling from this
            // class.
            4 -> this.view.showDropdown(this.view.binding.astroStatus, this.view.context.getString(
                2132017268
            ), ProfileOptions.maritalStatuses, null)
            5 -> with(this.view.binding) {
                // Turning the flag on clears the time text, but turning it off leaves the field
                // empty and does not restore an earlier time.
                astroTobUnknown.isSelected = !astroTobUnknown.isSelected
                val dontRememberSelected = astroTobUnknown.isSelected
                if (dontRememberSelected) {
                    astroTob.setText("")
                }
                this@AstroProfileClickListener.view.updateUnknownTimeIcon(dontRememberSelected)
            }
            else -> AstroProfileView.validateForm(this.view)
        }
    }
}
