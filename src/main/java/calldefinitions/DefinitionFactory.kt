package calldefinitions

import android.content.Context
import app.analytics.AnalyticsTracker
import app.call.mapping.CallEndReasonMapper
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeFromIntMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.dm.mapper.ApiDataMapper
import app.dm.mapper.LastMessageMapper
import app.dm.mapper.MemberMapper
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.PermissionMapper
import app.dm.mapper.ThreadMapper
import app.dm.mapper.ThreadSessionMapper
import app.dm.mapper.VelveTraCurrencyInfoMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.dm.mapper.VelveTraMessageTypeMapper
import app.dm.mapper.VelveTraPaymentTypeMapper
import app.dm.mapper.VelveTraSessionMapper
import app.profile.attributes.DeviceParams
import attributes.AttributeProvider
import callerrors.CallErrorTranslator
import callfeature.CallFeatureWrapper
import callfeature.FeedCategoryRules
import dmmapping.ThreadMessageMapper
import dmmapping.UserMapper
import dmmapping.WalletMapper
import dmrepository.DmRepository
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.scenario.collector.VelveTraEventsCollector
import io.valtara.domain.core.dm.scenario.collector.VelveTraSessionStateCollector
import io.valtara.domain.core.dm.scenario.invite.AcceptInviteScenario
import io.valtara.domain.core.dm.scenario.invite.CancelInviteScenario
import io.valtara.domain.core.dm.scenario.invite.DeclineInviteScenario
import io.valtara.domain.core.dm.scenario.invite.SendInviteScenario
import io.valtara.domain.core.dm.scenario.room.EndCallScenario
import io.valtara.domain.manager.CallAnalytics
import io.valtara.domain.manager.CallController
import io.valtara.domain.manager.LocationFetcher
import io.valtara.domain.provider.CallBalanceProvider
import org.koin.core.scope.Scope
import session.SessionChecker
import session.SessionHub
import tracking.EventTracker

/**
 * Koin definitions of the call and direct-message mappers, scenarios and controllers.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class DefinitionFactory(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> VelveTraPaymentTypeMapper()
        1 -> PermissionMapper()
        // DmRepository is not in the tree yet; built through its plain constructor.
        2 -> DmRepository()
        // ThreadMessageMapper is not in the tree yet; built through its plain constructor.
        3 -> ThreadMessageMapper()
        4 -> ThreadSessionMapper()
        5 -> VelveTraErrorTypeMapper()
        6 -> VelveTraCurrencyInfoMapper()
        7 -> VelveTraSessionMapper()
        // WalletMapper is not in the tree yet; built through its plain constructor.
        8 -> WalletMapper()
        // UserMapper is not in the tree yet; built through its plain constructor.
        9 -> UserMapper()
        10 -> {
            val scope = p1 as Scope
            MessageHistoryMapper(
                scope.get<MessageMapper>(),
                scope.get<MemberMapper>(),
            )
        }
        11 -> {
            val scope = p1 as Scope
            ThreadMapper(
                scope.get<MemberMapper>(),
                scope.get<LastMessageMapper>(),
                scope.get<CurrencyTypeFromIntMapper>(),
                scope.get<VelveTraPaymentTypeMapper>(),
            )
        }
        12 -> VelveTraMessageTypeMapper()
        // CallErrorTranslator is not in the tree yet; built through its plain constructor.
        13 -> CallErrorTranslator()
        14 -> {
            val scope = p1 as Scope
            MessageMapper(
                scope.get<MemberMapper>(),
                scope.get<ApiDataMapper>(),
                scope.get<VelveTraMessageTypeMapper>(),
            )
        }
        15 -> {
            val scope = p1 as Scope
            VelveTraEventsCollector(
                scope.get<DMSocket>(),
                scope.get<CallEndReasonMapper>(),
                scope.get<MemberMapper>(),
                scope.get<VelveTraCurrencyInfoMapper>(),
                scope.get<VelveTraSessionMapper>(),
                scope.get<MessageMapper>(),
            )
        }
        // VelveTraSessionStateCollector is not in the tree yet; built through its plain constructor.
        16 -> VelveTraSessionStateCollector()
        17 -> {
            val scope = p1 as Scope
            AcceptInviteScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        18 -> {
            val scope = p1 as Scope
            CancelInviteScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        19 -> {
            val scope = p1 as Scope
            DeclineInviteScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        20 -> {
            val scope = p1 as Scope
            SendInviteScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        21 -> {
            val scope = p1 as Scope
            EndCallScenario(
                scope.get<VelveTraErrorTypeMapper>(),
                scope.get<DMSocket>(),
            )
        }
        22 -> {
            val scope = p1 as Scope
            CallFeatureWrapper(
                scope.get<FeedCategoryRules>(),
            )
        }
        23 -> {
            val scope = p1 as Scope
            CallController(
                scope.get<SessionHub>(),
                scope.get<CallBalanceProvider>(),
                scope.get<SessionChecker>(),
                scope.get<AnalyticsTracker>(),
                scope.get<CallAnalytics>(),
            )
        }
        24 -> {
            val scope = p1 as Scope
            LocationFetcher(
                scope.get<Context>(),
                scope.get<LocationProviderImpl>(),
                scope.get<LocationStorageImpl>(),
            )
        }
        25 -> CallEndReasonMapper()
        26 -> CallSourceMapper()
        27 -> CurrencyTypeFromIntMapper()
        28 -> CurrencyTypeToIntMapper()
        else -> {
            val scope = p1 as Scope
            CallAnalytics(
                scope.get<AttributeProvider>(),
                scope.get<EventTracker>(),
                scope.get<DeviceParams>(),
                scope.get<BalanceInfoCollectorImpl>(),
            )
        }
    }
}
