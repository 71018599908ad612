/*
 * Builds and drives the astro profile form. It reads an optional AstroProfile from the activity
 * intent, stores it in EditAstroProfileViewModel, fills the inputs and sets up the avatar,
 * toolbar, pickers and dialogs. Date and time of birth live in the inputs as display text and are
 * parsed back by parseDateInput and parseTimeInput, which SyvaNexClickListener calls when save is
 * tapped. That listener hands the built profile to the view model; errorEvent resets the save
 * button and shows a toast, and successEvent closes the activity. Gender is held in the view
 * model, not taken from the input text.
 */
package io.garbebex.profile.ui.edit.astro

import app.common.viewmodel.AppViewModel
import io.garbebex.profile.R
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.avatar.FallbackInfo
import avatar.loadImage
import callbacks.HomeToolbarListener
import callbacks.Provider
import app.base3.BaseDataBindingActivity
import app.ui.transition.TransitionConfig
import app.binding.EditProfileBinding
import app.ui.binding2.BaseBindingFragment
import insets.setEdgePadding
import insets.doOnKeyboardChange
import io.common.resources.TextProvider
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.UserGender
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class EditAstroProfileFragment : BaseBindingFragment<EditProfileBinding>(R.layout.fragment_astro_edit_profiles) {

    override fun createComponent(): AppViewModel = astroViewModel

    /**
     * Public so SyvaNexClickListener can read the stored profile and gender and call updateAstro.
     */
    val astroViewModel: EditAstroProfileViewModel by viewModel()

    // Seed for the avatar placeholder when there is no profile yet
    private val defaultNameLazy by lazy {
        // A fresh random id for each fragment instance, created only on first use, so the
        // placeholder stays the same while this fragment lives.
        UUID.randomUUID().toString()
    }


    /**
     * These are display formats for the two inputs, and parsing uses the same patterns, so picked
     * text such as "05/03/1990" or "07:30 PM" reads back without loss.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    // The toolbar's actions (AppNavigator, app.di23.DefinitionDispatcher 1), from the parameters it reads: the context, the
    // transition config (its back action finishes the screen) and the activity's login flow.
    private val toolbarListener: HomeToolbarListener by inject {
        // by inject resolves lazily, so these parameters are built on first access in
        // onViewCreated, when context and activity exist; the cast throws if the host is not a
        // BaseDataBindingActivity.
        parametersOf(
            requireContext(),
            TransitionConfig("ASTRO_EDIT_PROFILE", null, null, object : Provider { override fun invoke(): Any? = requireActivity().finish() }, 46),
            (requireActivity() as BaseDataBindingActivity<*>).loginFlow,
        )
    }

    fun parseDateInput(): Date? {
        // Any throwable inside becomes null: a ParseException for text such as "", or a missing
        // binding. Callers therefore treat unreadable text as no date.
        return runCatching {
            dateFormat.parse(binding!!.nameInput.inputText)
        }.recoverCatching {
            null
        }.getOrThrow()
    }

    fun parseTimeInput(): Date? {
        // Failures here also give null. A successful parse keeps only the hour and minute, on the
        // formatter's default date.
        return runCatching {
            timeFormat.parse(binding!!.usernameInput.inputText)
        }.recoverCatching {
            null
        }.getOrThrow()
    }

    fun setGenderInput(gender:UserGender?) {
        // UNKNOWN and null both map to no label, which clears the input to an empty string.
        val genderString:String? = when (gender) {
            UserGender.MALE ->{
                getString(R.string.male)
            }
            UserGender.FEMALE ->{
                getString(R.string.female)
            }
            UserGender.OTHER ->{
                getString(R.string.others)
            }
            UserGender.UNKNOWN, null -> null
        }
        binding!!.locationInput.setInput(genderString ?:"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Profile passed to the activity; null when a new astro profile is created
        val astroProfile: AstroProfile? = requireActivity().intent.getParcelableExtra("ASTRO_PROFILE")
        astroViewModel.astroProfile = astroProfile

        //Avatar Loading
        val fallbackInfo:FallbackInfo = if (astroProfile == null) {
            FallbackInfo("No Name", defaultNameLazy)
        } else {
            // The seed joins id and first name, e.g. id 42 with "Ana" gives "42Ana", so each saved
            // profile keeps its own placeholder.
            FallbackInfo("${astroProfile.firstName} ${astroProfile.lastName}", "${astroProfile.id}${astroProfile.firstName}")
        }
        binding!!.avatarImage.loadImage("", 0, fallbackInfo )


        if (astroProfile != null) {
            //Save Gender from Profile
            astroViewModel.gender = UserGender.fromValue(astroProfile.gender)
            with(binding!!) {
                // Load User Profile
                emailInput.setInput(astroProfile.firstName)
                websiteInput.setInput(astroProfile.lastName)

                nameInput.setInput(astroProfile.formatDob())
                usernameInput.setInput(astroProfile.formatTob())

                phoneInput.setInput(astroProfile.pob)
                setGenderInput(astroViewModel.gender)

                // Checked when a named profile has no time of birth
                val isProfilePrivate = astroProfile.firstName.isNotBlank()
                        && astroProfile.formatTob().isBlank()
                privateCheckbox.isChecked = isProfilePrivate
                usernameInput.isEnabled = !isProfilePrivate
            }
        }


        // Form Header
        with(binding!!) {
            // Chosen from the view model's stored profile, which was set just above from the
            // intent.
            val title = if (astroViewModel.astroProfile == null) {
                R.string.complete_your_profile
            } else {
                // Edit Profile
                R.string.edit_profile
            }
            // The toolbar takes the view model's formState badge state.
            toolbar.setViewModel(astroViewModel.formState)
            toolbar.setConfiguration(HomeToolbarConfiguration(TextProvider.ResText(title), TextProviderFactory()))
            toolbar.setListener(toolbarListener)
        }

        //Apply Edge-To-Edge Insets
        with(binding!!) {
            toolbar.setEdgePadding(6, true)
            footerContainer.setEdgePadding(9, false)
            // handle keyboard
            formContainer.doOnKeyboardChange { _ ->
                scrollView.smoothScrollTo(0, scrollView.bottom)
            }
        }

        with(binding!!) {
            saveButton.setOnClickListener(SyvaNexClickListener(this@EditAstroProfileFragment))

            nameInput.setOnClickListener {
                // Seeds the picker with the current text, or with now when that text can't be
                // parsed. The month passed in and back is 0-based, as Calendar's is.
                val calendar = Calendar.getInstance().apply { parseDateInput()?.let { time = it } }
                DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // Only the date part is written back, in the dd/MM/yyyy display format.
                    nameInput.setInput(dateFormat.format(calendar.time))
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }

            usernameInput.setOnClickListener {
                val calendar = Calendar.getInstance().apply { parseTimeInput()?.let { time = it } }
                // The false flag asks for a 12-hour clock, matching the hh:mm a text written back.
                TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    usernameInput.setInput(timeFormat.format(calendar.time))
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
            }

            // handle layout outside touch
            formContainer.setOnClickListener {
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                // The window token comes from the tapped container; if the system service is null,
                // nothing happens.
                inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
            }
            // Checking disables the time input without clearing its text, and unchecking enables
            // it again.
            privateCheckbox.setOnCheckedChangeListener { _, isChecked ->
                usernameInput.isEnabled = !isChecked
            }

            locationInput.setOnClickListener {
                // The tapped row index picks from UserGender.values(), so the three labels must
                // match the enum's first three constants in declaration order.
                val genders = UserGender.values()
                val labels = arrayOf(getString(R.string.male), getString(R.string.female), getString(R.string.others))
                AlertDialog.Builder(requireContext())
                    .setItems(labels) { _, which ->
                        astroViewModel.gender = genders[which]
                        setGenderInput(astroViewModel.gender)
                    }
                    .show()
            }

            phoneInput.setOnClickListener {
                // A plain text field prefilled with the current place. Only OK copies its text
                // back, so dismissing the dialog keeps the old value.
                val placeField = EditText(requireContext()).apply { setText(phoneInput.inputText) }
                AlertDialog.Builder(requireContext())
                    .setView(placeField)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        phoneInput.setInput(placeField.text.toString())
                    }
                    .show()
            }
        }

        with(binding!!) {
            // Existing profiles show the field titles without the required marker
            if (astroViewModel.astroProfile != null) {
                val nameRequiredText = getString(R.string.name_required)
                // removeSuffix drops one trailing asterisk, e.g. "Name*" becomes "Name", and
                // leaves text without one unchanged.
                nameInput.setTitle(nameRequiredText.removeSuffix("*"))
                val pronounRequiredText = getString(R.string.gender_required)
                locationInput.setTitle(pronounRequiredText.removeSuffix("*"))
                val phoneRequiredText = getString(R.string.phone_required)
                phoneInput.setTitle(phoneRequiredText.removeSuffix("*"))
            }
        }


        // Observed with the view lifecycle, so delivery stops once the view is destroyed. The view
        // model also sends its success text here, which ends the loading state as well.
        astroViewModel.errorEvent.observe(
            viewLifecycleOwner, Observer { message: String ->
                binding!!.saveButton.setLoading(false)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        )
        // Finishing the activity closes the editor after a save; the posted value itself is
        // ignored.
        astroViewModel.successEvent.observe(
            viewLifecycleOwner, Observer { _: Boolean ->
                requireActivity().finish()
            }
        )

    }

}
