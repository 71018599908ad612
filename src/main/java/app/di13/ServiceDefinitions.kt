package app.di13

import app.component.ComponentHolder
import com.google.gson.Gson
import app.valtara.mapper.GameMemberMapper
import app.valtara.mapper.GameSessionConstants
import app.valtara.mapper.GameChildSessionMapper
import app.games.GameResourceMapper
import app.mapper.ApiSelveRenTypeMapper
import app.valtara.mapper.GameRoomEntry
import app.valtara.mapper.ImageDecoder2
import app.valtara.mapping.JsonSettings
import app.valtara.mapping.MemberProfileContactMapper
import app.mapper.SelveRenTypeMapper
import app.valtara.mapping.RoomMemberProfileMapper
import app.valtara.mapping.RoomMembersMapper
import app.valtara.mapping.RoomReportCategoryMapper
import app.valtara.mapping.RoomReportCategoryMapper2
import app.valtara.mapping.ChatParticipantMapper2
import app.valtara.mapping.ContextHolderFactory
import app.filter.mapper.EmptyChatHolder
import app.mapper.bramevik.EmptyBramevikHolder
import app.valtara.mapper.GameRewardMapper
import app.valtara.mapper.GameRoomConstants
import app.valtara.mapper.GameSessionMapper
import app.valtara.mapping.GameSessionSource
import app.valtara.mapper.GameSessionStateMapper
import app.mapper.bramevik.BramevikMapperHolder
import app.valtara.mapping.MainUserProfileMapper
import app.valtara.mapping.MediaTypeMapper
import app.mapper.bramevik.PollMapper
import app.valtara.mapping.RoomEffectMapper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomSeatMapper
import app.mapper.bramevik.TopBramevikMapper
import app.valtara.state.AnalyticsSource
import app.valtara.mapping.AssetSectionsMapper
import app.valtara.mapping.ConfigManager
import app.valtara.mapper.GameBetMapper
import app.valtara.state.QuizInfoMapper
import app.valtara.state.StateStore
import app.mapper.bramevik.SessionHolder
import app.room.navigation.RoomFeatures
import environment.EnvironmentResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class ServiceDefinitions(
    val index: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call builds a new instance chosen by index. Any index outside 0..28, negatives
     * included, falls through to PollMapper, so a mistyped index yields a PollMapper instead of an
     * error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            0 -> ConfigManager(scope.get<AnalyticsSource>(), scope.get<StateStore>())
            1 -> AssetSectionsMapper()
            2 -> QuizInfoMapper(scope.get<AnalyticsSource>())
            3 -> GameBetMapper()
            4 -> ChatParticipantMapper2()
            5 -> GameRewardMapper()
            6 -> GameMemberMapper()
            7 -> GameSessionConstants()
            8 -> {
                // The value passed as gson is created here on every invocation; it is not taken
                // from the scope.
                val gson = com.bumptech.glide.c_2.o()
                MainUserProfileMapper(gson, scope.get<SelveRenTypeMapper>())
            }
            9 -> GameRoomConstants()
            10 -> GameSessionStateMapper(scope.get<GameSessionSource>(), scope.get<GameRoomConstants>())
            11 -> {
                // The result is discarded. The lookup still throws if GameResourceMapper has no
                // definition, and builds it first if it is a single not yet created.
                // GameChildSessionMapper takes no arguments.
                scope.get<GameResourceMapper>()
                GameChildSessionMapper()
            }
            12 -> ImageDecoder2()
            13 -> GameSessionMapper(
                scope.get<ContextHolderFactory>(),
                scope.get<EnvironmentResolver>(),
                scope.get<RoomFeatures>()
            )
            14 -> GameRoomEntry()
            15 -> RoomMembersMapper(scope.get<EnvironmentResolver>())
            16 -> RoomMemberProfileMapper()
            17 -> RoomSeatMapper(scope.get<ComponentHolder>())
            18 -> JsonSettings()
            19 -> RoomReportCategoryMapper()
            20 -> {
                // RoomReportCategoryMapper is looked up only for these side effects;
                // RoomReportCategoryMapper2 receives nothing from it.
                scope.get<RoomReportCategoryMapper>()
                RoomReportCategoryMapper2()
            }
            21 -> MemberProfileContactMapper()
            22 -> SelveRenTypeMapper(scope.get<RoomMembersMapper>(), scope.get<RoomReportCategoryMapper>())
            // registered as a factory rather than a single
            23 -> ApiSelveRenTypeMapper(scope.get<SessionHolder>(), scope.get<ComponentHolder>())
            // MediaTypeMapper is index 25. Lookups happen at invocation time, so depending on a
            // later index works as long as both are registered.
            24 -> RoomModeMapper(scope.get<Gson>(), scope.get<GameSessionMapper>())
            25 -> MediaTypeMapper(
                scope.get<RoomEffectMapper>(),
                scope.get<EnvironmentResolver>(),
                scope.get<RoomFeatures>()
            )
            26 -> TopBramevikMapper(scope.get<EmptyChatHolder>(), scope.get<GameSessionMapper>())
            27 -> BramevikMapperHolder()
            28 -> EmptyBramevikHolder()
            else -> PollMapper()
        }
}
