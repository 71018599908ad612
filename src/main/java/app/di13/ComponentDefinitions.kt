package app.di13

import app.valtara.mapping.ContactMapper
import app.valtara.mapping.SourceHolder
import app.filter.mapper.VideoPlayer
import app.valtara.mapping.AccountStore
import app.filter.mapper.AudioSource
import app.filter.mapper.CategoryEntityMapper
import app.valtara.mapping.ChatParticipantContactMapper
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.ContextHolderFactory
import app.filter.mapper.EmptyChatHolder
import app.filter.mapper.EmptyRoomHolder
import app.filter.mapper.EmptyUserHolder
import app.valtara.mapping.ExploreUserMapper
import app.filter.mapper.FilterEntityMapper
import app.mapper.MemberAttributesMapper
import app.valtara.mapping.ParticipantMapperStub
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.RoomStatusParser
import app.valtara.mapping.SeatMapperStub
import app.valtara.mapping.SessionStore
import app.filter.mapper.SubtitleLoader
import app.valtara.mapping.WaitlistUserMapper
import app.mapper.CallEventMapper
import app.valtara.mapping.CallMapperStub
import app.mapper.CallMemberMapper
import app.mapper.CallStateHolder
import app.filter.mapper.DefaultValues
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
     * Any index outside 0..28 builds ParticipantMapperStub, which then needs RoomMemberRoleMapper
     * and EnvironmentResolver in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            0 -> AccountStore()
            1 -> ContextHolderFactory()
            2 -> {
                // These three results are discarded. The lookups only throw if a type has no
                // definition, and build any singles not yet created. ChatParticipantMapper itself
                // takes no arguments.
                scope.get<SessionStore>()
                scope.get<SeatMapperStub>()
                scope.get<SubtitleLoader>()
                ChatParticipantMapper()
            }
            3 -> SeatMapperStub()
            4 -> ChatParticipantContactMapper()
            5 -> ContactMapper(scope.get<EnvironmentResolver>())
            6 -> {
                // This result is discarded as above. ExploreUserMapper is then passed to
                // RoomStatusParser at index 7, so building that parser also pulls in
                // ChatParticipantContactMapper.
                scope.get<ChatParticipantContactMapper>()
                ExploreUserMapper()
            }
            7 -> RoomStatusParser(scope.get<ExploreUserMapper>())
            8 -> {
                scope.get<SubtitleLoader>()
                MemberAttributesMapper()
            }
            9 -> WaitlistUserMapper(scope.get<ContextHolderFactory>(), scope.get<EnvironmentResolver>())
            10 -> AudioSource()
            11 -> EmptyChatHolder()
            12 -> EmptyUserHolder()
            13 -> CategoryEntityMapper(scope.get<EnvironmentResolver>())
            14 -> EmptyRoomHolder(scope.get<EnvironmentResolver>())
            15 -> SubtitleLoader()
            16 -> VideoPlayer()
            17 -> FilterEntityMapper(scope.get<EnvironmentResolver>())
            18 -> DefaultValues()
            19 -> CallMemberMapper()
            20 -> {
                // GiftAdsStatsMapper and RoomOwnerMapper in the next entry share this discarded
                // pair of lookups.
                scope.get<DefaultValues>()
                scope.get<CallMemberMapper>()
                GiftAdsStatsMapper()
            }
            21 -> {
                scope.get<DefaultValues>()
                scope.get<CallMemberMapper>()
                RoomOwnerMapper()
            }
            22 -> CallStateHolder()
            23 -> {
                scope.get<CallMapperStub>()
                CallEventMapper()
            }
            24 -> CallMapperStub()
            25 -> {
                // CallEventMapper itself triggers a CallMapperStub lookup. So this entry resolves
                // four types in turn before returning an argument-free SelveRenOwnerMapper.
                scope.get<DefaultValues>()
                scope.get<CallStateHolder>()
                scope.get<CallEventMapper>()
                SelveRenOwnerMapper()
            }
            26 -> FeedFilterMapper()
            27 -> SourceHolder(scope.get<EnvironmentResolver>())
            28 -> RoomAttributesMapper()
            else -> ParticipantMapperStub(scope.get<RoomMemberRoleMapper>(), scope.get<EnvironmentResolver>())
        }
}
