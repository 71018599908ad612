/*
 * Supplies construction recipes for the direct-message and call layer: the data mappers, the
 * invite and end-call scenarios that talk to DMSocket, the two socket collectors, the call
 * controller, location fetching and call analytics. Every recipe gets a Koin Scope and a
 * ParametersHolder, ignores the parameters and pulls all collaborators from the scope by class.
 * The recipes chain through the scope. VelveTraSessionScenario pulls both collectors, and the
 * events collector pulls DMSocket and five mappers. One of those mappers, MessageMapper, in turn
 * pulls MemberMapper, ApiDataMapper and the message-type mapper. A lookup that finds no definition
 * makes the whole chain fail at the point where it is resolved.
 */
package app.di11

import android.content.Context
import analytics.AnalyticsTracker
import analytics3.DependencyScope
import app.call.mapping.CallEndReasonMapper
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeFromIntMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.dm.mapper.ApiDataMapper
import app.dm.mapper.DmMessageMapper
import dmmapper.InviteRequestMapper
import app.dm.mapper.LastMessageMapper
import app.dm.mapper.MemberMapper
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraCurrencyInfoMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.dm.mapper.VelveTraMessageTypeMapper
import app.dm.mapper.VelveTraPaymentTypeMapper
import app.dm.mapper.VelveTraSessionMapper
import app.dm.mapper.PermissionMapper
import app.dm.mapper.ThreadMapper
import app.dm.mapper.ThreadSessionMapper
import errors.CallErrorMapper
import velvetra.VelveTraSessionScenario
import app.profile.attributes.DeviceParams
import attributes.AttributeProvider
import callfeature.CallFeatureWrapper
import environment.EnvironmentResolver
import feed.FeedCategoryRules
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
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
import session.SessionChecker
import session.SessionHub
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.astro.ApiAstroProfileMapper
import profile.astro.AstroProfileMapper

