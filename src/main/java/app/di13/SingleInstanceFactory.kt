package app.di13

import android.content.Context
import app.valtara.mapping.DiamondPlanMapper
import catalog.PlanCatalog
import app.config6.AppInfo
import effects.EffectCache
import effects.EffectMapper
import app.valtara.mapper.GameMemberMapper
import network.ApiServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.valtara.mapping.PollHelper
import app.valtara.state.QuizRestoreStateMapper
import app.valtara.mapping.AccountStore
import rooms.ChatApiClient
import app.valtara.mapping.ChatContactMapper
import app.valtara.mapping.ChatMessageMapper
import rooms.ChatParticipantMapper
import app.valtara.mapping.ContextHolder
import app.valtara.mapping.MediaTypeMapper
import rooms.PlanApiClient
import rooms.ProfileApiClient
import rooms.RoomApiClient
import app.valtara.mapping.RoomAssetMapper
import app.valtara.mapping.RoomEffectMapper
import rooms.RoomGiftMapper
import rooms.RoomInfoMapper
import rooms.RoomMemberMapper
import app.valtara.mapping.RoomMemberProfileMapper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomOwnerMapper
import rooms.RoomPollMapper
import app.valtara.mapping.RoomPrivacyMapper
import app.valtara.mapping.RoomProductCategoryMapper
import rooms.RoomRemoteDataSource
import rooms.RoomRepository
import rooms.RoomResponseMapper
import app.valtara.mapping.RoomSeatMapper
import rooms.RoomStateMapper
import app.valtara.mapping.RoomStatusParser
import rooms.SeatApiClient
import rooms.SeatMapper
import rooms.SeatRemoteDataSource
import rooms.SeatRepository
import rooms.SeatResponseMapper
import app.valtara.mapping.SessionStore
import session.SessionEventTracker
import session.SessionManager
import session.SessionPreferences

