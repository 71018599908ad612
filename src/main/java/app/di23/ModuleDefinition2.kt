/*
 * Supplies the Koin registration bodies, bean options and small UI lambdas that other code builds
 * by passing a fixed selector. Module branches take a Module and register factories and singles
 * whose builders come from ModuleDefinition, DefinitionDispatcher and ConstructorDefinition
 * instances, each picked by its own number. Option branches take a BeanDefinition and add
 * secondary types, so one bean can be resolved under more than one type. Branches 4 and 25 create
 * option instances of this same class and pass them along with the definitions they register. The
 * remaining branches map an IntSize to an IntOffset, negate an Int, or ignore their argument and
 * return a constant.
 */
package app.di23

import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import profilestatus.ProfileStatusFetcher
import app.auth.data.AuthPreferences
import account.AuthRepository
import authorization.AuthorizationRepository
import app.beautification.DefaultSliderSize
import attributes.AttributeProvider
import app.auth.qualifier.CredentialsQualifier
import app.data.settings.DataStoreKeys
import di.ModuleDefinitions as ConstructorDefinition
import app.device.DevicePreferences
import utm.UtmValueStorage as DeviceRepository
import app.download2.DownloadManagerHelper
import app.fcm.handler.AppsFlyerUninstallHandler
import app.fcm.handler.FcmHandlerRegistry
import app.fcm.handler.LiveRoomPushHandler
import app.fcm.handler.NotificationFilter
import app.fcm.handler.NotificationMarker
import app.fcm.handler.NotificationRepository
import app.fcm.handler.NotificationStatus
import app.fcm.handler.NotificationTopics
import app.holders.ContentLanguageStore
import app.holders.FeatureFlags
import app.holders.FeedPolicy
import app.holders.ProviderHolder
import app.holders.ServiceHolder
import app.holders.WindowFlags
import app.profile.attributes.DeviceParams
import app.config.LifecycleOwnerBinder
import app.animation.Interpolation
import app.deviceparams.DeviceParamsSource
import app.notification.RemoteNotificationView
import app.storage.ClockProvider
import app.storage.PreferenceStore
import app.prefs.listener.CaptchaPreferenceListener
import app.profile.attributes.UserAttributesProvider
import app.common.viewmodel.AppViewModelFactory
import app.holders.AppNavigator
import app.profile.viewmodel.ProfileViewModel
import app.prompt.NotificationPromptManager
import ixtaria.IxtaRia
import app.settings.AppSettings
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import app.storage2.ThumbnailStorage
import app.types.TypeBuilder
import app.widget.LanguageWidgetPrefs
import com.acutecoder.pdfviewer.compose.ui.PdfToolBarMenuItem
import io.auth.data.credentials.CredentialsProvider
import io.auth.data.repository.AuthorizationRepositoryImpl
import io.garbebex.app.data.repository.UserNotificationsRepository
import io.garbebex.app.ui.follow.FollowersViewModel
import io.garbebex.app.ui.notification.UserNotificationViewModel
import io.garbebex.app.ui.notification.prompt.NotificationPromptManagerImpl
import io.garbebex.app.ui.splash.SplashViewModel
import io.garbebex.storage.preferences.location.LocationStorageImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import callbacks.HomeToolbarListener

