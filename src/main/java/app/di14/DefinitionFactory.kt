/*
 * Builds the object for one Koin definition, chosen by a fixed integer index, so one class can act
 * as the creation function for many definitions. Each branch looks up its constructor's
 * dependencies in the given scope and builds one instance. The result is cast to T without a
 * check, so each index must be paired with the T its branch builds. Dependencies are looked up
 * with no qualifier and no parameters, and no branch reads the parameters passed to invoke.
 */
package app.di14

import android.app.Application
import android.content.Context
import app.account.AccountRepository
import app.activityresult.ArgsHolder
import app.analytics.AnalyticsTracker
import app.settings.AppSettings
import app.component.ComponentHolder
import app.compose2.ProfileGalleryViewModel
import app.country.CountryPreferences
import features.FeatureCheck
import app.featureconfig.RemoteFeatureConfig
import app.login.LoginAnalytics
import app.login.LoginViewModel
import preferences.PreferenceHolder
import app.profile.di.RoomViewModel
import io.garbebex.valtara.data.repository.impl.VelveTraRepositoryImpl
import app.profile.mapper.ProfileGiftMapper
import app.profile.mapper.ProfileTypeMapper
import app.profile.mapper.ReviewMapper
import app.profile.mapper.TopFanMapper
import app.profile.mapper2.UserProfileMapper
import app.profile.mapper2.UserProfileMapper2
import app.profile.mapper2.UserProfileV2Mapper
import app.profile.rooms.ProfileRoomsViewModel
import app.profile.state.DeleteAstroConfirmationViewModel
import app.profile3.ProfileSettingsManager
import account.SettingsStore
import app.upload.UriUploadPartMapper
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.ThreadMapper
import app.dm.mapper.ThreadSessionMapper
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import app.util2.PhoneNumberParser
import app.util2.SdkLogger
import analytics3.DependencyScope
import environment.EnvironmentResolver
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.domain.manager.phone.PhoneNumberFetcher
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.profile.ui.bank.BankDetailsViewModel
import io.garbebex.profile.ui.documents.DocumentsViewModel
import io.garbebex.profile.ui.edit.astro.EditAstroProfileViewModel
import io.garbebex.profile.ui.review.ReviewViewModel
import io.garbebex.settings.data.CountryRepository
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockViewModel
import io.garbebex.settings.ui.privacy.block.provider.BlockListProvider
import io.garbebex.settings.ui.privacy.dm.PrivacyAndSafetyDMViewModel
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeViewModel
import io.garbebex.settings.ui.remove.DeleteAccountViewModel
import io.help.ui.components.audio.AudioPlayer
import io.help.ui.components.audio.DefaultMediaExtractor
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.UpdateProfileBankDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics3.AnalyticsManager
import app.upload.DateMapper
import repository.ProfileRepository
import repository.UserProfileRepository
import usecase.DeleteAccountUseCase

/**
 * The index is fixed at construction. The function type has the shape of a Koin definition: a
 * scope plus parameters in, the built instance out.
 */
