/*
 * Maps one untyped argument to a result chosen by the constructor's opcode, so one class can stand
 * in for many small callbacks. Opcodes 0 to 18 are small mappers and no-ops: list keys, grid
 * spans, content types, feature-flag input kinds and a string-to-UUID key. Opcodes 19, 21, 22, 23,
 * 25 and 28 take a Koin Module and register definitions in it. Opcodes 24, 26, 27 and the else
 * branch append secondary types to a definition they receive. The module branches create
 * DispatchLambda instances with those latter opcodes and pass each one, with the entry just
 * registered, to d_2.B. The file-level opt-in is needed because indexPrimaryType and
 * eagerInstances are Koin internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.koin.lambdas

import app.activitycallbacks.ActivityListenerHub
import ads2.AdHolder
import ads2.ConfigProvider
import app.logging.Logger2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.layout3.KoinDefinition as AppDefinitions
import auth.ColorScheme
import auth.SettingsRepository
import auth.TokenFetcher
import app.bridge.ServiceBridge
import app.bridge.ServiceBridgeFactory
import callbacks.ValueCallback2
import app.reflect.ClassNameCache
import app.config6.AppInfo
import app.config6.AppStrings
import device.DeviceContextManager
import app.featureconfig.FeatureConfigSource
import di.ModuleDefinitions as FeatureDefinitions
import app.follow.factory.FollowerIntentFactory
import followstate.FollowStateSwitcher
import liveroom.game.GameShortcut
import app.holders.ContactSupport
import app.holders.ContextHolder
import app.holders.NavigationUtils
import io.garbebex.app.components.activity.ActivityStateWorker
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.app.domain.pagination.FollowersPaginationProvider
import io.garbebex.app.domain.usecase.FCMActionUseCase
import io.garbebex.app.domain.usecase.ProfileGiftUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.garbebex.devtools.domain.entity.FeatureConfigInput
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder
import io.garbebex.valtara.ui.home.community.games.v2.components.GamingFeedContentType
import io.garbebex.spam.domain.appcheck.FirebaseAppCheckTokenSource
import org.koin.core.definition.BeanDefinition as DefinitionSpec
import org.koin.core.definition.KoinDefinition as DefinitionEntry
import koindsl.declareEntry
import koindsl.declareTree
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.scope.ScopeRegistry
import app.di9.createdAtStart
import app.purchase.ActivityCounterCallbacks
import app.purchase.ActivityLifecycleTracker
import app.purchase.PurchaseActivityCallback
import app.listeners.RoomsShareDialogLauncher
import app.listeners.ViewEventSink
import app.base3.GarbebexActivityNavigator
import followers.ApiClient
import app.notify2.CrashReportUploader
import io.valtara.api.domain.RoomsBindingCompat
import app.notify2.NotificationPermissionHelper
import app.notify2.SessionRepository
import app.notify.NotificationHelper
import org.koin.core.definition.Kind
import io.profile.api.launcher.ProfileNavigation
import app.profile.tabs.ProfileTab
import discover.DiscoverViewModel
import analytics.AnalyticsRepository
import executor.RequestExecutor
import app.rooms.launcher.ProfileRoomLauncher
import session2.SessionTracker
import settings.SettingsHelper
import app.settings.SettingsRepository as AppSettingsRepository
import state2.StateHolder
import app.navigation.tabs.DiscoverConfigHolder
import app.navigation.tabs.TabConfigMarker
import app.navigation.tabs.ProfileTabLoader
import toast.ToastHelper
import tracking.ActivityLogger
import app.services.ServiceBinding
import app.services.ServiceBindingFactory
import uidi.UiBindingOptions
import app.di23.ModuleDefinition as UiDefinitions
import profile.UserProfileLauncher
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Callback whose behaviour is chosen by [opcode]: mappers for the feature catalog and the gaming
 * feed grid, binding options for definitions, and the declarations of several dependency modules.
 */
