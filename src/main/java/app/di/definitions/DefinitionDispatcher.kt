/*
 * Maps one numeric id to one fixed action behind a shared two-argument function signature, chosen
 * by the single `when` in invoke. Ids 0 to 6 expect Insets and MarginLayoutParams and copy some
 * inset sides onto the margins, returning null. Ids 7 and up expect a Koin Scope as the first
 * argument and build or resolve an object from it. Only ids 23 and 25 also read the second
 * argument as a ParametersHolder. The Scope must be able to supply every type a branch asks for.
 */
package app.di.definitions

import android.content.Context
import android.view.ViewGroup
import androidx.core.graphics.Insets
import app.data.DbAccessor
import app.data.DbClient
import app.data.DbContext
import app.data.DbGateway
import app.data.DbHelper
import app.data.DbManager
import app.data.DbRepository
import app.data.DbService
import app.data.DbSession
import app.data.DbStore
import app.data.DraftService
import setup.JsonConfig as DatabaseConfig
import app.database.factory.DatabaseProvider
import app.network.ContextHolder
import app.network.HttpClientFactory
import app.network.ServiceFactory
import app.report.data.ReportRepository
import app.report.domain.ReportInteractor
import app.report.ui.ReportHelper
import com.google.gson.Gson
import environment.EnvironmentResolver
import io.garbebex.database.service.ProfileDaoService
import io.garbebex.database.service.RoomsAdBannersDaoService
import io.garbebex.network.service.report.GarbebexReportNetworkService
import io.garbebex.network.service.rooms.feed.ValtaRaFeedNetworkService
import io.garbebex.report.ui.details.ReportViewModel
import io.profile.data.repository.UserSessionStore
import io.report.api.launcher.ReportTarget
import app.banners.BannerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared two-argument callback: ids 0..6 copy insets onto margin layout params,
 * the remaining ids build Koin definitions from a scope and its parameters.
 */
class DefinitionDispatcher(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The id is fixed at construction, so each instance always takes the same branch; an argument
     * of the wrong type fails at the cast with ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            // The params object is changed in place and nothing here applies it to a view, so the
            // caller must set it back or trigger a layout for the margins to show.
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            params.bottomMargin = insets.bottom
            null
        }
        // Leaves bottomMargin at its old value: with insets left 0, top 24, right 0, bottom 48,
        // the margins become 0, 24 and 0, and bottom keeps what it had.
        1 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            null
        }
        2 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            params.bottomMargin = insets.bottom
            null
        }
        3 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            params.bottomMargin = insets.bottom
            null
        }
        4 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            params.bottomMargin = insets.bottom
            null
        }
        // Copies every side except top, so topMargin keeps its previous value.
        5 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin = insets.bottom
            null
        }
        // Copies the same sides as id 1: left, right and top, with bottom left alone.
        6 -> {
            val insets = p1 as Insets
            val params = p2 as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.topMargin = insets.top
            null
        }
        // From here on p1 must be a Scope; p2 is ignored except in ids 23 and 25, and any failed
        // get throws instead of returning null.
        7 -> {
            val scope = p1 as Scope
            DbService(scope.get<DatabaseProvider>())
        }
        8 -> {
            val scope = p1 as Scope
            val databaseProvider = scope.get<DatabaseProvider>()
            // DraftService gets no constructor arguments; the provider is resolved only to reach
            // the draft DAO on the next line.
            val draftService = DraftService()
            // Builds the observable "SELECT * FROM draft" query; the result is not kept.
            databaseProvider.getDatabase().draftDao().getAllDrafts()
            draftService
        }
        9 -> {
            val scope = p1 as Scope
            ProfileDaoService(scope.get<DatabaseProvider>())
        }
        10 -> {
            val scope = p1 as Scope
            DbAccessor(scope.get<DatabaseProvider>())
        }
        11 -> {
            val scope = p1 as Scope
            // The resolved provider is discarded, so this branch still fails when no
            // DatabaseProvider can be resolved from the scope.
            scope.get<DatabaseProvider>()
            DbSession()
        }
        12 -> {
            val scope = p1 as Scope
            DbHelper(scope.get<DatabaseProvider>())
        }
        // Needs neither argument and returns a fresh DatabaseConfig on each call.
        13 -> DatabaseConfig()
        14 -> {
            val scope = p1 as Scope
            DbManager(scope.get<DatabaseProvider>())
        }
        15 -> {
            val scope = p1 as Scope
            DbClient(scope.get<DatabaseProvider>())
        }
        16 -> {
            val scope = p1 as Scope
            scope.get<DatabaseProvider>()
            DbContext()
        }
        17 -> {
            val scope = p1 as Scope
            DbGateway(scope.get<DatabaseProvider>())
        }
        18 -> {
            val scope = p1 as Scope
            RoomsAdBannersDaoService(scope.get<DatabaseProvider>())
        }
        // Builds the DatabaseProvider that the database branches resolve; its config is the
        // DatabaseConfig type that id 13 constructs.
        19 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            val config = scope.get<DatabaseConfig>()
            DatabaseProvider(context, config)
        }
        20 -> {
            val scope = p1 as Scope
            DbRepository(scope.get<DatabaseProvider>())
        }
        21 -> {
            val scope = p1 as Scope
            DbStore(scope.get<DatabaseProvider>())
        }
        22 -> {
            val scope = p1 as Scope
            val networkService = scope.get<GarbebexReportNetworkService>()
            val context = scope.get<Context>()
            ReportRepository(networkService, context)
        }
        23 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The first definition parameter must be a ReportTarget; a missing or differently
            // typed element fails here, before the repository or session store is resolved.
            val target = params.elementAt<ReportTarget>(0, ReportTarget::class)
            val repository = scope.get<ReportRepository>()
            val userSessionStore = scope.get<UserSessionStore>()
            ReportInteractor(target, repository, userSessionStore)
        }
        24 -> ReportHelper()
        25 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val target = params.elementAt<ReportTarget>(0, ReportTarget::class)
            // The three untyped get calls take their types from ReportViewModel's constructor and
            // resolve in argument order after the target.
            ReportViewModel(target, scope.get(), scope.get(), scope.get())
        }
        26 -> {
            val scope = p1 as Scope
            ContextHolder(scope.get<Context>())
        }
        27 -> {
            val scope = p1 as Scope
            val httpClientFactory = scope.get<HttpClientFactory>()
            val environmentResolver = scope.get<EnvironmentResolver>()
            val gson = scope.get<Gson>()
            // The else branch reads this ServiceFactory's environmentResolver, so that branch
            // needs a ServiceFactory in the scope.
            ServiceFactory(httpClientFactory, environmentResolver, gson)
        }
        28 -> {
            val scope = p1 as Scope
            // Both dependencies are resolved by the types inferred from
            // ValtaRaFeedNetworkService's constructor.
            ValtaRaFeedNetworkService(scope.get(), scope.get())
        }
        else -> {
            // Every id from 29 upward lands here and builds the banner service (29: the BannerApi
            // the app module registers), so a new definition needs an explicit id branch above.
            val scope = p1 as Scope
            // The Java class, not the Kotlin class, is passed to the factory together with the
            // resolved base URL.
            val serviceClass = BannerApi::class.java
            val serviceFactory = scope.get<ServiceFactory>()
            // The base URL is resolved once, when this instance is built, so a later change in the
            // environment does not reach a BannerApi already created; the result is cast
            // without a check.
            serviceFactory.create(serviceClass, serviceFactory.environmentResolver.resolve().baseUrl()) as BannerApi
        }
    }
}
