/*
 * Sign-up form view that collects two name fields (confirmInput and passwordInput), gender, date
 * and time of birth, and consent, and then builds a SignUpForm from them. The host registers
 * through setListener. That listener must be a SignUpFragment, because the picker launchers and
 * updateSubmitButton cast it to reach its fragment manager, its birthday launcher and its submit
 * button. The pickers are preset from the text in nameInput and emailInput, while the chosen
 * values are kept in dateOfBirth and timeOfBirth. updateSubmitButton enables submit on loose
 * checks, and getFormData applies stricter ones, showing a toast for the first one that fails.
 */
package io.garbebex.auth.presentation.ui.view.form

import io.garbebex.auth.R
import signup.ActionClickableSpan
import signup.LegalLinkAction
import signup.SignUpClickListener
import signup.SignUpFieldCallback
import signup.SignUpForm
import signup.SignUpFormListener
import signup.SignUpTextWatcher
import signup.ToggleCheckListener

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import databinding.FormLayoutBinding
import databinding.AstroSignUpBinding
import androidx.databinding.DataBindingUtil

import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.common.ui.views.style.GradientStyle
import io.profile.api.domain.entity.UserGender

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import fragmentutils.hideKeyboard
import app.profile.launchers.BirthdayDialogLauncher
import timepicker.TimePickerDialog
import viewext.focusAndShowKeyboard
import gradient.applyGradient as setGradientBackground

class SignUpFormView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    companion object {
        const val INITIAL_VALUE = 0

        // Opens the time-of-birth picker preset to the currently entered time
        @JvmStatic
        fun openTimePicker(view: SignUpFormView) {
            // With no listener set the call does nothing; the cast below throws ClassCastException
            // if the listener is not a SignUpFragment.
            val listener = view.listener
            if (listener != null) {
                val tob = view.getTob()
                val callback = SignUpFieldCallback(view, 2)
                val fragment = listener as SignUpFragment
                fragment.hideKeyboard()
                val childFragmentManager = fragment.childFragmentManager
                val bundle = Bundle()
                // The preset is passed as epoch milliseconds under EXTRA_DATE; an empty or
                // unparsable emailInput gives 0L.
                bundle.putLong("EXTRA_DATE", tob?.time ?: 0L)
                val dialog = TimePickerDialog()
                dialog.arguments = bundle
                dialog.onTimeSelected = callback
                dialog.show(childFragmentManager, TimePickerDialog::class.simpleName)
            }
        }