class DispatchLambda(
    private val opcode: Int
) : ValueCallback2 {


    /**
     * Every branch casts p1 to the type it expects, so a wrong type throws ClassCastException.
     * Every non-nullable cast also throws on null. Only opcode 16 casts to a nullable type and so
     * accepts null. The return type is Any? because the branches yield strings, grid spans,
     * content types, input kinds, Unit or null.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val pair = p1 as Pair<*, *>
            // The second element may be any Number, and toInt() narrows it, so a Long keeps only
            // its low 32 bits. The result joins the first element and colorToHex's text with '=':
            // a pair ("accent", c) yields "accent=" followed by whatever colorToHex returns for c.
            val hexColor = NotificationHelper.colorToHex((pair.second as Number).toInt(), true)
            "${pair.first}=$hexColor"
        }
        // Returns the holder's title unchanged.
        1 -> {
            val mapper = p1 as FeatureCatalogDataHolder
            mapper.title
        }
        // Returns the name of the flag's feature. Opcode 16 reads the default value of the same
        // feature to choose how it is edited.
        2 -> {
            val flagValue = p1 as RemoteFeature
            flagValue.feature.name
        }
        // Opcodes 3, 4, 5 and 18 only check the argument's type and return Unit. The cast still
        // throws on a wrong type or on null, so these branches act as typed no-op callbacks.
        3 -> {
            p1 as RemoteFeature
            Unit
        }
        4 -> {
            p1 as String
            Unit
        }
        5 -> {
            p1 as String
            Unit
        }
        // Opcodes 6, 7, 9, 10 and 13 ignore the span scope and give the item two cells of its grid
        // line. In a grid with two columns per line, the item fills the whole line.
        6 -> {
            p1 as LazyGridItemSpanScope
            GridItemSpan(2)
        }
        7 -> {
            p1 as LazyGridItemSpanScope
            GridItemSpan(2)
        }
        // The Int is the item index and is ignored. Every index gets the same GameLobbyItem
        // content type, so Compose can reuse compositions among lobby items but not with items of
        // another content type.
        8 -> {
            p1 as Int
            GamingFeedContentType.GameLobbyItem
        }
        9 -> {
            p1 as LazyGridItemSpanScope
            GridItemSpan(2)
        }
        10 -> {
            p1 as LazyGridItemSpanScope
            GridItemSpan(2)
        }
        11 -> {
            val typeFeature = p1 as GameShortcut
            // The key is game.name.name of the shortcut. Lazy grid keys must be unique, so two
            // shortcuts whose games give the same value here cannot be shown in the same grid.
            typeFeature.game.name.name
        }
        12 -> {
            p1 as GameShortcut
            // Every shortcut gets the same content type, whatever game it holds, so shortcut items
            // can share compositions with each other.
            GamingFeedContentType.GameShortcut
        }
        13 -> {
            p1 as LazyGridItemSpanScope
            GridItemSpan(2)
        }
        // Uses the argument's own toString(). A null fails the cast before toString is reached, so
        // the result is never the text "null".
        14 -> (p1 as Any).toString()
        15 -> {
            val tagged = p1 as KClass<*>
            // Passes the KClass itself to ClassNameCache.getCachedName and returns its result
            // unchanged.
            ClassNameCache.getCachedName(tagged)
        }
        16 -> {
            // A null flag yields null rather than an input kind, through the safe call below.
            val selector = p1 as RemoteFeature?
            // Numbers and strings are edited as text, booleans with a switch.
            selector?.let {
                // The match is on the runtime class of the default value. A default of 3L gives
                // Long::class and INPUT_TEXT, and true gives INPUT_BOOLEAN. A boxed Int such as 5
                // still reports Int::class. A Float such as 1.5f matches no listed class and gives
                // UNDEFINED.
                when (it.feature.default::class) {
                    Int::class, Long::class, Double::class, String::class ->
                        FeatureConfigInput.INPUT_TEXT
                    Boolean::class -> FeatureConfigInput.INPUT_BOOLEAN
                    else -> FeatureConfigInput.UNDEFINED
                }
            }
        }
        17 -> {
            val key = p1 as String
            // Name-based UUID of the key; its hash code when no UUID could be made.
            val uuid = try {
                // nameUUIDFromBytes builds a version 3, MD5-based UUID from the key's UTF-8 bytes.
                // The same key therefore always gives the same 36-character string. The JDK throws
                // InternalError when MD5 is unavailable, and that is the only failure this catch
                // handles.
                UUID.nameUUIDFromBytes(key.toByteArray())
            } catch (ex: InternalError) {
                key.hashCode().toString()
                null
            }
            // When uuid is null, the key's String hash code is returned as text. For example,
            // "abc" gives "96354". Unlike the UUID, this shorter value can be equal for different
            // keys.
            uuid?.toString() ?: key.hashCode().toString()
        }
        18 -> {
            p1 as DeviceContextManager
            Unit
        }
        19 -> {
            val tree = p1 as Module
            with(receiver = tree) {
                // Three root-scope singletons are declared in turn. Each value returned by
                // declareTree is added to the module's eagerInstances only when createdAtStart is
                // true. Koin builds eager instances when it starts rather than on first lookup.
                // The add has to come after declareTree, because it stores declareTree's result.
                val sessionRoot = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = StateHolder::class, qualifier = null, definition = AppDefinitions(9),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(sessionRoot)
                val semesterTree = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = TokenFetcher::class, qualifier = null, definition = AppDefinitions(10),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(semesterTree)
                val feeRoot = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = FirebaseAppCheckTokenSource::class, qualifier = null, definition = AppDefinitions(11),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(feeRoot)
                Unit
            }
        }
        20 -> {
            val classCache = p1 as ViewModelDefinitions
            // Empties both collections of the holder, instances first, then factories. The
            // branch's value is the result of the last clear call.
            classCache.instances.clear()
            classCache.factories.clear()
        }
        21 -> {
            val node = p1 as Module
            with(node) {
                val tree = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = AppSettingsRepository::class, qualifier = null, definition = AppDefinitions(12),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(tree)
                // Factory definitions take a different path from singletons. The spec is wrapped
                // in a FactoryInstanceFactory and indexed under its primary type directly. It is
                // never put in eagerInstances, so Koin builds a new instance on each lookup.
                val mapper = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = LogoutManagerImpl::class, qualifier = null, definition = AppDefinitions(13),
                    kind = Kind.Factory, secondaryTypes = listOf())
                // indexPrimaryType stores the factory under the key formed from the primary type,
                // the null qualifier and the root scope qualifier. That is the key a plain get of
                // LogoutManagerImpl resolves through.
                indexPrimaryType(FactoryInstanceFactory(mapper))
                val definitionOfSingleton = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = NavigationUtils::class, qualifier = null, definition = AppDefinitions(14),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(definitionOfSingleton)
                val registry = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = SettingsHelper::class, qualifier = null, definition = AppDefinitions(15),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(registry))
                val buffer = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = SettingsRepository::class, qualifier = null, definition = AppDefinitions(16),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(buffer)
                val supplier = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ApiClient::class, qualifier = null, definition = AppDefinitions(17),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(supplier))
                val errorNode = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ConfigProvider::class, qualifier = null, definition = AppDefinitions(18),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(errorNode))
                val cachedTitle = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = Logger2::class, qualifier = null, definition = AppDefinitions(19),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(cachedTitle))
                // AdHolder is the only definition in this branch given to declareEntry with this
                // module as root. Its return value is not kept.
                DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = AdHolder::class, qualifier = null, definition = AppDefinitions(20),
                    kind = Kind.Factory, secondaryTypes = listOf()).declareEntry(root = this)
                Unit
            }
        }
        22 -> {
            val root = p1 as Module
            with(root) {
                // Three root-scope singletons, declared in order. Each becomes eager only when
                // createdAtStart is true.
                val registry = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ActivityLifecycleTracker::class, qualifier = null, definition = AppDefinitions(21),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(registry)
                val supplier = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ActivityListenerHub::class, qualifier = null, definition = AppDefinitions(22),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(supplier)
                val cache = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ActivityStateWorker::class, qualifier = null, definition = AppDefinitions(23),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(cache)
                Unit
            }
        }
        23 -> {
            val parent = p1 as Module
            with(parent) {
                // Singletons and factories alternate in this branch. Each singleton follows the
                // declareTree-then-eager pattern, and each factory the wrap-and-index pattern used
                // in opcode 21.
                val driver = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = CrashReportUploader::class, qualifier = null, definition = UiDefinitions(1),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(driver))
                val registry = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ProfileNavigation::class, qualifier = null, definition = UiDefinitions(7),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(registry)
                val handle = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = SessionRepository::class, qualifier = null, definition = UiDefinitions(8),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(handle)
                val controller = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = RoomsBindingCompat::class, qualifier = null, definition = AppDefinitions(24),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(controller)
                val listener = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ContextHolder::class, qualifier = null, definition = AppDefinitions(25),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(listener)
                val supplier = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ColorScheme::class, qualifier = null, definition = AppDefinitions(26),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(supplier))
                val cache = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = FeatureConfigSource::class, qualifier = null, definition = AppDefinitions(27),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(cache))
                val driverClass = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = NotificationPermissionHelper::class, qualifier = null, definition = AppDefinitions(28),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(driverClass)
                val type = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = GarbebexActivityNavigator::class, qualifier = null, definition = AppDefinitions(29),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(type)
                val selector = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = UserProfileLauncher::class, qualifier = null, definition = UiDefinitions(0),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(selector))
                val config = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ProfileRoomLauncher::class, qualifier = null, definition = UiDefinitions(2),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(config))
                val strings = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ToastHelper::class, qualifier = null, definition = UiDefinitions(3),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(strings))
                val mutable = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = AppStrings::class, qualifier = null, definition = UiDefinitions(4),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(mutable)
                val provider = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = AppInfo::class, qualifier = null, definition = UiDefinitions(5),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(provider)
                val receiver = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ContactSupport::class, qualifier = null, definition = UiDefinitions(6),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(receiver))
                val loggingDisabled = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = RoomsShareDialogLauncher::class, qualifier = null, definition = FeatureDefinitions(10),
                    kind = Kind.Factory, secondaryTypes = listOf())
                // The holder is kept in a variable because it is used twice. It is indexed under
                // its primary type and then wrapped in the DefinitionEntry passed on with opcode
                // 24.
                val loggingDisabledHolder = FactoryInstanceFactory(loggingDisabled)
                indexPrimaryType(loggingDisabledHolder)
                // Opcode 24's branch, below, appends ActivityLogger and ViewEventSink to a
                // definition's secondary types. d_2.B receives that callback together with the
                // pairing of this module and the factory.
                com.bumptech.glide.d_2.B(DefinitionEntry(this, loggingDisabledHolder), DispatchLambda(opcode = 24))
                Unit
            }
        }
        24 -> {
            val logger = p1 as DefinitionSpec<*>
            // Each + builds a new list and assigns it back, so the order is ActivityLogger, then
            // ViewEventSink. Running this branch twice on one definition lists each type twice.
            logger.secondaryTypes = logger.secondaryTypes + ActivityLogger::class
            logger.secondaryTypes = logger.secondaryTypes + ViewEventSink::class
            Unit
        }
        25 -> {
            val requestService = p1 as Module
            with(requestService) {
                val inputTransform = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = SwitchUserFollowStateUseCase::class, qualifier = null, definition = FeatureDefinitions(15),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                // This singleton is used twice. It is added to eagerInstances when createdAtStart
                // holds, and it is wrapped in a DefinitionEntry passed on with DispatchLambda(29).
                // No branch matches 29, so that callback falls to the else branch and appends
                // FollowStateSwitcher to the definition's secondary types.
                if (createdAtStart) eagerInstances.add(inputTransform)
                com.bumptech.glide.d_2.B(DefinitionEntry(this, inputTransform), DispatchLambda(opcode = 29))
                val observer = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = RequestExecutor::class, qualifier = null, definition = UiDefinitions(9),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(observer))
                val recyclerViewContent = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = AnalyticsRepository::class, qualifier = null, definition = UiDefinitions(10),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(recyclerViewContent))
                val parentView = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = FollowersPaginationProvider::class, qualifier = null, definition = UiDefinitions(11),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(parentView))
                val engine = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ActivityCounterCallbacks::class, qualifier = null, definition = UiDefinitions(12),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(engine)
                val validator = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = PurchaseActivityCallback::class, qualifier = null, definition = UiDefinitions(13),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(validator)
                val receiver = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = SessionTracker::class, qualifier = null, definition = UiDefinitions(14),
                    kind = Kind.Singleton, secondaryTypes = listOf()).declareTree(this)
                if (createdAtStart) eagerInstances.add(receiver)
                val provider = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = FollowerIntentFactory::class, qualifier = null, definition = FeatureDefinitions(8),
                    kind = Kind.Factory, secondaryTypes = listOf())
                val providerHolder = FactoryInstanceFactory(provider)
                indexPrimaryType(providerHolder)
                // This factory is paired with UiBindingOptions(0) instead of a DispatchLambda,
                // unlike the ServiceBridge and ServiceBridgeFactory factories below.
                // RequestExecutor, AnalyticsRepository, FollowersPaginationProvider and
                // ProfileGiftUseCase are only indexed.
                com.bumptech.glide.d_2.B(DefinitionEntry(this, providerHolder), UiBindingOptions(0))
                val checker = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ServiceBridge::class, qualifier = null, definition = FeatureDefinitions(11),
                    kind = Kind.Factory, secondaryTypes = listOf())
                val checkerHolder = FactoryInstanceFactory(checker)
                indexPrimaryType(checkerHolder)
                // Opcode 26 adds ServiceBinding as a secondary type of the ServiceBridge factory.
                com.bumptech.glide.d_2.B(DefinitionEntry(this, checkerHolder), DispatchLambda(opcode = 26))
                val manifest = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ServiceBridgeFactory::class, qualifier = null, definition = FeatureDefinitions(12),
                    kind = Kind.Factory, secondaryTypes = listOf())
                val manifestHolder = FactoryInstanceFactory(manifest)
                indexPrimaryType(manifestHolder)
                // Opcode 27 adds ServiceBindingFactory as a secondary type of the ServiceBridgeFactory
                // factory.
                com.bumptech.glide.d_2.B(DefinitionEntry(this, manifestHolder), DispatchLambda(opcode = 27))
                val jar = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ProfileGiftUseCase::class, qualifier = null, definition = FeatureDefinitions(13),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(jar))
                // FCMActionUseCase is the last definition and is given to declareEntry with this
                // module as root. Opcodes 21 and 28 end the same way.
                DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = FCMActionUseCase::class, qualifier = null, definition = FeatureDefinitions(14),
                    kind = Kind.Factory, secondaryTypes = listOf()).declareEntry(root = this)
                Unit
            }
        }
        26 -> {
            val fallback = p1 as DefinitionSpec<*>
            // Appends to the existing list rather than replacing it, so secondary types set before
            // this call are kept.
            fallback.secondaryTypes = fallback.secondaryTypes + ServiceBinding::class
            Unit
        }
        27 -> {
            val fallback = p1 as DefinitionSpec<*>
            fallback.secondaryTypes = fallback.secondaryTypes + ServiceBindingFactory::class
            Unit
        }
        28 -> {
            val snapshot = p1 as Module
            with(snapshot) {
                // This branch declares five factories and no singletons, so it adds nothing to
                // eagerInstances whatever createdAtStart holds. The first four are indexed
                // directly, and ProfileTab goes through declareEntry.
                val inputTransform = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = TabConfigMarker::class, qualifier = null, definition = FeatureDefinitions(16),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(inputTransform))
                val observer = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ProfileTabLoader::class, qualifier = null, definition = FeatureDefinitions(17),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(observer))
                val recyclerViewContent = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = DiscoverConfigHolder::class, qualifier = null, definition = FeatureDefinitions(18),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(recyclerViewContent))
                val parentView = DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = DiscoverViewModel::class, qualifier = null, definition = FeatureDefinitions(19),
                    kind = Kind.Factory, secondaryTypes = listOf())
                indexPrimaryType(FactoryInstanceFactory(parentView))
                DefinitionSpec(scopeQualifier = ScopeRegistry.rootQualifier, primaryType = ProfileTab::class, qualifier = null, definition = FeatureDefinitions(20),
                    kind = Kind.Factory, secondaryTypes = listOf()).declareEntry(root = this)
                Unit
            }
        }
        else -> {
            // Reached by every opcode outside 0 to 28, including the 29 passed from opcode 25 and
            // any negative value. It expects a definition and appends FollowStateSwitcher to its
            // secondary types, keeping the ones already there.
            val singleDefinition = p1 as DefinitionSpec<*>
            singleDefinition.secondaryTypes = singleDefinition.secondaryTypes + FollowStateSwitcher::class
            Unit
        }
    }
}
