/*
 * Holds the edit-profile form and drives loading, validating and saving a profile. Each editable
 * field calls refreshSaveEnabled on change, which compares the form with the last profile held in
 * proxyLiveData. proxyLiveData is fed from uiState whenever a ProxyUpdated action passes through
 * it. The profile comes straight from the constructor parameter or from a fetch started in init.
 * Fetching, saving and auth handling run aliased top-level bodies on Dispatchers.IO inside
 * viewModelScope, and failures become toast text through buildErrorMessage.
 */
package io.garbebex.profile.ui.edit.root

import io.garbebex.profile.R
import io.garbebex.analytics.service.GarbebexAnalyticsService as AnalyticsService
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.K_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.BadgeState
import config.AppConfig
import countrycode.CountryCodeLookup
import dispatch.DispatcherProvider
import io.auth.domain.entity.CountryCode
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.garbebex.profile.ui.utils.ActionObservableField
import io.garbebex.profile.ui.utils.ProfileImageHandler
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.profile.api.domain.entity.UserGender
import io.profile.api.editor.EditProfileProxy
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.EditProfileParameter
import io.profile.domain.exceptions.LastNameDigitsOnlyException
import io.profile.domain.exceptions.LastNameMinLengthException
import io.profile.domain.exceptions.ProfileUpdatingException
import io.profile.domain.exceptions.ProfileUpdatingException.UpdatingStep
import io.profile.domain.exceptions.UserNameDigitsOnlyException
import io.profile.domain.exceptions.UserNameMinLengthException
import io.profile.domain.exceptions.UsernameContainsDotException
import io.profile.domain.usecase.LinkEmailUseCase
import io.profile.domain.usecase.UpdateProfilePicUseCase
import io.profile.domain.usecase.UpdateUserProfileUseCase
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.garbebex.valtara.component.location.LocationProviderImpl as LocationProvider
import auth.login.FirebaseLogin
import auth.login.GoogleLogin
import auth.login.LoginCredentials
import photo.PhotoActions
import app.profile.edit2.CancelAction
import app.profile.edit2.ProxyUpdated
import profilestate.LoadingAction
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import io.garbebex.profile.ui.edit.root.onFirebaseAuthReceive as onFirebaseAuthReceiveBody
import io.garbebex.profile.ui.edit.root.onGoogleAuthReceive as onGoogleAuthReceiveBody
import io.garbebex.profile.ui.edit.root.updateProfile as updateProfileBody
import io.garbebex.profile.ui.edit.root.getOwnUserProfile as getOwnUserProfileBody