// Creates the single instance for the definition at definitionIndex, resolving its dependencies from the scope.
class SingleInstanceFactory(
    @JvmField val definitionIndex: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this when the single instance for this definition is needed. p2 is never read, so
     * parameters supplied at injection do not change the result.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // Each index builds one type. Any index outside 0 to 28, including a negative one, falls
        // to the else branch and builds SessionPreferences. A mismatched index therefore returns
        // the wrong type instead of failing here.
        return when (definitionIndex) {
            0 -> {
                // Every lookup passes no qualifier and no parameters. Each type needs one
                // unqualified definition in the scope, or resolution fails and this instance is
                // not built.
                val roomApiClient: RoomApiClient = p1.get(RoomApiClient::class, null, null)
                val roomResponseMapper: RoomResponseMapper = p1.get(RoomResponseMapper::class, null, null)
                RoomRemoteDataSource(roomApiClient, roomResponseMapper)
            }

            1 -> RoomResponseMapper()
            2 -> SessionStore()
            3 -> {
                // The profile, plan, seat, room and chat clients all receive the same single
                // ApiServiceFactory from the scope.
                val apiServiceFactory: ApiServiceFactory = p1.get(ApiServiceFactory::class, null, null)
                ProfileApiClient(apiServiceFactory)
            }

            4 -> MediaTypeMapper()
            5 -> {
                val roomInfoMapper: RoomInfoMapper = p1.get(RoomInfoMapper::class, null, null)
                val roomSeatMapper: RoomSeatMapper = p1.get(RoomSeatMapper::class, null, null)
                val roomStateMapper: RoomStateMapper = p1.get(RoomStateMapper::class, null, null)
                val gameMemberMapper: GameMemberMapper = p1.get(GameMemberMapper::class, null, null)
                val quizRestoreStateMapper: QuizRestoreStateMapper = p1.get(QuizRestoreStateMapper::class, null, null)
                val roomMemberMapper: RoomMemberMapper = p1.get(RoomMemberMapper::class, null, null)
                val roomGiftMapper: RoomGiftMapper = p1.get(RoomGiftMapper::class, null, null)
                val effectMapper: EffectMapper = p1.get(EffectMapper::class, null, null)
                val effectCache: EffectCache = p1.get(EffectCache::class, null, null)
                // The nine lookups run in order. If a later one fails, singletons already resolved
                // by the earlier ones stay created in the scope.
                RoomRepository(
                    roomInfoMapper,
                    roomSeatMapper,
                    roomStateMapper,
                    gameMemberMapper,
                    quizRestoreStateMapper,
                    roomMemberMapper,
                    roomGiftMapper,
                    effectMapper,
                    effectCache
                )
            }

            6 -> {
                val roomMemberProfileMapper: RoomMemberProfileMapper = p1.get(RoomMemberProfileMapper::class, null, null)
                val roomMemberMapper: RoomMemberMapper = p1.get(RoomMemberMapper::class, null, null)
                val roomAssetMapper: RoomAssetMapper = p1.get(RoomAssetMapper::class, null, null)
                val roomStatusParser: RoomStatusParser = p1.get(RoomStatusParser::class, null, null)
                val roomOwnerMapper: RoomOwnerMapper = p1.get(RoomOwnerMapper::class, null, null)
                // This pulls in the whole seat chain: indexes 8, 11, 12, 13, 14 and 15. Nothing in
                // that chain asks for RoomStateMapper or RoomRepository. Adding such a lookup
                // there would make resolution loop back on itself.
                val seatRepository: SeatRepository = p1.get(SeatRepository::class, null, null)
                val roomPollMapper: RoomPollMapper = p1.get(RoomPollMapper::class, null, null)
                val appInfo: AppInfo = p1.get(AppInfo::class, null, null)
                val pollHelper: PollHelper = p1.get(PollHelper::class, null, null)
                RoomStateMapper(
                    roomMemberProfileMapper,
                    roomMemberMapper,
                    roomAssetMapper,
                    roomStatusParser,
                    roomOwnerMapper,
                    seatRepository,
                    roomPollMapper,
                    appInfo,
                    pollHelper
                )
            }

            7 -> {
                val accountStore: AccountStore = p1.get(AccountStore::class, null, null)
                // SessionStore is the single instance from index 2, the same one handed to
                // anything else that resolves it.
                val sessionStore: SessionStore = p1.get(SessionStore::class, null, null)
                SessionManager(accountStore, sessionStore)
            }

            8 -> {
                val roomApiClient: RoomApiClient = p1.get(RoomApiClient::class, null, null)
                val seatMapper: SeatMapper = p1.get(SeatMapper::class, null, null)
                val seatRemoteDataSource: SeatRemoteDataSource = p1.get(SeatRemoteDataSource::class, null, null)
                SeatRepository(roomApiClient, seatMapper, seatRemoteDataSource)
            }

            9 -> RoomStatusParser()
            10 -> {
                val apiServiceFactory: ApiServiceFactory = p1.get(ApiServiceFactory::class, null, null)
                PlanApiClient(apiServiceFactory)
            }

            11 -> {
                val seatResponseMapper: SeatResponseMapper = p1.get(SeatResponseMapper::class, null, null)
                val seatApiClient: SeatApiClient = p1.get(SeatApiClient::class, null, null)
                // The mapper comes first and the client second, the reverse of
                // RoomRemoteDataSource at index 0.
                SeatRemoteDataSource(seatResponseMapper, seatApiClient)
            }

            12 -> {
                val apiServiceFactory: ApiServiceFactory = p1.get(ApiServiceFactory::class, null, null)
                SeatApiClient(apiServiceFactory)
            }

            13 -> {
                val apiServiceFactory: ApiServiceFactory = p1.get(ApiServiceFactory::class, null, null)
                RoomApiClient(apiServiceFactory)
            }

            14 -> SeatResponseMapper()
            15 -> SeatMapper()
            16 -> RoomModeMapper()
            17 -> {
                val apiServiceFactory: ApiServiceFactory = p1.get(ApiServiceFactory::class, null, null)
                ChatApiClient(apiServiceFactory)
            }

            18 -> SessionEventTracker()
            19 -> RoomEffectMapper()
            20 -> {
                // Resolved from the scope, but not passed to the new instance.
                val roomEffectMapper: RoomEffectMapper = p1.get(RoomEffectMapper::class, null, null)
                RoomMemberMapper()
            }

            21 -> RoomPrivacyMapper()
            22 -> {
                // This is the same single RoomMemberMapper that RoomRepository and RoomStateMapper
                // receive.
                val roomMemberMapper: RoomMemberMapper = p1.get(RoomMemberMapper::class, null, null)
                val chatParticipantMapper: ChatParticipantMapper = p1.get(ChatParticipantMapper::class, null, null)
                val chatContactMapper: ChatContactMapper = p1.get(ChatContactMapper::class, null, null)
                ChatMessageMapper(roomMemberMapper, chatParticipantMapper, chatContactMapper)
            }

            23 -> ChatContactMapper()
            24 -> ChatParticipantMapper()
            25 -> {
                // A Context definition must already be registered in this scope before
                // ContextHolder can be built.
                val context: Context = p1.get(Context::class, null, null)
                ContextHolder(context)
            }

            26 -> DiamondPlanMapper()
            27 -> RoomProductCategoryMapper()
            28 -> PlanCatalog()
            else -> SessionPreferences()
        }
    }
}
