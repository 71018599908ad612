/*
 * Maps an integer index to the construction of one mapping or holder object, so one class can act
 * as the definition lambda for many Koin registrations. Koin calls invoke with the resolving
 * scope. Each branch either constructs a type, taking constructor arguments from that scope by
 * their inferred types, or returns an existing object. Some branches first resolve another type
 * and drop the result, so those entries fail unless that other type also has a definition.
 */
package app.di13

import app.valtara.mapping.ContactMapper
import app.valtara.mapping.SourceHolder
import app.valtara.mapping.AccountStore
import app.filter.mapper.CategoryEntityMapper
import app.valtara.mapping.ChatParticipantContactMapper
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.ContextHolderFactory
import app.valtara.mapping.ExploreUserMapper
import app.filter.mapper.FilterEntityMapper
import app.mapper.MemberAttributesMapper
import app.valtara.mapping.ParticipantMapperStub
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.RoomStatusParser
import app.valtara.mapping.SeatMapperStub
import app.valtara.mapping.SessionStore
import app.valtara.mapping.WaitlistUserMapper
import app.valtara.mapping.CallMapperStub
import app.mapper.CallMemberMapper
import app.valtara.mapping.FeedFilterMapper
import app.valtara.mapping.GiftAdsStatsMapper
import app.mapper.SelveRenOwnerMapper
import app.valtara.mapping.RoomOwnerMapper
import environment.EnvironmentResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class ComponentDefinitions(
    val index: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Any index without an entry (10, 11, 12, 14, 15, 16, 18, 22, 23 and any outside 0..28)
     * builds ParticipantMapperStub.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            0 -> AccountStore()
            // Both arguments are resolved from ContextHolderFactory's constructor parameter types,
            // so a missing definition for either throws here rather than at a later use.
            1 -> ContextHolderFactory(scope.get(), scope.get())
            2 -> {
                // These two results are discarded. The lookups only throw if a type has no
                // definition, and build any singles not yet created. ChatParticipantMapper itself
                // takes no arguments.
                scope.get<SessionStore>()
                scope.get<SeatMapperStub>()
                ChatParticipantMapper
            }
            3 -> SeatMapperStub()
            // Returned without a constructor call, so every resolution of this index yields the
            // same object.
            4 -> ChatParticipantContactMapper
            5 -> ContactMapper(scope.get<EnvironmentResolver>())
            6 -> {
                // This uses the same discarded-lookup pattern as entry 2. ExploreUserMapper's own
                // argument comes from the next line.
                scope.get<ChatParticipantContactMapper>()
                ExploreUserMapper(scope.get())
            }
            7 -> {
                scope.get<ExploreUserMapper>()
                // Apart from the lookup above, this entry only returns an existing value and
                // builds nothing.
                RoomStatusParser
            }
            8 -> {
                MemberAttributesMapper()
            }
            9 -> WaitlistUserMapper(scope.get<EnvironmentResolver>())
            13 -> CategoryEntityMapper()
            17 -> FilterEntityMapper()
            19 -> CallMemberMapper(scope.get())
            20 -> {
                // GiftAdsStatsMapper and RoomOwnerMapper in the next entry share this discarded
                // lookup.
                scope.get<CallMemberMapper>()
                GiftAdsStatsMapper
            }
            21 -> {
                scope.get<CallMemberMapper>()
                // Both arguments are resolved by RoomOwnerMapper's parameter types, after the
                // discarded CallMemberMapper lookup on the line above.
                RoomOwnerMapper(scope.get(), scope.get())
            }
            24 -> CallMapperStub()
            25 -> {
                SelveRenOwnerMapper(scope.get())
            }
            26 -> FeedFilterMapper()
            27 -> SourceHolder(scope.get())
            28 -> RoomAttributesMapper()
            else -> ParticipantMapperStub()
        }
}
