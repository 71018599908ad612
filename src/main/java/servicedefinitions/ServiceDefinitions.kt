package servicedefinitions

import android.app.Application
import io.garbebex.valtara.component.live.core.scenario.ResetRoomScenario
import roommapper.RoomErrorTypeMapper
import app.rooms.join.RoomJoinReporter
import app.rooms.join.RoomJoinRetry
import app.audio.store.RoomEventStore
import feature.gate.DeviceProviderViewModel
import preferences.PreferencesManager
import store.StoreLauncher
import io.garbebex.valtara.component.garbebex.LiveRoomComponent
import callstate.SessionFeaturesHolder
import dispatch.DispatcherProvider
import io.valtara.domain.core.dm.VelveTraAnalytics
import metrics.AnalyticsTrackerHolder
import preferences.UserPreferences
import app.data.TipRepository
import app.notify2.ProfileLauncher
import quaravan.TaskAndRewardsViewModel
import app.bridge2.ShareViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.RoomStoreViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.RoomStyleMainViewModel
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionViewModel
import io.garbebex.onboarding.ui.ContentCategoryViewModel
import ratingconfig.RatingPrompt
import settings.RoomSettings
import config.GameUiConfigFactory
import factory.ItemViewFactory
import io.garbebex.valtara.component.live.binding.LiveBindingManager
import auth.LoginContract
import app.notifications.setup.NotificationSetup
import entrypoints.EntryPointResolver
import apimapper.ApiFeedCategoriesMapper
import app.chatprice.ChatPriceViewModel
import app.earnings.EarningsViewModel
import app.filter.mapper.CategoryEntityMapper
import app.filter.mapper.FilterEntityMapper
import app.valtara.mapping.FeedFilterMapper
import entitymapper.MediaTypeEntityMapper
import entitymapper.SubCategoryEntityMapper
import mapper.FeedMapper
import app.dm.mapper.DmMessageMapper
import app.dm.mapper.LastMessageMapper
import callflow.CallFlowController
import databasedao.SettingsDao
import dmsession.DmSessionProvider
import media.DraftDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import upload.UploadRequestFactory
import app.images.CoilImageLoader

/**
 * Koin definitions of the app module that the first-commit di.ServiceDefinitions does not build
 * (app.di9.ModuleDispatcher registers every other kind with di.ServiceDefinitions), and, from 30 on,
 * classes that screens and repositories get from Koin and no module defined. Each id builds one
 * type, resolving its constructor arguments from the scope; the numbers are the ones the module
 * registrations pass, and the fallback branch builds the last message mapper (29).
 */
class ServiceDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        10 -> {
            val scope = p1 as Scope
            DraftDao(
                scope.get<app.database.factory.DatabaseProvider>().getDatabase(),
            )
        }
        // SettingsDao is not in the tree yet; built through its plain constructor.
        12 -> SettingsDao()
        // UploadRequestFactory is not in the tree yet; built through its plain constructor.
        13 -> UploadRequestFactory()
        // CallFlowController is not in the tree yet; built through its plain constructor.
        19 -> CallFlowController()
        // DmSessionProvider is not in the tree yet; built through its plain constructor.
        22 -> DmSessionProvider()
        28 -> DmMessageMapper()
        30 -> ApiFeedCategoriesMapper()
        31 -> FeedFilterMapper()
        32 -> CategoryEntityMapper()
        33 -> FilterEntityMapper()
        34 -> SubCategoryEntityMapper()
        35 -> MediaTypeEntityMapper()
        36 -> FeedMapper()
        37 -> EarningsViewModel((p1 as Scope).get<Application>())
        38 -> ChatPriceViewModel((p1 as Scope).get<Application>())
        // Classes screens get from Koin (`by viewModel()` / `by inject()`) that no module defined.
        39 -> {
            val scope = p1 as Scope
            TaskAndRewardsViewModel(scope.get<Application>())
        }
        40 -> {
            val scope = p1 as Scope
            ShareViewModel(scope.get(), scope.get())
        }
        41 -> {
            val scope = p1 as Scope
            RoomStoreViewModel(scope.get(), scope.get())
        }
        42 -> {
            val scope = p1 as Scope
            RoomStyleMainViewModel(scope.get(), scope.get())
        }
        43 -> {
            val scope = p1 as Scope
            QMasterQuestionViewModel(scope.get())
        }
        44 -> {
            val scope = p1 as Scope
            ContentCategoryViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        45 -> {
            val scope = p1 as Scope
            RatingPrompt(scope.get())
        }
        47 -> {
            val scope = p1 as Scope
            RoomSettings(scope.get())
        }
        48 -> GameUiConfigFactory()
        49 -> ItemViewFactory()
        50 -> LiveBindingManager()
        51 -> LoginContract()
        52 -> {
            val scope = p1 as Scope
            NotificationSetup(scope.get(), scope.get(), scope.get(), scope.get())
        }
        53 -> {
            val scope = p1 as Scope
            EntryPointResolver(scope.get(), scope.get(), scope.get(), scope.get())
        }
        // navigation.ProfileOpener's one implementation (LanvaFenSessionFragment gets it `by inject()`).
        54 -> ProfileLauncher()
        // Dependencies other definitions get from Koin that no module defined.
        55 -> SessionFeaturesHolder()
        56 -> DispatcherProvider()
        57 -> {
            val scope = p1 as Scope
            VelveTraAnalytics(scope.get())
        }
        58 -> {
            val scope = p1 as Scope
            AnalyticsTrackerHolder(scope.get())
        }
        59 -> {
            val scope = p1 as Scope
            UserPreferences(scope.get())
        }
        61 -> {
            val scope = p1 as Scope
            TipRepository(scope.get())
        }
        62 -> {
            val scope = p1 as Scope
            DeviceProviderViewModel(scope.get(), scope.get())
        }
        65 -> {
            val scope = p1 as Scope
            PreferencesManager(scope.get())
        }
        66 -> StoreLauncher()
        67 -> {
            val scope = p1 as Scope
            LiveRoomComponent(scope.get())
        }
        // The live room session's helpers (app.di13.KoinDefinitionFactory 12) and the audio room's event store.
        68 -> ResetRoomScenario()
        69 -> RoomErrorTypeMapper()
        70 -> RoomJoinReporter()
        71 -> RoomJoinRetry()
        72 -> RoomEventStore()
        // The screens' image loader (app.di18.ModuleDefinition 26 builds the same; no started module registers it).
        84 -> CoilImageLoader()
        // The profile menu's screen navigators (MenuProfileFragment, AbstractProfileFragment) and the phone login's helpers
        // (AstroLoginViewModel, app.di14.DefinitionFactoryPhone 2).
        85 -> app.profilenav.GalleryScreenNavigator()
        86 -> app.profilenav.ReviewScreenNavigator()
        87 -> {
            val scope = p1 as Scope
            io.garbebex.auth.domain.manager.captcha.CaptchaManager(scope.get())
        }
        // The TrueCaller authorization is the one registered under AuthQualifiers.first (app.di13.ModuleDefinition 27); it
        // takes the login fragment, so the parameters this definition is given are handed on to it [GUESS].
        88 -> {
            val scope = p1 as Scope
            val parameters = p2 as ParametersHolder
            truecaller.TrueCallerManager(scope.get(app.authqualifiers.AuthQualifiers.first) { parameters })
        }
        89 -> loading.LoadingTracker()
        // Screens' view models and helpers that screens ask Koin for and that no module (and no first-commit dispatcher) builds;
        // every argument by its constructor type (as 39..44).
        90 -> {
            val scope = p1 as Scope
            homeparts.ProfileIconViewModel(scope.get())
        }
        91 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryViewModel(scope.get())
        }
        92 -> {
            val scope = p1 as Scope
            pip.PipPermissionViewModel(scope.get())
        }
        93 -> {
            val scope = p1 as Scope
            app.valtara.kundli.SharedViewModel(scope.get())
        }
        94 -> {
            val scope = p1 as Scope
            app.sheet.ApplicationViewModel(scope.get())
        }
        95 -> {
            val scope = p1 as Scope
            viewmodel.AppViewModel(scope.get())
        }
        96 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel(scope.get(), scope.get())
        }
        97 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.battle.invite.PrinoTroMembersViewModel(scope.get(), scope.get(), scope.get())
        }
        98 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostViewModel(scope.get(), scope.get())
        }
        100 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.poll.create.CreatePollViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        }
        101 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        }
        103 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.audio.game.select.GameSelectionViewModel(scope.get(), scope.get())
        }
        104 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.battle.BattleInitiationViewModel(scope.get(), scope.get())
        }
        105 -> {
            val scope = p1 as Scope
            app.di.providers.GoLiveViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        106 -> {
            val scope = p1 as Scope
            app.call.history.VelveTraSessionViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        107 -> {
            val scope = p1 as Scope
            io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferViewModel(scope.get())
        }
        108 -> {
            val scope = p1 as Scope
            app.deeplink.BindingHolder(scope.get())
        }
        109 -> io.garbebex.valtara.component.live.GameModule()
        110 -> diamonds.CallbackProvider()
        // The feed category name checks calldefinitions.DefinitionFactory asks for as callfeature.FeedCategoryRules (their one implementation).
        112 -> callfeature.FeedCategoryFilter()
        // The v-card balance screen's view model (VCardBalanceActivity).
        113 -> vcardbalance.VCardBalanceViewModel((p1 as Scope).get<Application>())
        else -> LastMessageMapper()
    }
}