        // Opens the date-of-birth picker preset to the currently entered date
        @JvmStatic
        fun openDatePicker(view: SignUpFormView) {
            val listener = view.listener
            if (listener != null) {
                val dob = view.getDob()
                val callback = SignUpFieldCallback(view, 1)
                val fragment = listener as SignUpFragment
                fragment.hideKeyboard()
                val launcher: BirthdayDialogLauncher = fragment.birthdayDialogLauncher
                val childFragmentManager = fragment.childFragmentManager
                // When nameInput holds no parsable date, the picker opens on the current date
                // instead.
                launcher.showBirthdayPicker(childFragmentManager, dob ?: Date(), callback)
            }
        }
    }

    /**
     * Inflated and attached to this view at once (attachToRoot is true), so every binding field
     * can be used in init.
     */
    internal val binding: FormLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_astro_sign_up_form, this, true)
    internal var listener: SignUpFormListener? = null
    /**
     * Both formats capture the default locale at construction, so the AM/PM marker that timeFormat
     * accepts follows that locale.
     */
    internal val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    internal val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    var gender: UserGender? = null
    /**
     * Set from outside; getDob and getTob read the text fields rather than these properties, so
     * the two can differ.
     */
    var dateOfBirth: Date? = null
    var timeOfBirth: Date? = null

    init {
        binding.nameInput.setOnClickListener(SignUpClickListener(this, 1))
        binding.emailInput.setOnClickListener(SignUpClickListener(this, 2))
        binding.actionText.setOnClickListener(SignUpClickListener(this, 3))
        binding.termsContainer.setOnClickListener(SignUpClickListener(this, 4))
        binding.rememberContainer.setOnClickListener(SignUpClickListener(this, 5))
        binding.rememberCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this, 1))
        binding.subtitleText.setOnClickListener(SignUpClickListener(this, 6))
        binding.titleText.setOnClickListener(SignUpClickListener(this, 7))
        binding.errorText.setOnClickListener(SignUpClickListener(this, 0))
        binding.termsCheckBox.setOnCheckedChangeListener(ToggleCheckListener(binding, 0))
        binding.confirmInput.addTextChangedListener(SignUpTextWatcher(this, 0))
        binding.passwordInput.addTextChangedListener(SignUpTextWatcher(this, 1))

        // Legal Links
        val linkFooterString = context.getString(R.string.terms_and_conditions)
        val linkFooterPrivacyKey = "{{privacy_policy}}"
        val privacyPolicyKey = "{{/privacy_policy}}"
        // substringAfter falls back to the whole string when the opening marker is missing, and
        // substringBefore keeps everything when the closing marker is missing; "Read our
        // {{privacy_policy}}Privacy{{/privacy_policy}}" yields "Privacy".
        val linkPrivacyPolicy = linkFooterString.substringAfter(linkFooterPrivacyKey, linkFooterString)
                .substringBefore(privacyPolicyKey)
        val linkFooterTermsKey = "{{terms_of_service}}"
        val termsOfServiceKey = "{{/terms_of_service}}"
        val linkTermsOfService = linkFooterString.substringAfter(linkFooterTermsKey, linkFooterString)
                .substringBefore(termsOfServiceKey)

        var legalPolicyText: String = linkFooterString
        // Each marker pair and its text is collapsed to the bare link text, so "Read our
        // {{privacy_policy}}Privacy{{/privacy_policy}} and
        // {{terms_of_service}}Terms{{/terms_of_service}}" becomes "Read our Privacy and Terms".
        legalPolicyText = legalPolicyText.replace("$linkFooterPrivacyKey$linkPrivacyPolicy$privacyPolicyKey", linkPrivacyPolicy)
        legalPolicyText = legalPolicyText.replace("$linkFooterTermsKey$linkTermsOfService$termsOfServiceKey", linkTermsOfService)
        val spannableString = SpannableString(legalPolicyText)
        var startIndex = 0
        val privacyLinkKey = LegalLinkAction(this, 0)
        // The span covers the first occurrence of the link text in the cleaned string; in "Read
        // our Privacy and Terms" privacy spans 9 to 16, with the end exclusive.
        startIndex = legalPolicyText.indexOf(linkPrivacyPolicy, startIndex)
        val privacyClickableSpan = ActionClickableSpan(privacyLinkKey)
        spannableString.setSpan(privacyClickableSpan, startIndex, startIndex + linkPrivacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val termLinkKey = LegalLinkAction(this, 1)
        // This search starts again from index 0, so if the terms text also appears earlier, the
        // span lands on that earlier copy; in the example above it covers 21 to 26.
        startIndex = legalPolicyText.indexOf(linkTermsOfService)
        val clickableSpan = ActionClickableSpan(termLinkKey)
        spannableString.setSpan(clickableSpan, startIndex, startIndex + linkTermsOfService.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(binding.footerText) {
            text = spannableString
            // LinkMovementMethod routes taps to the clickable spans; without it the spans render
            // but do not respond.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(context, R.color.brand_primary))
        }
        binding.nameInput.focusAndShowKeyboard()
        binding.emailInput.focusAndShowKeyboard()
    }

    /**
     * Parses nameInput as dd/MM/yyyy, and any failure, including empty text, yields null.
     * SimpleDateFormat is lenient by default, so "31/02/1990" parses as 3 March 1990.
     */
    private fun getDob(): Date? {
        val text = binding.nameInput.text?.toString() ?: ""
        return try {
            dateFormat.parse(text)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Parses emailInput as a 12-hour time with an AM/PM marker; "07:30 PM" becomes 19:30 on 1
     * January 1970 in the default time zone, and a failed parse yields null.
     */
    private fun getTob(): Date? {
        val text = binding.emailInput.text?.toString() ?: ""
        return try {
            timeFormat.parse(text)
        } catch (e: Throwable) {
            null
        }
    }


    internal fun showToast(@StringRes messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * All three options are reset to white first so that only one stays highlighted; a null gender
     * clears the highlight and returns before the submit button is refreshed.
     */
    internal fun updateGenderSelection(gender: UserGender?) {
        this.gender = gender
        // Change background
        binding.subtitleText.setBackgroundResource(R.color.theme_white)
        binding.titleText.setBackgroundResource(R.color.theme_white)
        binding.errorText.setBackgroundResource(R.color.theme_white)
        if (gender == null) {
            return
        }
        // Highlight the option that belongs to the selected gender
        when (gender.ordinal) {
            0 -> binding.subtitleText
            1 -> binding.titleText
            2 -> binding.errorText
            else -> throw NoWhenBranchMatchedException()
        }.let {
            // getDimension returns the resource value converted to pixels as a float.
            val dimen = it.context.resources.getDimension(R.dimen.spacing2)
            val dimen2 = it.context.resources.getDimension(R.dimen.spacing10)
            it.setGradientBackground(dimen2, dimen, GradientStyle.GradientType.Purple)
        }
        updateSubmitButton()
    }

    /**
     * Enables submit only when rememberCheckBox is checked, both name fields are non-blank, and
     * gender and dateOfBirth are set; timeOfBirth is optional. With no listener nothing changes.
     * Otherwise the listener must be a SignUpFragment whose binding is non-null and an
     * AstroSignUpBinding, or the casts throw.
     */
    internal fun updateSubmitButton() {
        val confirm = binding.confirmInput.text
        val password = binding.passwordInput.text
        val isEnabled = binding.rememberCheckBox.isChecked &&
                confirm?.isNotBlank() == true &&
                password?.isNotBlank() == true &&
                gender != null &&
                dateOfBirth != null
        val currentListener = listener
        if (currentListener != null) {
            val fragment = currentListener as SignUpFragment
            (fragment.binding!! as AstroSignUpBinding).submitButton.isEnabled = isEnabled
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns null: consent
     * checkbox, both names non-blank, both names at least 3 characters, gender, date of birth.
     * These checks are stricter than updateSubmitButton, so a first name of "Al" enables submit
     * yet returns null here. Length counts spaces, so "  A" passes.
     */
    fun getFormData(): SignUpForm? {
        val rememberMeChecked = binding.rememberCheckBox.isChecked
        if (!rememberMeChecked) {
            showToast(R.string.sign_up_validation_accept_to_continue)
            return null
        }
        val userName = binding.confirmInput.text
        if (userName.isNullOrBlank()) {
            showToast(R.string.sign_up_validation_please_enter_username)
            return null
        }
        val lastName = binding.passwordInput.text
        if (lastName.isNullOrBlank()) {
            showToast(R.string.sign_up_validation_please_enter_lastname)
            return null
        }
        val firstName = binding.confirmInput.text?.toString() ?: ""
        if (firstName.length < 3) {
            showToast(R.string.sign_up_validation_please_enter_first_name)
            return null
        }
        val nameLastName = binding.passwordInput.text?.toString() ?: ""
        if (nameLastName.length < 3) {
            showToast(R.string.sign_up_validation_please_enter_enter_atleast_3_chars_last_name)
            return null
        }
        val genderValue = gender
        if (genderValue == null) {
            showToast(R.string.sign_up_validation_please_select_gender)
            return null
        }
        val date = dateOfBirth
        if (date == null) {
            showToast(R.string.sign_up_validation_please_select_dateofbirth)
            return null
        }

        val fName = binding.confirmInput.text?.toString() ?: ""
        val lName = binding.passwordInput.text?.toString() ?: ""
        val plba = binding.actionText.text?.toString()
        // timeOfBirth may be null here, and the actionText value is passed unchanged, possibly
        // null.
        return SignUpForm(fName, lName, genderValue, date, timeOfBirth, plba)
    }

    /**
     * Scrolls the enclosing scroll view so [component] is on screen: its focused field when it holds
     * one (the field being typed in stays above the keyboard), else the whole component.
     */
    fun scrollToComponent(component: android.view.View) {
        val target = component.findFocus() ?: component
        val rect = android.graphics.Rect()
        // getDrawingRect gives the rectangle in the target's own coordinates, which is the space
        // requestRectangleOnScreen expects; each ancestor then scrolls as needed.
        target.getDrawingRect(rect)
        target.requestRectangleOnScreen(rect)
    }

    /**
     * Call this before the pickers or updateSubmitButton can act, since they do nothing while
     * listener is null.
     */
    fun setListener(listener: SignUpFormListener) {
        this.listener = listener
    }

}
