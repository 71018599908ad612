/*
 * Builds one mapper, constants holder or settings object per index, acting as the definition body
 * that Koin calls to produce each registered type. Arguments come from the calling scope, mostly
 * through the parameter types the constructors declare and in places through explicit type
 * arguments, and any type without a definition makes its lookup throw. Some entries depend on
 * types built by other entries here, such as RoomModeMapper at 24 needing the GameSessionMapper
 * that index 13 constructs. Indices 19, 20 and 21 return existing values rather than calling a
 * constructor.
 */
package app.di13

import app.component.ComponentHolder
import com.google.gson.Gson
import app.valtara.mapper.GameMemberMapper
import app.valtara.mapper.GameSessionConstants
import app.valtara.mapper.GameChildSessionMapper
import app.games.GameResourceMapper
import app.mapper.ApiSelveRenTypeMapper
import app.valtara.mapper.GameRoomEntry
import app.valtara.mapping.JsonSettings
import app.valtara.mapping.MemberProfileContactMapper
import app.mapper.SelveRenTypeMapper
import app.valtara.mapping.RoomMemberProfileMapper
import app.valtara.mapping.RoomMembersMapper
import app.valtara.mapping.RoomReportCategoryMapper
import app.valtara.mapping.RoomReportCategoryMapper2
import app.valtara.mapping.ChatParticipantMapper2
import app.valtara.mapping.ContextHolderFactory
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
import app.valtara.mapper.GameBetMapper
import app.valtara.state.QuizInfoMapper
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
     * Indices 0 and 12 have no entry and fall through the same way.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            1 -> AssetSectionsMapper(scope.get())
            2 -> QuizInfoMapper()
            3 -> GameBetMapper()
            // All three arguments are resolved from the constructor's declared parameter types, in
            // declaration order.
            4 -> ChatParticipantMapper2(scope.get(), scope.get(), scope.get())
            5 -> GameRewardMapper()
            6 -> GameMemberMapper()
            7 -> GameSessionConstants()
            8 -> {
                MainUserProfileMapper(scope.get<ComponentHolder>())
            }
            9 -> GameRoomConstants()
            // The explicit type arguments fix which two definitions are fetched, independent of
            // type inference from the constructor.
            10 -> GameSessionStateMapper(scope.get<GameSessionSource>(), scope.get<GameRoomConstants>())
            11 -> {
                // The result is discarded. The lookup only makes resolution throw when
                // GameResourceMapper has no definition, before the argument-free
                // GameChildSessionMapper is built.
                scope.get<GameResourceMapper>()
                GameChildSessionMapper()
            }
            // ContextHolderFactory is the type that ComponentDefinitions builds at its index 1
            // from two further lookups.
            13 -> GameSessionMapper(
                scope.get<ContextHolderFactory>(),
                scope.get<EnvironmentResolver>(),
                scope.get<RoomFeatures>()
            )
            14 -> GameRoomEntry(scope.get(), scope.get())
            15 -> RoomMembersMapper(scope.get())
            16 -> RoomMemberProfileMapper(scope.get(), scope.get(), scope.get())
            17 -> RoomSeatMapper(scope.get())
            18 -> JsonSettings()
            19 -> RoomReportCategoryMapper
            20 -> {
                // This is a discarded lookup of RoomReportCategoryMapper, the value index 19
                // returns, done before the existing RoomReportCategoryMapper2 is returned.
                scope.get<RoomReportCategoryMapper>()
                RoomReportCategoryMapper2
            }
            21 -> MemberProfileContactMapper
            22 -> SelveRenTypeMapper()
            // registered as a factory rather than a single
            23 -> ApiSelveRenTypeMapper()
            // Gson is requested explicitly, and GameSessionMapper is the type constructed at index
            // 13.
            24 -> RoomModeMapper(scope.get<Gson>(), scope.get<GameSessionMapper>())
            25 -> MediaTypeMapper()
            26 -> TopBramevikMapper(scope.get<EnvironmentResolver>())
            27 -> BramevikMapperHolder(scope.get())
            // Takes no arguments, unlike the PollMapper fallback below, which resolves three from
            // the scope.
            28 -> EmptyBramevikHolder()
            else -> PollMapper(scope.get(), scope.get(), scope.get())
        }
}
