package profiledi

import android.app.Application
import app.compose2.ProfileGalleryViewModel
import app.featureconfig.RemoteFeatureConfig
import account.AccountRepository
import app.otp.EditPhoneNumberViewModel
import app.util2.PhoneNumberParser
import data.OnItemClickListener
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.profile.ui.otp.OtpViewModel
import resources.ResourceProvider
import app.profile.rooms.ProfileRoomsViewModel
import app.profile3.ProfileSettingsManager
import app.upload.UriUploadPartMapper
import countrycode.CountryCodeLookup
import androidx.fragment.app.Fragment
import io.garbebex.auth.domain.manager.authentication.FirebaseAuthorization
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization
import io.garbebex.profile.ui.edit.root.EditProfileViewModel
import io.profile.domain.entity.EditProfileParameter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import io.garbebex.profile.ui.utils.ProfileUiHelper
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.profile.data.repository.UserSessionStore
import org.koin.core.scope.Scope
import profiledata.AnalyticsTracker
import profilefeed.ProfileFeedItemViewModel
import profilefeed.ProfileFeedViewModel
import profilegifts.ProfileGiftsViewModel
import profilelanguage.LanguageSwitchViewModel
import profileroot.ProfileActionsViewModel
import profileroot.ProfileRootViewModel
import profilestats.ProfileStatsViewModel
import profilestore.ProfilePreferences

/**
 * Koin definitions of the profile view models and preferences.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the fallback branch is 29 (ProfilePreferences).
 */
class ProfileViewModelDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // ProfileUiHelper is not in the tree yet; built through its plain constructor.
        17 -> ProfileUiHelper()
        // ProfileRootViewModel is not in the tree yet; built through its plain constructor.
        18 -> ProfileRootViewModel()
        // ProfileActionsViewModel is not in the tree yet; built through its plain constructor.
        19 -> ProfileActionsViewModel()
        // ProfileFeedViewModel is not in the tree yet; built through its plain constructor.
        20 -> ProfileFeedViewModel()
        // ProfileStatsViewModel is not in the tree yet; built through its plain constructor.
        21 -> ProfileStatsViewModel()
        22 -> ProfileGiftsViewModel((p1 as Scope).get<Application>())
        23 -> {
            val scope = p1 as Scope
            ProfileRoomsViewModel(
                scope.get<UserSessionStore>(),
                scope.get<ProfileSettingsManager>(),
                scope.get<Application>(),
            )
        }
        // The edit-profile screen's view model (EditProfileRootViewModel), from the edit conditions and the fragment
        // EditProfileRootFragment passes (ProfileActionProvider kind 2); its Google button's account picker is shown
        // from that fragment.
        24 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val fragment = params.elementAt<Fragment>(1, Fragment::class)
            EditProfileViewModel(
                editProfileParameter = params.elementAt(0, EditProfileParameter::class),
                profileShare = scope.get(),
                dispatcherProvider = scope.get(),
                updateProfilePicUseCase = scope.get(),
                authUseCase = scope.get(),
                profileRepository = scope.get(),
                settingsRepository = scope.get(),
                countryCodeMapper = scope.get(),
                analytics = scope.get(),
                photoUploader = scope.get<FirebaseAuthorization>(),
                photoDeleter = scope.get<GoogleAuthorization>(parameters = { parametersOf(fragment) }),
                updateProfileUseCase = scope.get(),
                locationProvider = scope.get(),
                appConfig = scope.get(),
                application = scope.get(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            EditPhoneNumberViewModel(
                scope.get<CountryCodeManagerImpl>(),
                scope.get<CountryCodeLookup>(),
                scope.get<Application>(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            ProfileGalleryViewModel(
                scope.get<AnalyticsTracker>(),
                scope.get<UserSessionStore>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<UriUploadPartMapper>(),
                scope.get<Application>(),
            )
        }
        // LanguageSwitchViewModel is not in the tree yet; built through its plain constructor.
        27 -> LanguageSwitchViewModel()
        // ProfileFeedItemViewModel is not in the tree yet; built through its plain constructor.
        28 -> ProfileFeedItemViewModel()
        // The phone page's code sheet (OtpBottomSheetDialog): the number, country and login type it is given, and the
        // sheet itself, on which the permission requester (the view model's ResourceProvider) registers.
        30 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OtpViewModel(
                params.elementAt(0, OtpArgumentModel::class),
                scope.get<OnItemClickListener>(),
                scope.get<OtpManager>(),
                scope.get<ResourceProvider> { parametersOf(params.elementAt<Fragment>(1, Fragment::class)) },
                scope.get<AccountRepository>(),
                scope.get<PhoneNumberParser>(),
                scope.get<Application>(),
            )
        }
        // ProfilePreferences is not in the tree yet; built through its plain constructor.
        else -> ProfilePreferences()
    }
}
