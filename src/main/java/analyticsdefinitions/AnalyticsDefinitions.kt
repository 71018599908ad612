package analyticsdefinitions

import ads2.AdHolder
import analytics.AnalyticsContext
import analytics.AnalyticsHolder
import analytics2.ClipboardHelper
import analytics4.CleverTapAnalytics
import analytics4.FacebookAnalytics
import analytics4.FirebaseTracker
import analyticsproviders.ActivityLifecycleService
import analyticsproviders.AppEventService
import analyticsproviders.ApplicationLaunchedService
import analyticstracking.AnalyticsTrackerImpl
import analyticstracking.EventLoggerImpl
import android.app.Application
import android.content.Context
import app.component.ComponentHolder
import app.featureconfig.RemoteFeatureConfig
import app.logging.Logger2
import auth.ColorScheme
import dashboard.mapping.DashboardEarningsMapper
import dashboard.mapping.TelviLioMapper
import dashboard.mapping.TelviLioTipMapper
import device.DeviceRepository
import environment.EnvironmentResolver
import io.garbebex.analytics.data.GarbebexAnalyticsRepository
import io.garbebex.analytics.service.GarbebexAnalyticsService
import io.garbebex.astro.data.repository.AstroHomeRepository
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.profile.data.repository.UserSessionStore
import org.koin.core.scope.Scope
import sessions.SessionHolder

/**
 * Koin definitions of the analytics trackers and the dashboard mappers.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class AnalyticsDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // AnalyticsTrackerImpl is not in the tree yet; built through its plain constructor.
        20 -> AnalyticsTrackerImpl()
        // EventLoggerImpl is not in the tree yet; built through its plain constructor.
        21 -> EventLoggerImpl()
        22 -> {
            val scope = p1 as Scope
            CleverTapAnalytics(
                scope.get<AnalyticsContext>(),
                scope.get<DeviceRepository>(),
                scope.get<ColorScheme>(),
                scope.get<AnalyticsHolder>(),
                scope.get<AdHolder>(),
                scope.get<Context>(),
            )
        }
        23 -> {
            val scope = p1 as Scope
            FirebaseTracker(
                scope.get<Context>(),
            )
        }
        24 -> {
            val scope = p1 as Scope
            FacebookAnalytics(
                scope.get<Context>(),
            )
        }
        25 -> {
            val scope = p1 as Scope
            GarbebexAnalyticsService(
                scope.get<GarbebexAnalyticsRepository>(),
                scope.get<UserSessionStore>(),
                scope.get<Application>(),
                scope.get<Logger2>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<ClipboardHelper>(),
                scope.get<SessionHolder>(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            AstroHomeRepository(
                scope.get<CoreV3NetworkService>(),
                scope.get<DiamondsNetworkService>(),
                scope.get<TelviLioMapper>(),
                scope.get<TelviLioTipMapper>(),
                scope.get<DashboardEarningsMapper>(),
            )
        }
        27 -> TelviLioTipMapper()
        28 -> {
            val scope = p1 as Scope
            TelviLioMapper(
                scope.get<ComponentHolder>(),
                scope.get<EnvironmentResolver>(),
            )
        }
        // The three analytics services AnalyticsInitializer adds to the AnalyticsManager (no arguments).
        30 -> ApplicationLaunchedService()
        31 -> ActivityLifecycleService()
        32 -> AppEventService()
        else -> DashboardEarningsMapper()
    }
}
