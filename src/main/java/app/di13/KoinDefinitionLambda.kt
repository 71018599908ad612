/*
 * Holds one callback whose integer index picks its behaviour, so each instance serves as one Koin
 * module body, one definition-options block, or one small predicate or mapper. Indexes 1, 2, 17,
 * 19, 20, 22, 24, 26 and 27 cast the input to a Module and register root-scoped bean definitions,
 * each built with a factory object from a dispatcher class and its own index. Indexes 0, 3 to 8,
 * 18 and 25 take a BeanDefinition and append a secondary type, and 18 also sets a qualifier. A
 * module branch creates such an options instance and, once the definition is registered, passes it
 * with a KoinDefinition of the module and definition to d_2.B. The other indexes test or map
 * progress state, entries, lists, chat messages, regex matches and banner models, and the index is
 * the only state an instance carries.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di13

import app.audio.focus.AudioFocusController
import app.audio2.ClickDebouncer
import app.audio4.AudioRouteController
import app.audio4.AudioRouteProvider
import app.audio4.AudioRouteState
import dg.Authorization as AuthRepository
import app.authqualifiers.AuthQualifiers
import app.banners.model.BannerSectionItem
import app.banners.model.StateHolder
import app.callbacks.ValueCallback2
import app.chat.message.ImageMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageEntity
import app.classfiles.isNotClassFile
import app.config7.RequestConfigPair
import app.configcache.ConfigCache
import account.SettingsStore
import app.definitions.HashCombiner
import app.di14.DefinitionFactory
import app.di14.DefinitionFactoryPhone
import app.di13.DefinitionLambda as LiveRoomDefinitionFactory
import app.di13.ViewModelDefinitionA as DefinitionDispatcher3
import app.di5.DefaultValueResolver
import app.diamonds.pager.LoadState
import app.entries.EntryDefaults
import app.entries.EntryHolder
import features.FeatureCheck
import app.featureconfig.RemoteFeatureConfig
import feedcategory.FeedCategoryRules
import app.gate.BooleanGate
import app.gate.GateProvider
import app.liveroom.navargs.PaginationController
import valtara.errors.ErrorMessageMapper
import app.valtara.store2.NoOpListener
import app.login.LoginAnalytics
import app.login.LoginFlow
import app.login.WorkScheduler
import app.markers2.LauncherActivityRef
import app.markers2.Marker
import app.connection.GsonHolder
import app.progress.ProgressState
import app.prefs2.SharedPrefsHelper
import app.room.navigation.NavigationHandler
import app.ui.AssetCache
import app.ui.TypedHolder
import app.ui.WebViewHolder
import app.room.navigation.UrlLauncher
import app.roomimage.RoomImageStorage
import app.roomimage.RoomImageStorageHolder
import app.rooms.data.BalanceRepositoryImpl
import session.SessionChecker
import app.links.LinkHandler
import app.valtara.mapping.SessionStore
import app.signup.SignUpViewModel
import app.time.format.DurationFormatter
import app.time.format.TimeFormatOptions
import app.time.format.TimeUnitMarker
import app.uri.UriHandler
import app.util2.PhoneNumberParser
import app.util2.SdkLogger
import app.auth.nav.OtpViewModel
import config.RemoteConfigNamespace
import call.SessionCheckerImpl
import audio2.AudioController
import com.bumptech.glide.d_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.scope.ScopeRegistry
import kotlin.reflect.KClass
import io.auth.data.repository.SpamProtectionRepository
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization
import io.garbebex.auth.domain.manager.captcha.RecaptchaManager
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.domain.manager.phone.PhoneNumberFetcher
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel
import io.garbebex.auth.presentation.ui.phone.PhoneViewModel
import io.garbebex.valtara.component.garbebex.RoomCloseScenario
import io.garbebex.valtara.component.controllers.GameRoomStatusManagerImpl
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.component.live.core.util.RoomExitHandler
import io.garbebex.valtara.component.live.quiz.impl.QuizRulesProvider
import io.garbebex.valtara.component.mention.MentionManager
import io.garbebex.valtara.component.overlay.OverlayNotification
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.garbebex.settings.data.CountryRepository
import io.garbebex.settings.ui.general.SettingsViewModel
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockViewModel
import io.garbebex.settings.ui.privacy.block.provider.BlockListProvider
import io.garbebex.settings.ui.privacy.dm.PrivacyAndSafetyDMViewModel
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeViewModel
import io.garbebex.settings.ui.remove.DeleteAccountViewModel
import koinflags.ModuleFlags
import profile.CallBackgroundChecker
import profile.AddToSeatViewModel
import valtara.controllers.EmptyRoomListener
import valtara.controllers.RoomListener
import valtara.controllers.RoomControllerHolder
import app.login.LoginViewModel

// Koin module bodies and definition options, selected by index.
class KoinDefinitionLambda(@JvmField val index: Int) : ValueCallback2 {
    /**
     * Each branch hard-casts the input to the type its index expects, so a mismatched input throws
     * ClassCastException instead of returning. The result is Unit for registration and option
     * branches, a Boolean for 9, 15, 16 and 21, a nullable ImageMessage for 23, a String for 28,
     * and a BannerSectionItem for every index without its own branch, including negatives and
     * anything above 28.
     */
    override fun invoke(input: Any?): Any? {
        return when (index) {
            // The `+` builds a new list and assigns it back, so the list the definition was built
            // with is replaced, not changed in place. Nothing filters duplicates, so applying this
            // twice lists FeedCategoryRules twice.
            0 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + FeedCategoryRules::class; Unit }
            // Every definition in this branch is a root-scoped singleton with no qualifier (the
            // null third argument) and no secondary types. Each has its own
            // ModuleDefinitionDispatcher index: 10 to 16, then 30.
            1 -> { val s = input as Module
        val kind = Kind.Singleton
        // One empty list is shared by every definition built here. The option branches replace
        // secondaryTypes with a new list rather than adding to this one, so sharing it does not
        // leak types between definitions.
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        // The first declaration is kept in a variable because the eager-creation flag is read only
        // after it, and it still has to be queued under that flag.
        val first = HashCombiner.declare(BeanDefinition(qualifier, SharedPrefsHelper::class, null, ModuleDefinitionDispatcher(10), kind, sec), s)
        // Singletons are created eagerly only when the module asks for it.
        val createdAtStart = ModuleFlags.createdAtStart(s)
        if (createdAtStart) s.eagerInstances.add(first)
        // Each later singleton queues the value returned by HashCombiner.declare through `.also`.
        // They all use the flag read once above, so every definition in the branch is treated the
        // same way.
        HashCombiner.declare(BeanDefinition(qualifier, WebViewHolder::class, null, ModuleDefinitionDispatcher(11), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, AssetCache::class, null, ModuleDefinitionDispatcher(12), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, TypedHolder::class, null, ModuleDefinitionDispatcher(13), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, RoomImageStorage::class, null, ModuleDefinitionDispatcher(14), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, QuizRulesProvider::class, null, ModuleDefinitionDispatcher(15), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, RoomImageStorageHolder::class, null, ModuleDefinitionDispatcher(16), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // BalanceRepositoryImpl uses index 30 because branch 2 takes indexes 17 to 29 of the same
        // dispatcher class.
        HashCombiner.declare(BeanDefinition(qualifier, BalanceRepositoryImpl::class, null, ModuleDefinitionDispatcher(30), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        Unit }
            // Singletons here go through HashCombiner.declare and can be queued for eager
            // creation. Factories go through qD.a_2(definition, 0) and then s.indexPrimaryType,
            // with no eagerInstances step whatever the flag says. Their factory objects come from
            // three dispatcher classes: ModuleDefinitionDispatcher, DefinitionDispatcher3 (indexes
            // 0 to 4) and LiveRoomDefinitionFactory (indexes 6 to 21, in no particular order).
            2 -> { val s = input as Module
        val kind = Kind.Singleton
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        // TimeUnitMarker is declared before the flag read for the same reason as the first
        // singleton of branch 1.
        val first = HashCombiner.declare(BeanDefinition(qualifier, TimeUnitMarker::class, null, ModuleDefinitionDispatcher(25), kind, sec), s)
        val createdAtStart = ModuleFlags.createdAtStart(s)
        if (createdAtStart) s.eagerInstances.add(first)
        HashCombiner.declare(BeanDefinition(qualifier, UriHandler::class, null, ModuleDefinitionDispatcher(19), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, AudioFocusController::class, null, ModuleDefinitionDispatcher(22), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, TimeFormatOptions::class, null, ModuleDefinitionDispatcher(23), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, ErrorMessageMapper::class, null, ModuleDefinitionDispatcher(24), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, RoomCloseScenario::class, null, ModuleDefinitionDispatcher(26), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, MentionManager::class, null, ModuleDefinitionDispatcher(27), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, CylaRaRemoteUsersHandler::class, null, ModuleDefinitionDispatcher(28), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, RoomExitHandler::class, null, ModuleDefinitionDispatcher(29), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, PaginationController::class, null, DefinitionDispatcher3(0), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // LoadState is a Factory, so Koin builds a new instance on each lookup, and it is never
        // queued for eager creation.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, LoadState::class, null, DefinitionDispatcher3(1), Kind.Factory, sec), 0))
        HashCombiner.declare(BeanDefinition(qualifier, RoomsAuthStateManager::class, null, DefinitionDispatcher3(2), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, RoomControllerHolder::class, null, DefinitionDispatcher3(3), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.declare(BeanDefinition(qualifier, GameRoomStatusManagerImpl::class, null, DefinitionDispatcher3(4), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // OverlayNotification is the first definition here to use LiveRoomDefinitionFactory,
        // starting at its index 18.
        HashCombiner.declare(BeanDefinition(qualifier, OverlayNotification::class, null, LiveRoomDefinitionFactory(18), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // The options branch is built before the definition but is passed only after the
        // definition is declared and, if the module asks, queued for eager creation. Index 5 adds
        // AddToSeatViewModel (the interface CallBackgroundChecker implements) as its secondary type.
        val profileOptions = KoinDefinitionLambda(5)
        // The singleton is queued for eager creation before d_2.B receives the options, so the
        // queue holds the same definition object that index 5 later changes.
        val callBackgroundChecker = HashCombiner.declare(BeanDefinition(qualifier, CallBackgroundChecker::class, null, LiveRoomDefinitionFactory(16), kind, sec), s)
        if (createdAtStart) s.eagerInstances.add(callBackgroundChecker)
        d_2.B(KoinDefinition(s, callBackgroundChecker), profileOptions)
        // This StateHolder is app.banners.model.StateHolder, a factory. The singleton declared
        // further down with ModuleDefinitionDispatcher(18) is the different type
        // state.holder.StateHolder, so the two have different primary types.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, StateHolder::class, null, LiveRoomDefinitionFactory(10), Kind.Factory, sec), 0))
        // Index 6 adds LinkHandler as a secondary type of the UrlLauncher factory.
        val urlLauncherOptions = KoinDefinitionLambda(6)
        // The factory definition is kept in a variable so that the same object is indexed and then
        // wrapped for its options.
        val urlLauncher = qD.a_2(BeanDefinition(qualifier, UrlLauncher::class, null, LiveRoomDefinitionFactory(6), Kind.Factory, sec), 0)
        s.indexPrimaryType(urlLauncher)
        d_2.B(KoinDefinition(s, urlLauncher), urlLauncherOptions)
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, DefaultValueResolver::class, null, LiveRoomDefinitionFactory(11), Kind.Factory, sec), 0))
        HashCombiner.declare(BeanDefinition(qualifier, DurationFormatter::class, null, LiveRoomDefinitionFactory(19), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // Index 7 appends SessionChecker to the secondary types of the SessionCheckerImpl
        // singleton declared next.
        val sessionCheckerOptions = KoinDefinitionLambda(7)
        val sessionChecker = HashCombiner.declare(BeanDefinition(qualifier, SessionCheckerImpl::class, null, LiveRoomDefinitionFactory(17), kind, sec), s)
        if (createdAtStart) s.eagerInstances.add(sessionChecker)
        d_2.B(KoinDefinition(s, sessionChecker), sessionCheckerOptions)
        // RoomServiceControllers is a plain singleton with no options and follows the shared flag.
        HashCombiner.declare(BeanDefinition(qualifier, RoomServiceControllers::class, null, LiveRoomDefinitionFactory(20), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // Index 8 adds RoomListener as a secondary type of the EmptyRoomListener factory.
        val emptyRoomOptions = KoinDefinitionLambda(8)
        val emptyRoomListener = qD.a_2(BeanDefinition(qualifier, EmptyRoomListener::class, null, LiveRoomDefinitionFactory(7), Kind.Factory, sec), 0)
        s.indexPrimaryType(emptyRoomListener)
        d_2.B(KoinDefinition(s, emptyRoomListener), emptyRoomOptions)
        // From here the branch returns to ModuleDefinitionDispatcher, using indexes 17, 18, 20 and
        // 21, which branch 1 leaves free.
        HashCombiner.declare(BeanDefinition(qualifier, GsonHolder::class, null, ModuleDefinitionDispatcher(17), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // The fully qualified name keeps this type apart from the imported banners StateHolder.
        HashCombiner.declare(BeanDefinition(qualifier, state.holder.StateHolder::class, null, ModuleDefinitionDispatcher(18), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // ClickDebouncer is a factory, so each lookup gets a new debouncer instead of a shared
        // one.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, ClickDebouncer::class, null, ModuleDefinitionDispatcher(20), Kind.Factory, sec), 0))
        HashCombiner.declare(BeanDefinition(qualifier, LauncherActivityRef::class, null, ModuleDefinitionDispatcher(21), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // Index 3 appends Marker to the NoOpListener factory's secondary types.
        val noOpOptions = KoinDefinitionLambda(3)
        val noOpListener = qD.a_2(BeanDefinition(qualifier, NoOpListener::class, null, LiveRoomDefinitionFactory(8), Kind.Factory, sec), 0)
        s.indexPrimaryType(noOpListener)
        d_2.B(KoinDefinition(s, noOpListener), noOpOptions)
        // Index 4 appends AudioRouteProvider to the AudioRouteController factory's secondary
        // types.
        val audioRouteOptions = KoinDefinitionLambda(4)
        val audioRouteController = qD.a_2(BeanDefinition(qualifier, AudioRouteController::class, null, LiveRoomDefinitionFactory(9), Kind.Factory, sec), 0)
        s.indexPrimaryType(audioRouteController)
        d_2.B(KoinDefinition(s, audioRouteController), audioRouteOptions)
        // These four factories take no options and no secondary types and are registered only by
        // primary type.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, AudioRouteState::class, null, LiveRoomDefinitionFactory(12), Kind.Factory, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, NavigationHandler::class, null, LiveRoomDefinitionFactory(13), Kind.Factory, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, ChatInputViewModel::class, null, LiveRoomDefinitionFactory(14), Kind.Factory, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, AudioChatViewModel::class, null, LiveRoomDefinitionFactory(15), Kind.Factory, sec), 0))
        // AudioController is the last singleton in the branch and, like the others, is queued only
        // when the flag is set.
        HashCombiner.declare(BeanDefinition(qualifier, AudioController::class, null, LiveRoomDefinitionFactory(21), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        Unit }
            // Indexes 3 to 8 follow the same append-and-reassign pattern as index 0, each adding
            // the one type its module branch needs.
            3 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + Marker::class; Unit }
            4 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + AudioRouteProvider::class; Unit }
            5 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + AddToSeatViewModel::class; Unit }
            6 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + LinkHandler::class; Unit }
            7 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + SessionChecker::class; Unit }
            8 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + RoomListener::class; Unit }
            // Returns true once current reaches or passes total. For example, current 5 and total
            // 5 gives true, current 4 and total 5 gives false, and current 0 and total 0 gives
            // true.
            9 -> { val progress = input as ProgressState; progress.current >= progress.total }
            // Indexes 10 to 14 only check the input's type: a mismatch throws, and anything else
            // returns Unit with no other effect.
            10 -> { input as Map<*, *>; Unit }
            11 -> { input as Pair<*, *>; Unit }
            12 -> { input as Pair<*, *>; Unit }
            13 -> { input as Pair<*, *>; Unit }
            14 -> { input as Pair<*, *>; Unit }
            // The result is whatever EntryDefaults.instance.isNotClassFile reports for the entry's
            // key. Nothing else on the entry is read.
            15 -> { val e = input as EntryHolder; EntryDefaults.instance.isNotClassFile(e.key) }
            // Accepts every EntryHolder, so it returns true for any input that passes the cast.
            16 -> { input as EntryHolder; true }
            // Every definition in this branch is a root-scoped factory, so none is ever queued for
            // eager creation and the flag is not read.
            17 -> { val s = input as Module
        val kind = Kind.Factory
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        // LoginFlow's factory object comes from ModuleDefinition, another dispatcher class, at
        // index 26.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, LoginFlow::class, null, ModuleDefinition(26), kind, sec), 0))
        // Index 18 gives the GoogleAuthorization factory the qualifier AuthQualifiers.primary in
        // place of the null it is built with, and adds AuthRepository as a secondary type.
        val authOptions = KoinDefinitionLambda(18)
        val googleAuthorization = qD.a_2(BeanDefinition(qualifier, GoogleAuthorization::class, null, ViewModelFactory2(29), kind, sec), 0)
        s.indexPrimaryType(googleAuthorization)
        d_2.B(KoinDefinition(s, googleAuthorization), authOptions)
        // The two AuthRepository factories have the same primary type and differ only in
        // qualifier, AuthQualifiers.first and AuthQualifiers.second. The GoogleAuthorization
        // definition carries a third qualifier, so all three stay distinct.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, AuthRepository::class, AuthQualifiers.first, ModuleDefinition(27), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, AuthRepository::class, AuthQualifiers.second, ModuleDefinition(28), kind, sec), 0))
        // The generic DefinitionFactory indexes 0 to 6 cover the rest of this branch, one per
        // type.
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PhoneNumberParser::class, null, DefinitionFactory<PhoneNumberParser>(0), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PhoneNumberFetcher::class, null, DefinitionFactory<PhoneNumberFetcher>(1), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, OtpManager::class, null, DefinitionFactory<OtpManager>(2), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, SdkLogger::class, null, DefinitionFactory<SdkLogger>(3), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, FeatureCheck::class, null, DefinitionFactory<FeatureCheck>(4), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, LoginViewModel::class, null, DefinitionFactory<LoginViewModel>(5), kind, sec), 0))
        // In every module branch whose last definition is a factory, that last one goes through
        // HashCombiner.registerDeclaration instead of the qD.a_2 and indexPrimaryType pair. Its
        // return value is not used.
        HashCombiner.registerDeclaration(BeanDefinition(qualifier, LoginAnalytics::class, null, DefinitionFactory<LoginAnalytics>(6), kind, sec), s)
        Unit }
            // Sets the qualifier before appending the type, and the order of the two assignments
            // makes no difference.
            18 -> { val b = input as BeanDefinition<*>; b.qualifier = AuthQualifiers.primary; b.secondaryTypes = b.secondaryTypes + AuthRepository::class; Unit }
            // Registers four root-scoped factories from DefinitionFactoryPhone indexes 1 to 4,
            // with no options and no eager creation.
            19 -> { val s = input as Module
        val kind = Kind.Factory
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PhoneViewModel::class, null, DefinitionFactoryPhone(1), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, AstroLoginViewModel::class, null, DefinitionFactoryPhone(2), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, SignUpViewModel::class, null, DefinitionFactoryPhone(3), kind, sec), 0))
        HashCombiner.registerDeclaration(BeanDefinition(qualifier, OtpViewModel::class, null, DefinitionFactoryPhone(4), kind, sec), s)
        Unit }
            // Kinds are mixed here, one factory and two singletons, so each definition names its
            // kind inline instead of sharing a variable.
            20 -> { val s = input as Module
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, SpamProtectionRepository::class, null, DefinitionFactoryPhone(6), Kind.Factory, sec), 0))
        // The flag is read after WorkScheduler is declared, and then it controls both
        // WorkScheduler and RecaptchaManager.
        val workScheduler = HashCombiner.declare(BeanDefinition(qualifier, WorkScheduler::class, null, DefinitionFactoryPhone(7), Kind.Singleton, sec), s)
        val createdAtStart = ModuleFlags.createdAtStart(s)
        if (createdAtStart) s.eagerInstances.add(workScheduler)
        HashCombiner.declare(BeanDefinition(qualifier, RecaptchaManager::class, null, DefinitionFactoryPhone(8), Kind.Singleton, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        Unit }
            // True only for an empty list. A null input fails the cast and throws.
            21 -> { (input as List<*>).isEmpty() }
            // GateProvider is the only singleton, so the flag is read once inline. The BooleanGate
            // factory is never queued.
            22 -> { val s = input as Module
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        val gateProvider = HashCombiner.declare(BeanDefinition(qualifier, GateProvider::class, null, DefinitionFactoryPhone(9), Kind.Singleton, sec), s)
        if (ModuleFlags.createdAtStart(s)) s.eagerInstances.add(gateProvider)
        HashCombiner.registerDeclaration(BeanDefinition(qualifier, BooleanGate::class, null, DefinitionFactoryPhone(10), Kind.Factory, sec), s)
        Unit }
            // Returns the image content only when the message type is a MediaMessage whose
            // mediaContent is an ImageMessage, and null otherwise. The `as?` casts give null for
            // other types, but the input itself is still hard-cast to MessageEntity.
            23 -> { val m = input as MessageEntity; (m.type as? MediaMessage)?.mediaContent as? ImageMessage }
            24 -> { val s = input as Module
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        // Always created at start, whatever the module says.
        s.eagerInstances.add(HashCombiner.declare(BeanDefinition(qualifier, CountryCodeManagerImpl::class, null, DefinitionFactoryPhone(11), Kind.Singleton, sec), s))
        // Index 25 adds SessionStore as a secondary type of SettingsStore.
        val countryCacheOptions = KoinDefinitionLambda(25)
        // DefinitionFactory<SettingsStore>(11) and DefinitionFactoryPhone(11) above come from
        // different classes, so sharing the number 11 does not link them.
        val countryCache = HashCombiner.declare(BeanDefinition(qualifier, SettingsStore::class, null, DefinitionFactory<SettingsStore>(11), Kind.Singleton, sec), s)
        // CountryCodeManagerImpl above is queued whatever this flag says. SettingsStore and
        // CountryRepository follow the flag, and the BlockListProvider factory never does.
        val createdAtStart = ModuleFlags.createdAtStart(s)
        if (createdAtStart) s.eagerInstances.add(countryCache)
        // Index 25's options reach d_2.B only after SettingsStore has been declared and, under the
        // flag, queued.
        d_2.B(KoinDefinition(s, countryCache), countryCacheOptions)
        // CountryRepository follows the same flag as SettingsStore and takes no options.
        HashCombiner.declare(BeanDefinition(qualifier, CountryRepository::class, null, DefinitionFactory<CountryRepository>(12), Kind.Singleton, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        HashCombiner.registerDeclaration(BeanDefinition(qualifier, BlockListProvider::class, null, DefinitionFactory<BlockListProvider>(10), Kind.Factory, sec), s)
        Unit }
            25 -> { val b = input as BeanDefinition<*>; b.secondaryTypes = b.secondaryTypes + SessionStore::class; Unit }
            // Registers five root-scoped factories. Four use DefinitionFactory indexes 13 to 16
            // and the last uses DefinitionFactoryPhone(13), and none is queued eagerly.
            26 -> { val s = input as Module
        val kind = Kind.Factory
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, DeleteAccountViewModel::class, null, DefinitionFactory<DeleteAccountViewModel>(13), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PrivacyAndSafetyHomeViewModel::class, null, DefinitionFactory<PrivacyAndSafetyHomeViewModel>(14), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PrivacyAndSafetyBlockViewModel::class, null, DefinitionFactory<PrivacyAndSafetyBlockViewModel>(15), kind, sec), 0))
        s.indexPrimaryType(qD.a_2(BeanDefinition(qualifier, PrivacyAndSafetyDMViewModel::class, null, DefinitionFactory<PrivacyAndSafetyDMViewModel>(16), kind, sec), 0))
        HashCombiner.registerDeclaration(BeanDefinition(qualifier, SettingsViewModel::class, null, DefinitionFactoryPhone(13), kind, sec), s)
        Unit }
            // All three definitions are root-scoped singletons, and each is queued under the one
            // flag read after the first declaration.
            27 -> { val s = input as Module
        val kind = Kind.Singleton
        val sec = emptyList<KClass<*>>()
        val qualifier = ScopeRegistry.rootScopeQualifier
        val featureConfig = HashCombiner.declare(BeanDefinition(qualifier, RemoteFeatureConfig::class, null, DefinitionFactoryPhone(14), kind, sec), s)
        val createdAtStart = ModuleFlags.createdAtStart(s)
        if (createdAtStart) s.eagerInstances.add(featureConfig)
        // RequestConfigPair carries the RemoteConfigNamespace.configNamespace qualifier, which its reader
        // (RemoteFeatureConfig's definition) names.
        HashCombiner.declare(BeanDefinition(qualifier, RequestConfigPair::class, RemoteConfigNamespace.configNamespace, DefinitionFactoryPhone(15), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        // ConfigCache carries no qualifier and no options and is handled like the other
        // singletons.
        HashCombiner.declare(BeanDefinition(qualifier, ConfigCache::class, null, DefinitionFactoryPhone(16), kind, sec), s).also { if (createdAtStart) s.eagerInstances.add(it) }
        Unit }
            // Returns the whole matched text, not any capture group.
            28 -> { val m = input as MatchResult; m.value }
            else -> { @Suppress("UNCHECKED_CAST") val list = input as List<banner.BannerModel>; BannerSectionItem(list) }
        }
    }
}
