package servicedefinitions

import android.app.Application
import quaravan.TaskAndRewardsViewModel
import app.bridge2.ShareViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.RoomStoreViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.RoomStyleMainViewModel
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionViewModel
import io.garbebex.onboarding.ui.ContentCategoryViewModel
import ratingconfig.RatingPrompt
import app.games.ResourceHelper
import settings.RoomSettings
import config.GameUiConfigFactory
import factory.ItemViewFactory
import io.garbebex.valtara.component.live.binding.LiveBindingManager
import auth.LoginContract
import app.notifications.setup.NotificationSetup
import entrypoints.EntryPointResolver
import androidx.room.RoomDatabase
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
import org.koin.core.scope.Scope
import upload.UploadRequestFactory

/**
 * Koin definitions of the app module that the first-commit di.ServiceDefinitions does not build
 * (app.di9.ModuleDispatcher registers every other kind with di.ServiceDefinitions). Each id builds
 * one type, resolving its constructor arguments from the scope; the numbers are the ones the module
 * registrations pass, and the highest id is the fallback branch.
 */
class ServiceDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        10 -> {
            val scope = p1 as Scope
            DraftDao(
                scope.get<RoomDatabase>(),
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
        46 -> {
            val scope = p1 as Scope
            ResourceHelper(scope.get())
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
        else -> LastMessageMapper()
    }
}
