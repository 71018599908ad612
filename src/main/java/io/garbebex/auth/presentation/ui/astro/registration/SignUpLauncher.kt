/*
 * Submits the filled sign-up form for whichever registration route the view model's argument
 * holds, then reports the outcome back through the view model. Invoking the launcher first splits
 * the birth date into day, month and year strings. It then builds the request type that matches
 * the argument (social, phone, TrueCaller or WhatsApp) and runs it through the view model's auth
 * use case on the view model's scope. On success it stores the user and argument on the view
 * model, tracks a completion event and posts an AuthResultEvent whose intent carries the matching
 * authentication method; on failure it posts a ShowMessage.
 */
package io.garbebex.auth.presentation.ui.astro.registration

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.birthdate.BirthDateWrapper
import signup.SignUpForm
import io.garbebex.auth.R
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import io.common.resources.TextProvider
import io.common.resources.toText
import io.common.ui.auth.AuthenticationMethod
import io.profile.api.domain.entity.UserGender
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.signup.AuthResultEvent
import app.signup.ShowMessage
import app.signup.SignUpEvent
import app.signup.SignUpViewModel
import app.user.UserData
import signuprequest.PhoneSignUpRequest
import signuprequest.SocialSignUpRequest
import signuprequest.TrueCallerSignUpRequest
import signuprequest.WhatsAppSignUpRequest

/**
 * Implements a no-argument function type, so an instance can be handed to anything that expects a
 * plain () -> Unit callback; all state it works on lives in the view model and the form.
 */
class SignUpLauncher(
    private val viewModel: SignUpViewModel,
    private val formData: SignUpForm,
) : () -> Unit {

    override operator fun invoke() {
        // Loading is switched on synchronously, before the coroutine starts; the success path and
        // the failure path below each switch it off again with setLoaded.
        viewModel.setLoading()

        val birthDate = formData.birthDate
        // Each part is formatted separately with the default locale, so a birth date of 7 March
        // 1990 gives year "1990", month "03" and day "07"; the original date travels in the
        // wrapper alongside these strings.
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(birthDate)
        val month = SimpleDateFormat("MM", Locale.getDefault()).format(birthDate)
        val day = SimpleDateFormat("dd", Locale.getDefault()).format(birthDate)
        val dateOfBirth = BirthDateWrapper(birthDate, day, month, year)

        viewModel.viewModelScope.launch {
            // The argument is read once here, and that same value picks the request below and is
            // later stored as currentArgument after success.
            val argument = viewModel.argument
            val response = viewModel.authUseCase.run {
                when (argument) {
                    is RegistrationArgument.Social -> {
                        // Gender is mapped to an integer code and sent as that number's string
                        // form.
                        val gender = UserGender.genderMapper.toInt(formData.gender)
                        execute(
                            SocialSignUpRequest(
                                argument.firebaseID,
                                gender = gender.toString(),
                                fullName = formData.name,
                                dateOfBirth = dateOfBirth,
                                fatherName = formData.lastName
                            )
                        )
                    }

                    is RegistrationArgument.Phone -> {
                        val gender = UserGender.genderMapper.toInt(formData.gender)
                        // A missing birth time stays null in the request. A set one is rendered in
                        // the device's time zone, so 14:30 at UTC+5:30 becomes "14:30:00+05:30",
                        // and at a zero offset the XXX part prints "Z".
                        val birthTime = formData.birthTime?.let { date ->
                            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ssXXX")
                            val zonedDateTime = date.toInstant().atZone(ZoneId.systemDefault())
                            zonedDateTime.format(timeFormatter)
                        }
                        execute(
                            PhoneSignUpRequest(
                                userName = formData.name,
                                gender = gender.toString(),
                                dateOfBirth = dateOfBirth,
                                confirmOtpRequest = argument.otp,
                                phone = argument.phone,
                                cntryCode = argument.countryCode.code,
                                birthPlace = formData.birthPlace,
                                birthTime = birthTime,
                                fatherName = formData.lastName
                            )
                        )
                    }

                    is RegistrationArgument.TrueCaller -> {
                        val gender = UserGender.genderMapper.toInt(formData.gender)
                        val birthTime = formData.birthTime?.let { date ->
                            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ssXXX")
                            val zonedDateTime = date.toInstant().atZone(ZoneId.systemDefault())
                            zonedDateTime.format(timeFormatter)
                        }
                        execute(
                            TrueCallerSignUpRequest(
                                name = formData.name,
                                gender = gender.toString(),
                                dateOfBirth = dateOfBirth,
                                phone = argument.user.phoneNumber.ifBlank { "0" },
                                trueCallerId = argument.truecallerId,
                                birthPlace = formData.birthPlace,
                                birthTime = birthTime,
                                fatherName = formData.lastName
                            )
                        )
                    }

                    is RegistrationArgument.Whatsapp -> {
                        val gender = UserGender.genderMapper.toInt(formData.gender)
                        execute(
                            WhatsAppSignUpRequest(
                                name = formData.name,
                                gender = gender.toString(),
                                dateOfBirth = dateOfBirth,
                                confirmOtpRequest = argument.otp,
                                phoneNumber = argument.phone,
                                cntryCode = argument.countryCode.code,
                                fatherName = formData.lastName
                            )
                        )
                    }
                }
            }
            if (response.isSuccess) {
                // The success value is cast to a nullable UserData, so a null user is stored as
                // null instead of failing the cast.
                val user = response.getOrThrow() as UserData?
                viewModel.setLoaded()
                // These fields must be set before the intent is built, because the when below
                // reads currentArgument and userData back from the view model.
                viewModel.apply {
                    userData = user
                    currentArgument = argument
                }
                viewModel.analytics.tracker.trackEvent(
                    event = "Signup_Completed",
                    params = mapOf("Source" to viewModel.source)
                )
                (viewModel.launchers.value as EventLiveData<SignUpEvent>).post(
                    AuthResultEvent(
                        result = Intent().putExtra(
                            "authentication_method_result",
                            viewModel.run {
                                // WhatsApp registrations report the same Phone method as phone
                                // registrations, while social ones report Google with the Firebase
                                // ID as the token.
                                when (val newUser = currentArgument!!) {
                                    is RegistrationArgument.Phone -> {
                                        AuthenticationMethod.Phone(
                                            userId = userData!!.id,
                                            countryCode = newUser.countryCode.code,
                                            phoneNumber = newUser.phone,
                                            otp = newUser.otp
                                        )
                                    }

                                    is RegistrationArgument.Social -> {
                                        AuthenticationMethod.Google(
                                            userId = userData!!.id,
                                            token = newUser.firebaseID
                                        )
                                    }

                                    is RegistrationArgument.TrueCaller -> {
                                        AuthenticationMethod.TrueCaller(
                                            userId = userData!!.id,
                                            countryCode = newUser.user.countryCode,
                                            phoneNumber = newUser.user.phoneNumber
                                        )
                                    }

                                    is RegistrationArgument.Whatsapp -> {
                                        AuthenticationMethod.Phone(
                                            userId = userData!!.id,
                                            countryCode = newUser.countryCode.code,
                                            phoneNumber = newUser.phone,
                                            otp = newUser.otp
                                        )
                                    }
                                }
                            }
                        )
                    )
                )
            }
            // Runs only when the response carries an exception; an exception with no message falls
            // back to the communication_error string.
            response.exceptionOrNull()?.let {
                viewModel.setLoaded()
                (viewModel.launchers.value as EventLiveData<SignUpEvent>).post(
                    ShowMessage(
                        it.message?.toText() ?: TextProvider.ResText(R.string.communication_error)
                    )
                )
            }
        }
    }
}
