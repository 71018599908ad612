/*
 * Carries out one of several edit-profile screen actions, chosen by kind, against the fragment it
 * is built with. It shows birthday, gender and time pickers, starts a camera capture, finishes the
 * activity, navigates, or returns Koin parameter holders. Picker results go to
 * ProfileFieldObserver instances, which write them back into the fragment's view model or inputs.
 * Some kinds chain to others: dismissing the gender dialog runs kind 7, and the transition config
 * built by kind 5 holds kind 8. Kinds 2 to 5 return a ParametersHolder, and the remaining kinds
 * return Unit after their side effect.
 */
package app.profile.edit2

import io.garbebex.app.R

import android.os.Bundle
import android.os.Parcelable
import org.koin.core.parameter.ParametersHolder
import navigation.ActionEvent
import timepicker.TimePickerDialog
import org.koin.core.parameter.parametersOf
import app.ui.transition.TransitionConfig
import io.garbebex.profile.ui.edit.dialogs.BirthdayPickConfiguration
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.profile.api.editor.EditProfileProxy
import io.profile.domain.entity.EditProfileParameter
import app.picker.BirthdayPickDialogFragment
import app.picker.GenderPickDialogFragment
import navigation.navigateTo
import functions.ValueCallback2
import imagepicker.CameraImageCapture

class ProfileActionProvider(
    val fragment: EditProfileRootFragment,
    val kind: Int
) : callbacks.Provider {

    /**
     * Runs the branch for kind with the fragment as receiver, so a bare this inside refers to the
     * fragment and not to this provider.
     */
    override fun invoke(): Any {
        with(fragment) {
            when (kind) {
                0 -> {
                    val isDobUpdated = (viewModel.proxyLiveData.value as EditProfileProxy?)?.isDobUpdated
                    // A missing proxy is treated like an already updated birthday
                    if (isDobUpdated != false) {
                        val dob = (viewModel.proxyLiveData.value as EditProfileProxy?)?.birthDate
                        // The picker is skipped only when the birthday is marked updated, or there
                        // is no proxy, and a non-blank birth date is already stored. For example,
                        // isDobUpdated true with a stored date returns at once, while isDobUpdated
                        // false always reaches the picker.
                        if (dob.isNullOrBlank().not()) {
                            return Unit
                        }
                    }
                    // Any Throwable from parsing leaves date null, including a null birth date
                    // read as empty text, so the picker gets no current date.
                    val date = try {
                        viewModel.dateFormat.parse(viewModel.birthDate.get() as String? ?: "")
                    } catch (e: Throwable) {
                        null
                    }
                    // Resolves the launcher before the picker is shown
                    birthdayLauncherLazy.value
                    val dialog = BirthdayPickDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putParcelable("EXTRA_CONFIGURATION", BirthdayPickConfiguration(currentDate = date))
                    }
                    // The chosen date goes to observer kind 9, which rejects future dates with a
                    // toast.
                    dialog.onDateSelected = ProfileFieldObserver(this, 9)
                    dialog.show(childFragmentManager, BirthdayPickDialogFragment::class.simpleName)
                }
                1 -> {
                    val proxy = viewModel.proxyLiveData.value as EditProfileProxy?
                    if (proxy != null && !proxy.isGenderUpdated) {
                        // The gender dialog opens only for a loaded proxy whose gender is not yet
                        // updated. The arrow drawable swapped here is set back to ic_drop_down by
                        // kind 7 when the dialog is dismissed.
                        binding.dobInput.setDrawableRight(resources.getDrawable(R.drawable.ic_down_arrow_blue))
                        val dialog = GenderPickDialogFragment()
                        dialog.onGenderSelected = ProfileFieldObserver(this, 6)
                        dialog.onDismissCallback = { ProfileActionProvider(this, 7).invoke() }
                        dialog.showDialog(childFragmentManager)
                    }
                }
                2 -> {
                    // Falls back to EditProfileParameter.ByRequest when the activity intent has no
                    // EXTRA_PROFILE_CONDITIONS, and the fragment is passed as the second
                    // parameter.
                    val conditions =
                        requireActivity().intent.getParcelableExtra<Parcelable>("EXTRA_PROFILE_CONDITIONS") ?: EditProfileParameter.ByRequest
                    return parametersOf(conditions, this)
                }
                3 -> {
                    // Kinds 3 and 4 both supply only the activity's result registry.
                    return parametersOf(requireActivity().activityResultRegistry)
                }
                4 -> {
                    return parametersOf(requireActivity().activityResultRegistry)
                }
                5 -> {
                    // Builds the holder from a mutable list of the context, a transition config
                    // whose callback is this provider's kind 8 (finishing the activity), and
                    // extraParameter().
                    return ParametersHolder(
                        arrayOf<Any?>(
                            requireContext(),
                            TransitionConfig("PROFILE", null, null, ProfileActionProvider(this, 8), 46),
                            extraParameter()
                        ).toMutableList()
                    )
                }
                6 -> {
                    // The taken photo goes to ProfileFieldObserver kind 10, which starts cropping it.
                    CameraImageCapture.captureImage(cameraLazy.value, object : ValueCallback2 {
                        override fun invoke(p1: Any?): Any? = ProfileFieldObserver(fragment, 10).invoke(p1)
                    })
                }
                7 -> {
                    binding.dobInput.setDrawableRight(resources.getDrawable(R.drawable.ic_drop_down))
                }
                8 -> {
                    requireActivity().finish()
                }
                9 -> {
                    val date = try {
                        timeFormat.parse(binding.emailInput.inputText)
                    } catch (e: Throwable) {
                        null
                    }
                    val dialog2 = TimePickerDialog()
                    dialog2.arguments = Bundle().apply {
                        // Unparseable or empty text gives the picker 0L as its preset.
                        putLong("EXTRA_DATE", date?.time ?: 0L)
                    }
                    // The chosen time is formatted back into the input by observer kind 7, which
                    // also unchecks the check box.
                    dialog2.onTimeSelected = ProfileFieldObserver(this, 7)
                    dialog2.show(childFragmentManager, TimePickerDialog::class.simpleName)
                }
                else -> {
                    // Every kind not handled above, such as 10 or a negative one, navigates to the
                    // place destination.
                    navigateTo(ActionEvent(R.id.action_editProfileHost_to_place))
                }
            }
        }
        // Kinds 2 to 5 return early with parameters, and kind 0 returns Unit early when no picker
        // is needed.
        return Unit
    }
}