// Koin module bodies, definition options and small UI callbacks, chosen by [selector].
class ModuleDefinition2(val selector: Int) : (Any?) -> Any? {
  /**
   * The casts are unchecked because each builder is cast to a Definition<T> whose T is erased at
   * runtime, so the cast cannot check what the builder really returns.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? {
    // Each branch casts p0 with as, so the wrong argument type for a selector throws
    // ClassCastException. Any selector outside 0 to 28, negatives included, falls to the else
    // branch.
    return when (selector) {
      0 -> {
        // Branches 0, 5, 6 and 26 append to secondaryTypes instead of replacing it, so any types
        // added earlier stay. Koin then also resolves this bean when UserAttributesProvider is
        // requested.
        val definition = p0 as BeanDefinition<*>
        definition.secondaryTypes = definition.secondaryTypes + UserAttributesProvider::class
        Unit
      }
      1 -> {
        val module = p0 as Module
        // A factory builds a new instance on every request, while a single keeps one instance per
        // Koin container; here only FeatureFlags is shared.
        module.factory(definition = ModuleDefinition(15) as Definition<ServiceHolder>)
        module.single(definition = ModuleDefinition(16) as Definition<FeatureFlags>)
        module.factory(definition = ModuleDefinition(17) as Definition<WindowFlags>)
        Unit
      }
      2 -> {
        val module = p0 as Module
        // All eight notification types are factories, so no instance is shared between injections.
        module.factory(definition = ModuleDefinition(18) as Definition<NotificationRepository>)
        module.factory(definition = ModuleDefinition(19) as Definition<LiveRoomPushHandler>)
        module.factory(definition = ModuleDefinition(20) as Definition<AppsFlyerUninstallHandler>)
        module.factory(definition = ModuleDefinition(21) as Definition<NotificationTopics>)
        module.factory(definition = ModuleDefinition(22) as Definition<NotificationFilter>)
        module.factory(definition = ModuleDefinition(23) as Definition<NotificationMarker>)
        module.factory(definition = ModuleDefinition(24) as Definition<FcmHandlerRegistry>)
        module.factory(definition = ModuleDefinition(25) as Definition<NotificationStatus>)
        Unit
      }
      3 -> {
        val module = p0 as Module
        module.factory(definition = ModuleDefinition(26) as Definition<UserNotificationViewModel>)
        // The repository is a single shared by every consumer, unlike the view model and data
        // source, which are rebuilt on each request.
        module.single(definition = ModuleDefinition(27) as Definition<UserNotificationsRepository>)
        module.factory(definition = ModuleDefinition(28) as Definition<profile.ProfileDataSource>)
        Unit
      }
      4 -> {
        val module = p0 as Module
        // Each number selects which builder a dispatcher runs, so changing one swaps the object
        // created for that type.
        module.factory(definition = DefinitionDispatcher(0) as Definition<Interpolation>)
        module.factory(definition = DefinitionDispatcher(2) as Definition<FeedPolicy>)
        module.factory(definition = DefinitionDispatcher(3) as Definition<ContentLanguageStore>)
        module.single(definition = DefinitionDispatcher(4) as Definition<ProviderHolder>)

        // Also bound as AttributeProvider.
        val binderOptions = ModuleDefinition2(6)
        // binderOptions is this class with selector 6, the branch that appends AttributeProvider
        // to a BeanDefinition's secondary types. It is handed over together with the
        // UserAttributesProvider single.
        com.bumptech.glide.d_2.B(
            module.single(definition = ConstructorDefinition(22) as Definition<UserAttributesProvider>),
            binderOptions
        )

        // DeviceParams and DeviceParamsSource are separate singles, each with its own builder, so
        // they are two distinct shared objects.
        module.single(definition = DefinitionDispatcher(5) as Definition<DeviceParams>)
        module.single(definition = DefinitionDispatcher(29) as Definition<DeviceParamsSource>)
        module.single(definition = DefinitionDispatcher(6) as Definition<BalanceInfoCollectorImpl>)
        module.single(definition = DefinitionDispatcher(7) as Definition<IxtaRia>)
        module.single(definition = ModuleDefinition(29) as Definition<ProfileStatusFetcher>)

        // Also bound as NotificationPromptManager.
        val promptOptions = ModuleDefinition2(5)
        // promptOptions is selector 5, which adds LifecycleOwnerBinder as well as
        // NotificationPromptManager. Because this is a factory, each lookup by any of these types
        // gets a new NotificationPromptManagerImpl.
        com.bumptech.glide.d_2.B(
            module.factory(definition = ConstructorDefinition(21) as Definition<NotificationPromptManagerImpl>),
            promptOptions
        )

        // The screens ask for it as their toolbar listener.
        module.factory(definition = DefinitionDispatcher(1) as Definition<AppNavigator>) bind HomeToolbarListener::class
        Unit
      }
      5 -> {
        val definition = p0 as BeanDefinition<*>
        // Used by branch 4 for NotificationPromptManagerImpl. Both types are added in one
        // assignment, so the bean answers to its own class and both interfaces.
        definition.secondaryTypes = definition.secondaryTypes + NotificationPromptManager::class + LifecycleOwnerBinder::class
        Unit
      }
      6 -> {
        val definition = p0 as BeanDefinition<*>
        // Used by branch 4, so a request for AttributeProvider returns the shared
        // UserAttributesProvider instance.
        definition.secondaryTypes = definition.secondaryTypes + AttributeProvider::class
        Unit
      }
      7 -> {
        val module = p0 as Module
        // SplashViewModel comes from ConstructorDefinition and the others from
        // DefinitionDispatcher. All four are factories, so each request gets its own view model.
        module.factory(definition = DefinitionDispatcher(8) as Definition<ProfileViewModel>)
        module.factory(definition = DefinitionDispatcher(9) as Definition<AppViewModelFactory>)
        module.factory(definition = DefinitionDispatcher(10) as Definition<FollowersViewModel>)
        module.factory(definition = ConstructorDefinition(23) as Definition<SplashViewModel>)
        Unit
      }
      8 -> {
        // Returns true for every menu item once the type check passes, so no item is told apart
        // here.
        p0 as PdfToolBarMenuItem
        true
      }
      // Negates the Int, so 40 becomes -40. Int.MIN_VALUE stays Int.MIN_VALUE because its negation
      // overflows.
      9 -> -(p0 as Int)
      // Same mapping as selector 9, kept under its own selector.
      10 -> -(p0 as Int)
      11 -> {
        // Only checks that the argument is a String and does nothing with it.
        p0 as String
        Unit
      }
      12 -> {
        // Same as selector 8: accepts any PdfToolBarMenuItem and answers true.
        p0 as PdfToolBarMenuItem
        true
      }
      13 -> {
        val size = p0 as IntSize
        // Integer division rounds toward zero, so width 200 gives x 8 and any width under 25 gives
        // x 0. y is 0 in every case.
        IntOffset(size.width / 25, 0)
      }
      14 -> {
        val size = p0 as IntSize
        // Half the step of selector 13: width 200 gives x 4, and any width under 50 gives 0.
        IntOffset(size.width / 50, 0)
      }
      15 -> {
        val size = p0 as IntSize
        // Moves content up by its own full height, so height 120 gives (0, -120) and the content
        // sits just above its normal place. Selectors 16 to 20 repeat this.
        IntOffset(0, -size.height)
      }
      16 -> {
        val size = p0 as IntSize
        IntOffset(0, -size.height)
      }
      17 -> {
        val size = p0 as IntSize
        IntOffset(0, -size.height)
      }
      18 -> {
        val size = p0 as IntSize
        IntOffset(0, -size.height)
      }
      19 -> {
        val size = p0 as IntSize
        IntOffset(0, -size.height)
      }
      20 -> {
        val size = p0 as IntSize
        IntOffset(0, -size.height)
      }
      21 -> {
        // Like selectors 11 and 22, accepts a String and ignores it.
        p0 as String
        Unit
      }
      22 -> {
        p0 as String
        Unit
      }
      23 -> {
        val module = p0 as Module
        // Both storage helpers are singles shared by all callers.
        module.single(definition = DefinitionDispatcher(11) as Definition<ThumbnailStorage>)
        module.single(definition = DefinitionDispatcher(12) as Definition<DownloadManagerHelper>)
        Unit
      }
      24 -> {
        val module = p0 as Module
        // This branch registers two SharedPreferences singles, told apart only by their
        // DataStoreKeys qualifiers, so a consumer must name the qualifier to get the right one.
        module.single(
            DataStoreKeys.userDataKey,
            definition = DefinitionDispatcher(17) as Definition<SharedPreferences>
        )
        module.single(definition = DefinitionDispatcher(21) as Definition<PreferenceStore>)
        module.single(definition = DefinitionDispatcher(22) as Definition<AuthPreferences>)
        module.single(definition = DefinitionDispatcher(23) as Definition<DevicePreferences>)
        module.single(definition = DefinitionDispatcher(24) as Definition<LanguageWidgetPrefs>)
        module.single(
            DataStoreKeys.deviceDataKey,
            definition = DefinitionDispatcher(25) as Definition<SharedPreferences>
        )
        // The listener is the only factory in this branch, so each request builds a new one.
        module.factory(definition = DefinitionDispatcher(13) as Definition<CaptchaPreferenceListener>)
        module.single(definition = DefinitionDispatcher(14) as Definition<AuthRepository>)
        // DeviceRepository is an import alias for utm.UtmValueStorage, so this registers that
        // class under its real type.
        module.single(definition = DefinitionDispatcher(15) as Definition<DeviceRepository>)
        module.single(definition = DefinitionDispatcher(16) as Definition<ClockProvider>)
        module.single(definition = DefinitionDispatcher(18) as Definition<LocationStorageImpl>)
        module.single(definition = DefinitionDispatcher(19) as Definition<RemoteNotificationView>)
        module.single(definition = DefinitionDispatcher(20) as Definition<AppSettings>)
        Unit
      }
      25 -> {
        val module = p0 as Module
        // A third SharedPreferences single, kept apart from branch 24's two by the
        // CredentialsQualifier qualifier.
        module.single(
            CredentialsQualifier.sharedPreferences,
            definition = DefinitionDispatcher(26) as Definition<SharedPreferences>
        )
        module.single(definition = DefinitionDispatcher(27) as Definition<CredentialsProvider>)

        // Also bound as AuthorizationRepository.
        val repositoryOptions = ModuleDefinition2(26)
        // repositoryOptions is selector 26, which adds AuthorizationRepository, so code asking for
        // the interface gets this one shared AuthorizationRepositoryImpl.
        com.bumptech.glide.d_2.B(
            module.single(definition = ConstructorDefinition(24) as Definition<AuthorizationRepositoryImpl>),
            repositoryOptions
        )
        Unit
      }
      26 -> {
        // Used by branch 25. Appending keeps any secondary types set earlier.
        val definition = p0 as BeanDefinition<*>
        definition.secondaryTypes = definition.secondaryTypes + AuthorizationRepository::class
        Unit
      }
      27 -> {
        // Returns the same string for every Float, so no slider value gets a label of its own.
        p0 as Float
        DefaultSliderSize
        ""
      }
      28 -> {
        // Adds no semantics and leaves the receiver unchanged.
        p0 as SemanticsPropertyReceiver
        Unit
      }
      else -> {
        (p0 as TypeBuilder).setEnabled(true)
        Unit
      }
    }
  }
}