class DefinitionFactory<T : Any>(private val index: Int) :
    (Scope, ParametersHolder) -> T {
    /**
     * T is erased, so this cast checks nothing here. An index paired with the wrong T fails only
     * where the caller uses the value, with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): T {
        // Each branch is an expression, so the when yields the built object directly. Arguments
        // are looked up left to right, and a missing definition makes Koin throw before the
        // constructor runs.
        return when (index) {
            // Branches that need only a Context get whichever Context definition the scope
            // resolves.
            0 -> PhoneNumberParser(context = scope.get(Context::class, null, null))
            1 -> PhoneNumberFetcher(
                phoneNumberResolver = scope.get(ArgsHolder::class, null, null),
                context = scope.get(Context::class, null, null)
            )
            2 -> OtpManager(context = scope.get(Context::class, null, null))
            3 -> {
                // The feature config is resolved, but the logger does not take it.
                scope.get<RemoteFeatureConfig>(RemoteFeatureConfig::class, null, null)
                // The logger takes no arguments, but the lookup above still runs first, so
                // building it fails if no RemoteFeatureConfig definition can be found.
                SdkLogger()
            }
            4 -> FeatureCheck(
                context = scope.get(Context::class, null, null),
                remoteFeatureConfig = scope.get(RemoteFeatureConfig::class, null, null)
            )
            5 -> LoginViewModel(context = scope.get(Context::class, null, null))
            6 -> LoginAnalytics(tracker = scope.get(AnalyticsManager::class, null, null))
            7 -> DefaultMediaExtractor(context = scope.get(Context::class, null, null))
            8 -> AudioPlayer(context = scope.get(Context::class, null, null))
            // Needs nothing from the scope, and it is the same type that index 12 looks up as its
            // local data source.
            9 -> CountryPreferences()
            10 -> BlockListProvider(repository = scope.get(UserProfileRepository::class, null, null))
            11 -> SettingsStore(
                appSettings = scope.get(AppSettings::class, null, null),
                context = scope.get(Context::class, null, null)
            )
            // Takes three dependencies, one of them the CountryPreferences type that index 9
            // constructs.
            12 -> CountryRepository(
                apiService = scope.get(GarbebexNetworkService::class, null, null),
                localDataSource = scope.get(CountryPreferences::class, null, null),
                context = scope.get(Context::class, null, null)
            )
            // The account repository is named by its full path, so this looks up
            // account.AccountRepository, not the imported app.account one. The preference store's
            // type is inferred from the constructor parameter.
            13 -> DeleteAccountViewModel(
                logoutUseCase = scope.get(LogoutManagerImpl::class, null, null),
                accountRepository = scope.get(account.AccountRepository::class, null, null),
                preferenceStore = scope.get(),
                profileRepository = scope.get(UserSessionStore::class, null, null),
                application = scope.get(Application::class, null, null),
                deleteAccountUseCase = scope.get(DeleteAccountUseCase::class, null, null)
            )
            // Each bare get() infers its type from the matching constructor parameter, so what is
            // looked up follows that constructor's declared parameter types.
            14 -> PrivacyAndSafetyHomeViewModel(scope.get(), scope.get(), scope.get())
            15 -> PrivacyAndSafetyBlockViewModel(scope.get(), scope.get())
            16 -> PrivacyAndSafetyDMViewModel(scope.get(), scope.get())
            17 -> EditAstroProfileViewModel(
                application = scope.get(Application::class, null, null),
                analyticsTracker = scope.get(ProfileRepository::class, null, null)
            )
            // The first argument is looked up by class, and the second by the type inferred from
            // RoomViewModel's second parameter.
            18 -> RoomViewModel(
                scope.get(Application::class, null, null),
                scope.get()
            )
            19 -> DeleteAstroConfirmationViewModel(
                application = scope.get(Application::class, null, null),
                analyticsTracker = scope.get(ProfileRepository::class, null, null)
            )
            // UserSessionStore fills the room repository here, just as it fills the profile
            // repository in index 13 and the session store in 21 and 22.
            20 -> ProfileRoomsViewModel(
                roomRepository = scope.get(UserSessionStore::class, null, null),
                sessionManager = scope.get(ProfileSettingsManager::class, null, null),
                application = scope.get(Application::class, null, null)
            )
            // The analytics tracker here is the imported app.analytics type, as in indices 22 and
            // 24.
            21 -> BankDetailsViewModel(
                userSessionStore = scope.get(UserSessionStore::class, null, null),
                updateProfileBankDetailsUseCase = scope.get(UpdateProfileBankDetailsUseCase::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                application = scope.get(Application::class, null, null)
            )
            22 -> ReviewViewModel(
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                userSessionStore = scope.get(UserSessionStore::class, null, null),
                profileSettingsManager = scope.get(ProfileSettingsManager::class, null, null),
                remoteFeatureConfig = scope.get(RemoteFeatureConfig::class, null, null),
                application = scope.get(Application::class, null, null)
            )
            // Arguments are positional. The first is looked up as profiledata.AnalyticsTracker,
            // which is a different type from the app.analytics tracker the nearby view models
            // receive.
            23 -> ProfileGalleryViewModel(
                scope.get(profiledata.AnalyticsTracker::class, null, null),
                scope.get(UserSessionStore::class, null, null),
                scope.get(RemoteFeatureConfig::class, null, null),
                scope.get(UriUploadPartMapper::class, null, null),
                scope.get(Application::class, null, null)
            )
            24 -> DocumentsViewModel(
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                uriUploadPartMapper = scope.get(UriUploadPartMapper::class, null, null),
                application = scope.get(Application::class, null, null)
            )
            25 -> ReviewMapper(
                dateMapper = scope.get(DateMapper::class, null, null),
                resolver = scope.get(EnvironmentResolver::class, null, null)
            )
            // Builds the repository from a chat network service plus four mappers, each looked up
            // on its own.
            26 -> VelveTraRepositoryImpl(
                chatApi = scope.get(ChatCallNetworkService::class, null, null),
                messageMapper = scope.get(MessageHistoryMapper::class, null, null),
                sessionMapper = scope.get(ThreadSessionMapper::class, null, null),
                threadMapper = scope.get(ThreadMapper::class, null, null),
                uploadMapper = scope.get(UriUploadPartMapper::class, null, null)
            )
            27 -> TopFanMapper()
            // Looks up TopFanMapper, the type index 27 builds with no dependencies. Any index
            // other than 0 to 28, negative ones included, falls to the else branch below and
            // yields a UserProfileMapper.
            28 -> UserProfileV2Mapper(
                giftMapper = scope.get(ProfileGiftMapper::class, null, null),
                profileTypeMapper = scope.get(ProfileTypeMapper::class, null, null),
                topFanMapper = scope.get(TopFanMapper::class, null, null),
                profileMapper = scope.get(UserProfileMapper2::class, null, null)
            )
            else -> UserProfileMapper(
                component = scope.get(ComponentHolder::class, null, null)
            )
        } as T
    }
}
