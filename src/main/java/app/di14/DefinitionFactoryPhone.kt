package app.di14

import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import app.auth.mapper.RecaptchaMapper
import app.auth.nav.OtpViewModel
import app.config7.RequestConfigPair
import config.RemoteConfigNamespace
import app.featureconfig.FeatureConfigSource
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import app.configcache.ConfigCache
import app.featureconfig.RemoteFeatureConfig
import app.gate.BooleanGate
import app.gate.GateProvider
import app.holders.ContentLanguageStore
import app.holders.CredentialsTokenSource
import auth.ColorScheme
import app.holders.FeatureFlags
import app.holders.ProviderHolder
import app.login.LoginAnalytics
import app.login.WorkScheduler
import app.model2.ContentHolder
import app.permission.PermissionRequester
import app.activityresult.ArgsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.profile3.ProfileSettingsManager
import app.signup.SignUpViewModel
import app.util2.PhoneNumberParser
import app.viewmodel.ViewModelHolder
import countrycode.CountryCodeLookup
import io.auth.data.credentials.CredentialsProvider
import io.auth.data.repository.SpamProtectionRepository
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.auth.domain.usecase.RegisterUserUseCase
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.auth.domain.manager.captcha.RecaptchaManager
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.domain.manager.phone.PhoneNumberFetcher
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.auth.presentation.ui.phone.PhoneViewModel
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import io.garbebex.network.service.playintegrity.SpamProtectionNetworkCalls
import io.garbebex.settings.data.CountryCodeManager
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.garbebex.settings.data.CountryRepository
import io.garbebex.settings.ui.general.SettingsViewModel
import io.profile.data.repository.UserSessionStore
import org.koin.core.scope.Scope
import preferences.UserPreferences
import resources.ResourceProvider
import app.prefs.listener.CaptchaPreferenceListener

/**
 * Koin definitions of the phone sign-in screens, spam protection and remote config.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class DefinitionFactoryPhone(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        1 -> {
            val scope = p1 as Scope
            PhoneViewModel(
                scope.get<CountryCodeManagerImpl>(),
                scope.get<CountryCodeLookup>(),
                scope.get<PhoneNumberParser>(),
                scope.get<PhoneNumberFetcher>(),
                scope.get<LoginByPhoneType>(),
                scope.get<ProviderHolder>(),
                scope.get<Application>(),
            )
        }
        2 -> {
            val scope = p1 as Scope
            AstroLoginViewModel(
                scope.get(),
                scope.get<String>(),
                scope.get<AnalyticsTracker>(),
                scope.get(),
                scope.get(),
                scope.get<LoginAnalytics>(),
                scope.get(),
                // The Truecaller manager gets the screen's parameters: its authorization takes the login fragment.
                scope.get<truecaller.TrueCallerManager> { p2 as org.koin.core.parameter.ParametersHolder },
                scope.get(),
                scope.get<UserPreferences>(),
                scope.get<CountryCodeManager>(),
                scope.get<CountryCodeLookup>(),
                scope.get<PhoneNumberParser>(),
                scope.get<PhoneNumberFetcher>(),
                scope.get<LoginByPhoneType>(),
                scope.get(),
                scope.get<Application>(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            SignUpViewModel(
                scope.get<RegistrationArgument>(),
                scope.get<String>(),
                scope.get(),
                scope.get<RegisterUserUseCase>(),
                scope.get<LoginAnalytics>(),
                scope.get<ProviderHolder>(),
                scope.get<Application>(),
            )
        }
        4 -> {
            val scope = p1 as Scope
            OtpViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        6 -> {
            val scope = p1 as Scope
            SpamProtectionRepository(
                scope.get<SpamProtectionNetworkCalls>(),
                scope.get<RecaptchaMapper>(),
            )
        }
        7 -> {
            val scope = p1 as Scope
            WorkScheduler(
                scope.get<Context>(),
                scope.get<RemoteFeatureConfig>(),
            )
        }
        8 -> {
            val scope = p1 as Scope
            RecaptchaManager(
                scope.get<Context>(),
                scope.get<SpamProtectionRepository>(),
                scope.get<ColorScheme>() as CredentialsTokenSource,
                scope.get<CaptchaPreferenceListener>(),
                scope.get<RemoteFeatureConfig>(),
            )
        }
        // GateProvider is not in the tree yet; built through its plain constructor.
        9 -> GateProvider()
        10 -> {
            val scope = p1 as Scope
            BooleanGate(
                scope.get<Boolean>(),
            )
        }
        11 -> {
            val scope = p1 as Scope
            CountryCodeManagerImpl(
                scope.get<Context>(),
                scope.get<CountryRepository>(),
            )
        }
        13 -> {
            val scope = p1 as Scope
            // The screen (an ArgsHolder) is the parameter; the permission requester registers on it.
            val argsHolder = (p2 as ParametersHolder).elementAt<ArgsHolder>(0, ArgsHolder::class)
            SettingsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<PermissionRequester> { parametersOf(argsHolder) },
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        14 -> {
            val scope = p1 as Scope
            RemoteFeatureConfig(
                scope.get<RequestConfigPair>(RemoteConfigNamespace.configNamespace),
            )
        }
        // RemoteFeatureConfig's source: Firebase Remote Config beside the server's feature config.
        15 -> {
            val scope = p1 as Scope
            RequestConfigPair(Firebase.remoteConfig, scope.get<FeatureConfigSource>())
        }
        // ConfigCache is not in the tree yet; built through its plain constructor.
        else -> ConfigCache()
    }
}
