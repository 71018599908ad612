/*
 * Turns a tap on one of four toggle rows into an edited DM-restriction set, pushes it into
 * restrictions so the fragment redraws at once, then asks the view model to save it. Each branch
 * inverts the tapped toggle's checked state and adjusts the other flags: Everyone and Nobody
 * switch off all other options when turned on, while the two middle options clear only Everyone
 * and Nobody.
 */
package io.garbebex.settings.ui.privacy.dm

import io.garbebex.settings.R
import android.view.View
import app.support.utils.AppUtils

/**
 * Implements the function type (View) -> Unit so it can be passed to interval() and used as a
 * click listener.
 */
class RestrictionsClickListener(private val fragment: PrivacyAndSafetyDmFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.toggle_icon -> AppUtils.finishActivityIfRoot(fragment)
            R.id.first_toggle_container -> {

                val viewModel = fragment.viewModel
                val binding = fragment.binding
                // The new value is the opposite of what the toggle shows now.
                val isEnabled = binding.firstToggle.isChecked.not()

                val updatedRestrictions = viewModel.getRestrictions().apply {
                    isEveryone = isEnabled
                    if (isEnabled) {
                        isNobody = false
                        isFollowingOne = false
                        isDiamondGifters = false
                    } else {
                        // Turning Everyone off falls back to Nobody.
                        isNobody = true
                    }
                    selectDefaultEveryone()
                }

                // Set before saving so the toggles update immediately; updateRestrictions later
                // overwrites this with the server's response if the call succeeds.
                viewModel.restrictions.value = updatedRestrictions
                viewModel.updateRestrictions()
            }

            R.id.second_toggle_container -> {

                val viewModel = fragment.viewModel
                val binding = fragment.binding
                val isEnabled = binding.secondToggle.isChecked.not()

                // Example: with only Nobody on, tapping this row sets FollowingOne on and Nobody
                // and Everyone off, leaving DiamondGifters unchanged before selectDefaultEveryone
                // runs; turning it off changes no other flag.
                val updatedRestrictions = viewModel.getRestrictions().apply {
                    isFollowingOne = isEnabled
                    if (isEnabled) {
                        isNobody = false
                        isEveryone = false
                    }
                    selectDefaultEveryone()
                }

                viewModel.restrictions.value = updatedRestrictions
                viewModel.updateRestrictions()
            }

            R.id.third_toggle_container -> {

                val viewModel = fragment.viewModel
                val binding = fragment.binding
                val isEnabled = binding.thirdToggle.isChecked.not()

                val updatedRestrictions = viewModel.getRestrictions().apply {
                    isDiamondGifters = isEnabled
                    if (isEnabled) {
                        isNobody = false
                        isEveryone = false
                    }
                    selectDefaultEveryone()
                }

                viewModel.restrictions.value = updatedRestrictions
                viewModel.updateRestrictions()
            }

            R.id.fourth_toggle_container -> {

                val viewModel = fragment.viewModel
                val binding = fragment.binding
                val isEnabled = binding.fourthToggle.isChecked.not()

                val updatedRestrictions = viewModel.getRestrictions().apply {
                    isNobody = isEnabled
                    if (isEnabled) {
                        isEveryone = false
                        isFollowingOne = false
                        isDiamondGifters = false
                    } else {
                        // Turning Nobody off falls back to Everyone.
                        isEveryone = true
                    }
                    selectDefaultEveryone()
                }

                viewModel.restrictions.value = updatedRestrictions
                viewModel.updateRestrictions()

            }
        }
    }
}