class EditProfileRootViewModel(
        editProfileParameter: EditProfileParameter,
        val profileShare: ProfileImageHandler,
        val dispatcherProvider: DispatcherProvider,
        internal val updateProfilePicUseCase: UpdateProfilePicUseCase,
        internal val authUseCase: UpdateUserProfileUseCase,
        internal val profileRepository: UserSessionStore,
        private val settingsRepository: CountryCodeManagerImpl,
        @JvmField val countryCodeMapper: CountryCodeLookup,
        private val analytics: AnalyticsService,
        internal val photoUploader: PhotoActions,
        internal val photoDeleter: PhotoActions,
        internal val updateProfileUseCase: LinkEmailUseCase,
        private val locationProvider: LocationProvider,
        appConfig: AppConfig,
        application: Application
) : AppViewModel(application) {

    /**
     * Starts as CancelAction.INSTANCE and carries LoadingAction and ProxyUpdated. init and
     * updateProfile set it directly, while handleAuthResult posts to it.
     */
    val uiState = K_2<Any>(CancelAction.INSTANCE)
    val saveEnabled = MutableLiveData<Boolean>()
    /**
     * handleAuthResult posts mapped error texts here.
     */
    val toastMessage = MutableLiveData<String?>()
    val countryCode = MutableLiveData<CountryCode?>()
    val birthDateFormatter: ObservableField<String> = ObservableField()
    internal val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Each of these fields re-runs refreshSaveEnabled when its value changes, so editing any of
     * them re-evaluates saveEnabled at once.
     */
    val username = ActionObservableField<String> { refreshSaveEnabled() }
    val bio = ActionObservableField<String> { refreshSaveEnabled() }
    val firstName = ActionObservableField<String> { refreshSaveEnabled() }

    val location = ActionObservableField<String> { refreshSaveEnabled() }
    val website = ActionObservableField<String> { refreshSaveEnabled() }
    val gender = ActionObservableField<UserGender> { refreshSaveEnabled() }
    val dateOfBirthText = ActionObservableField<String> { refreshSaveEnabled() }
    val birthDate = ActionObservableField<String> { refreshSaveEnabled() }
    val lastName = ActionObservableField<String> { refreshSaveEnabled() }
    val email = ActionObservableField<String> { refreshSaveEnabled() }
    val countryCodeName: ObservableField<String> = ObservableField()

    val countryDisplay = ObservableField<Boolean>()
    val bioText = ObservableField<Boolean>()
    // Whether the phone field takes typing (the edit form's binding reads it); unset, the number is
    // changed only through its linking flow.
    val phoneInputEnabled = ObservableField<Boolean>()

    /**
     * Both values are the handler's own state objects, so adjustUserProfileImage changes reach the
     * bindings directly.
     */
    val profilePicture = profileShare.imageState
    val coverPicture = profileShare.imageTypeState

    /**
     * This is the baseline refreshSaveEnabled compares against: the profile last loaded or saved.
     * It is null until the first ProxyUpdated arrives.
     */
    @JvmField internal val proxyLiveData = MediatorLiveData<EditProfileProxy>()

    val validationState = BadgeState()

    val eventSource = EventLiveData<Any?>()

    init {
        // Each uiState change re-runs refreshSaveEnabled, a loaded or saved profile (ProxyUpdated)
        // first becoming the proxy. A MediatorLiveData only observes its sources while it has an
        // active observer itself (the edit form).
        proxyLiveData.addSource(uiState) { action -> if (action is ProxyUpdated) proxyLiveData.value = action.proxy; refreshSaveEnabled() }

        // ByProfileProxy posts ProxyUpdated, which is applied on a later main-thread pass, and
        // sets the avatar from the gender and image path. ByRequest shows loading at once and
        // starts the fetch.
        when (val profile = editProfileParameter) {
            is EditProfileParameter.ByProfileProxy -> profile.editProfile.let { editProfile ->
                uiState.postValue(ProxyUpdated(editProfile))
                // FEMALE picks the female drawable, and every other gender picks the male one.
                val imageResId = genderAvatarResId(editProfile.gender)
                profileShare.adjustUserProfileImage(imageResId, editProfile.imagePath)
            }
            is EditProfileParameter.ByRequest -> {
                uiState.value = LoadingAction
                getOwnUserProfile()
            }
        }
    }

    /**
     * Save is enabled when username and first name are filled and any field differs from the loaded profile.
     */
    fun refreshSaveEnabled() {
        // With no proxy yet, every proxy field reads as null. So a username of "ann" and a first
        // name of "Ann" enable Save, because null differs from "ann". Once the proxy matches every
        // compared field, Save turns off. The birth time is normalised first: in a UTC+2 zone,
        // "07:30 PM" becomes "19:30:00+02:00" before it is compared with proxy.birthTime.
        val proxy = proxyLiveData.value
        val isEnabled = username.get().isNullOrBlank().not()
                && firstName.get().isNullOrBlank().not()
                && (
                proxy?.nickname != username.get()
                        || proxy?.name != firstName.get()
                        || proxy?.lastName != lastName.get()
                        || proxy?.bio != bio.get()
                        || proxy?.birthDate != dateOfBirthText.get()
                        || proxy?.gender != gender.get()
                        || proxy?.place != location.get()
                        || proxy?.birthTime != formatBirthDate(birthDate.get())

                )

        // Setting a value directly on LiveData needs the main thread, so this method must be
        // called from it.
        saveEnabled.value = isEnabled
    }

    /**
     * Sets the country code, falling back to the saved country when none is given.
     */
    fun setCountryCode(code: CountryCode?) {
        // When the code is null, the saved country code string is resolved through
        // countryCodeMapper. postValue lets this run from any thread.
        val countryCode = code ?: countryCodeMapper.findByCode(settingsRepository.getCountryCode())

        this.countryCode.postValue(countryCode)
    }

    fun updateProfile() {
        // Loading is set on the calling (main) thread before the IO coroutine starts, so the UI
        // shows progress before any network work begins.
        uiState.value = LoadingAction
        viewModelScope.launch(Dispatchers.IO) {
            updateProfileBody()
        }
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    private fun getOwnUserProfile() = viewModelScope.launch(Dispatchers.IO) {
        getOwnUserProfileBody()
    }

    private fun onGoogleAuthReceive(credentials: GoogleLogin) = viewModelScope.launch(Dispatchers.IO) {
        onGoogleAuthReceiveBody(credentials)
    }

    private fun onFirebaseAuthReceive(credentials: FirebaseLogin) = viewModelScope.launch(Dispatchers.IO) {
        onFirebaseAuthReceiveBody(credentials)
    }

    /**
     * Delegates to the companion version, passing this view model so it can resolve string
     * resources.
     */
    internal fun buildErrorMessage(e: Throwable): String = buildErrorMessage(this, e)

    internal fun genderAvatarResId(gender: UserGender): Int = Companion.genderAvatarResId(gender)

    /** The outcome of a Google sign-in started through photoUploader/photoDeleter. */
    fun onAuthReceive(result: Either<LoginCredentials>) {
        handleAuthResult(this, result)
    }

    companion object {
        /**
         * Only a ProfileUpdatingException gets a message tied to its step. USER_DETAILS_UPDATING
         * maps four validation causes, and the username steps map the dot cause. An ApiException
         * with a non-empty message shows that message as it is; anything else falls back to the
         * generic error. For example, a USERNAME_VERIFYING failure whose cause is
         * ApiException("taken") gives "taken", and the same failure with an empty message gives
         * error_to_change_profile.
         */
        fun buildErrorMessage(viewModel: EditProfileRootViewModel, e: Throwable): String {
            return if (e is ProfileUpdatingException) {
                when (e.step) {
                    UpdatingStep.USER_DETAILS_UPDATING -> {
                        val cause = e.cause
                        when {
                            cause is UserNameMinLengthException -> viewModel.getString2(R.string.validation_message_user_name_min_length)
                            cause is UserNameDigitsOnlyException -> viewModel.getString2(R.string.validation_message_username_digits)
                            cause is LastNameDigitsOnlyException -> viewModel.getString2(R.string.validation_message_lastname_digits)
                            cause is LastNameMinLengthException -> viewModel.getString2(R.string.validation_message_last_name_min_length)
                            cause is ApiException -> if (cause.message.isNullOrEmpty()) viewModel.getString2(R.string.error_to_change_profile) else cause.message!!
                            else -> viewModel.getString2(R.string.error_to_change_profile)
                        }
                    }
                    UpdatingStep.USERNAME_UPDATING, UpdatingStep.USERNAME_VERIFYING -> {
                        val cause = e.cause
                        when {
                            cause is UsernameContainsDotException -> viewModel.getString2(R.string.string_proile_username_contains_dot_error_message)
                            cause is ApiException -> if (cause.message.isNullOrEmpty()) viewModel.getString2(R.string.error_to_change_profile) else cause.message!!
                            else -> viewModel.getString2(R.string.error_to_change_profile)
                        }
                    }
                    else -> viewModel.getString2(R.string.error_to_change_profile)
                }
            } else {
                viewModel.getString2(R.string.error_to_change_profile)
            }

        }
        /**
         * On success, GoogleLogin starts its handler without a loading state, while FirebaseLogin
         * posts LoadingAction first. Any other credential type is ignored. The error check runs
         * separately from the success branch, so a failure only posts toast text.
         */
        fun handleAuthResult(viewModel: EditProfileRootViewModel, either: Either<LoginCredentials>) {

            if (either.isSuccess()) {

                when (val credentials = either.value) {
                    is GoogleLogin -> viewModel.onGoogleAuthReceive(credentials)
                    is FirebaseLogin -> {
                        viewModel.uiState.postValue(LoadingAction)
                        viewModel.onFirebaseAuthReceive(credentials)
                    }
                }
            }
            either.exceptionOrNull()?.let { viewModel.toastMessage.postValue(viewModel.buildErrorMessage(it)) }

        }
        /**
         * Turns a 12-hour "hh:mm a" time into "HH:mm:ssXXX" in the system zone. Null gives an
         * empty string, and text that fails to parse, such as "abc", comes back unchanged.
         */
        internal fun formatBirthDate(date: String?): String {
            if (date == null) return ""

            return try {
                val outputFormat = DateTimeFormatter.ofPattern("HH:mm:ssXXX")

                val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                val birthDate = dateFormat.parse(date)

                // A time-only parse yields an instant on the epoch day in the default zone, so the
                // printed offset is the zone's offset on that day.
                val instant = birthDate.toInstant()
                val zoneId = ZoneId.systemDefault()

                instant.atZone(zoneId).format(outputFormat)
            } catch (e: Throwable) {
                date
            }
        }
        private fun genderAvatarResId(gender: UserGender): Int {

             // Any gender other than FEMALE, including unknown values, falls through to the male
             // drawable.
             return if (gender == UserGender.FEMALE) {
                 R.drawable.ic_profile_user_female
             } else {
                 R.drawable.ic_profile_male_user

             }
        }

    }
}