// Koin definition lambdas: each entry resolves its dependencies from the scope
// and constructs the declared instance. Some entries resolve a dependency
// without passing it to the constructor.
object DefinitionFactory {
    /**
     * Entries carry no key, so the type each lambda builds is known only from its body. Because
     * the return type is Any, a caller must cast the result to use it as that type. Building the
     * array runs no lookups: the s.get calls execute only when a lambda is invoked. That is why an
     * entry may sit before the entry for a type it needs, as LastMessageMapper does with
     * VelveTraMessageTypeMapper.
     */
    val lambdas: Array<(Scope, ParametersHolder) -> Any> = arrayOf(
        { _, _ -> VelveTraPaymentTypeMapper() },
        { s, p ->
        s.get<CurrencyTypeFromIntMapper>(CurrencyTypeFromIntMapper::class)
        // The value returned here is discarded, but the lookup still runs. Koin throws when no
        // definition exists, so building VelveTraSessionMapper requires both currency and
        // payment-type definitions to be resolvable first.
        s.get<VelveTraPaymentTypeMapper>(VelveTraPaymentTypeMapper::class)
        // The mapper itself takes no arguments, so nothing from the two lookups reaches it. If
        // either definition is a single that has not been created yet, the lookup also creates
        // that instance at this point.
        VelveTraSessionMapper() },
        { _, _ -> CallErrorMapper() },
        { s, p ->
        s.get<CurrencyTypeFromIntMapper>(CurrencyTypeFromIntMapper::class)
        // This uses the same discarded-lookup pattern as the session mapper. A missing
        // CurrencyTypeFromIntMapper or VelveTraPaymentTypeMapper definition makes this entry throw
        // before ThreadSessionMapper is created.
        s.get<VelveTraPaymentTypeMapper>(VelveTraPaymentTypeMapper::class)
        // ThreadMapper, further down, takes these same two types as real constructor arguments.
        // Here they are resolved only as a check, and the mapper is built with no arguments.
        ThreadSessionMapper() },
        { s, p -> MemberMapper(
        permissionMapper = s.get(PermissionMapper::class) ,
        environmentResolver = s.get(EnvironmentResolver::class) ,
        ) },
        { s, p -> MessageMapper(
        memberMapper = s.get(MemberMapper::class) ,
        apiDataMapper = s.get(ApiDataMapper::class) ,
        messageTypeMapper = s.get(VelveTraMessageTypeMapper::class) ,
        ) },
        { s, p -> MessageHistoryMapper(
        messageMapper = s.get(MessageMapper::class) ,
        memberMapper = s.get(MemberMapper::class) ,
        ) },
        { _, _ -> PermissionMapper() },
        { _, _ -> InviteRequestMapper() },
        { s, p ->
        s.get<ApiAstroProfileMapper>(ApiAstroProfileMapper::class)
        // The lookup result is dropped, as in the entries above. ApiAstroProfileMapper has no
        // entry in this array, so this lambda succeeds only if the scope can resolve that type
        // from another definition; otherwise DmMessageMapper is never built.
        DmMessageMapper() },
        { s, p ->
        s.get<VelveTraMessageTypeMapper>(VelveTraMessageTypeMapper::class)
        // This is reached only after VelveTraMessageTypeMapper resolves, and that type is also
        // declared as its own entry in this array.
        LastMessageMapper() },
        { s, p -> ThreadMapper(
        memberMapper = s.get(MemberMapper::class) ,
        lastMessageMapper = s.get(LastMessageMapper::class) ,
        currencyMapper = s.get(CurrencyTypeFromIntMapper::class) ,
        paymentMapper = s.get(VelveTraPaymentTypeMapper::class) ,
        ) },
        { _, _ -> VelveTraMessageTypeMapper() },
        { s, p -> VelveTraSessionScenario(
        eventsCollector = s.get(VelveTraEventsCollector::class) ,
        sessionStateCollector = s.get(VelveTraSessionStateCollector::class) ,
        ) },
        { s, p ->
        s.get<AstroProfileMapper>(AstroProfileMapper::class)
        // This entry uses the same discarded-lookup pattern with AstroProfileMapper, which also
        // has no entry in this array. MessageMapper resolves ApiDataMapper, so a missing
        // AstroProfileMapper definition also breaks MessageMapper. It then breaks
        // MessageHistoryMapper and VelveTraEventsCollector, which both resolve MessageMapper, and
        // through the events collector it breaks VelveTraSessionScenario.
        ApiDataMapper() },
        { s, p -> VelveTraEventsCollector(
        socket = s.get(DMSocket::class) ,
        callEndReasonMapper = s.get(CallEndReasonMapper::class) ,
        memberMapper = s.get(MemberMapper::class) ,
        currencyInfoMapper = s.get(VelveTraCurrencyInfoMapper::class) ,
        sessionMapper = s.get(VelveTraSessionMapper::class) ,
        messageMapper = s.get(MessageMapper::class) ,
        ) },
        { s, p -> VelveTraSessionStateCollector(
        socket = s.get(DMSocket::class) ,
        connectivity = s.get(ConnectionListenerImp::class) ,
        ) },
        { s, p -> AcceptInviteScenario(
        errorMapper = s.get(VelveTraErrorTypeMapper::class) ,
        socket = s.get(DMSocket::class) ,
        ) },
        { s, p -> CancelInviteScenario(
        errorMapper = s.get(VelveTraErrorTypeMapper::class) ,
        socket = s.get(DMSocket::class) ,
        ) },
        { s, p -> DeclineInviteScenario(
        errorMapper = s.get(VelveTraErrorTypeMapper::class) ,
        socket = s.get(DMSocket::class) ,
        ) },
        { s, p -> SendInviteScenario(
        errorMapper = s.get(VelveTraErrorTypeMapper::class) ,
        socket = s.get(DMSocket::class) ,
        currencyMapper = s.get(CurrencyTypeToIntMapper::class) ,
        inviteMapper = s.get(InviteRequestMapper::class) ,
        callSourceMapper = s.get(CallSourceMapper::class) ,
        ) },
        { s, p -> EndCallScenario(
        errorMapper = s.get(VelveTraErrorTypeMapper::class) ,
        socket = s.get(DMSocket::class) ,
        ) },
        { s, p -> CallFeatureWrapper(
        feedRules = s.get(FeedCategoryRules::class) ,
        ) },
        { s, p -> CallController(
        sessionHub = s.get(SessionHub::class) ,
        callBalanceProvider = s.get(CallBalanceProvider::class) ,
        sessionChecker = s.get(SessionChecker::class) ,
        analyticsTracker = s.get(AnalyticsTracker::class) ,
        callAnalytics = s.get(CallAnalytics::class) ,
        ) },
        { s, p -> LocationFetcher(
        context = s.get(Context::class) ,
        locationProvider = s.get(LocationProviderImpl::class) ,
        storage = s.get(LocationStorageImpl::class) ,
        ) },
        { _, _ -> CurrencyTypeFromIntMapper() },
        { _, _ -> CurrencyTypeToIntMapper() },
        { _, _ -> CallEndReasonMapper() },
        { _, _ -> CallSourceMapper() },
        { s, p -> CallAnalytics(
        scope = s.get(DependencyScope::class) ,
        attributeProvider = s.get(AttributeProvider::class) ,
        balanceCollector = s.get(BalanceInfoCollectorImpl::class) ,
        deviceParams = s.get(DeviceParams::class) ,
        ) },
    )
}
