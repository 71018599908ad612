/*
 * Turns an integer id into one object for Koin's definition callback. invoke branches on the id
 * fixed at construction, and each branch either calls a constructor directly or first resolves its
 * collaborators from the given Scope and passes them in. Many branches depend on types that other
 * branches build, so one resolution can cascade: id 20, for example, asks for the types built by
 * ids 9, 13, 18 and 19, and id 18 in turn asks for the type built by id 17. Only ids 3 and 5 read
 * the ParametersHolder, and each takes a CoroutineScope at position 0. Any id outside 0 to 28
 * falls to the default branch, which returns the PollStateParser object itself rather than a new
 * instance.
 */
package app.di13

import kotlinx.coroutines.CoroutineScope
import app.ads3.AppDependencies
import app.audio.focus.EmptyMarker
import app.call.mapping.CurrencyTypeFromIntMapper
import app.events2.EventBuffer
import app.featureconfig.RemoteFeatureConfig
import app.valtara.mapping.ProviderHolder
import app.valtara.mapping.ScenarioContext
import app.valtara.state.AnalyticsSource
import app.valtara.state.ChatRoomState
import app.valtara.state.CompleteQuizMapper
import app.valtara.state.LeaderboardParticipantMapper
import app.valtara.state.QuestionEntityMapper
import app.valtara.state.QuizAnswerMapper
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.QuizMetaMapper
import app.valtara.state.QuizQuestionMapper
import app.valtara.state.QuizRestoreStateMapper
import app.valtara.state.QuizRulesMapper
import app.valtara.state.RoomBanner
import app.valtara.state.RoomBuilder
import app.valtara.state.RoomCache
import app.valtara.state.RoomNotice
import app.valtara.state.RoomPolicy
import app.valtara.state.RoomRules
import app.valtara.state.StartQuizMapper
import app.mapper.ApiSelveRenTypeMapper
import app.mapper.SessionOptionsMapper
import app.mapper.WalletStatsMapper
import app.mapper.bramevik.EmptyBramevikHolder
import app.mapper.bramevik.BramevikMapperPairAlt
import app.mapper.bramevik.PollStateParser
import app.mapper.bramevik.SessionHolder
import app.mapper.bramevik.TopBramevikMapper
import app.connection.GsonHolder
import app.room.state2.MiningRepository
import app.room.state2.MiningSource
import android.content.Context
import environment.EnvironmentResolver
import io.garbebex.valtara.component.live.core.scenario.collector.QuizEventsCollector
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.mining.RewardGiftManager
import io.profile.data.repository.UserSessionStore
import kB.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the instance of one dependency definition, chosen by id.
public class DefinitionFactory(
  private val id: Int,
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Each scope.get call resolves its type through the scope's own definitions, with no qualifier
   * and no parameters. The scope must therefore be able to supply every type a branch asks for, or
   * resolving that branch fails.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
    0 -> EmptyMarker()
    1 -> EventBuffer()
    2 -> {
    // Three of the four mappers fetched after the socket manager are the types that ids 9, 13 and
    // 18 of this factory construct. QuizDetailsMapper is not constructed by any branch here.
    val rs: RoomSocketManager = scope.get<RoomSocketManager>(qualifier = null, parameters = null)
    val mapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters =
        null)
    val questionEntityMapper: QuestionEntityMapper = scope.get<QuestionEntityMapper>(qualifier = null,
        parameters = null)
    val startQuizMapper: StartQuizMapper = scope.get<StartQuizMapper>(qualifier = null, parameters = null)
    val completeQuizMapper: CompleteQuizMapper = scope.get<CompleteQuizMapper>(qualifier = null, parameters =
        null)
    QuizEventsCollector(
      utils = rs,
      quizDetailsMapper = mapper,
      questionMapper = questionEntityMapper,
      startQuizMapper = startQuizMapper,
      completeQuizMapper = completeQuizMapper,
    )
    }
    3 -> {
    // Position 0 of the caller's parameters must hold a CoroutineScope. The repository receives
    // that scope together with the remote feature config.
    val coroutineScope: CoroutineScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
    val flags: RemoteFeatureConfig = scope.get<RemoteFeatureConfig>(qualifier = null,
        parameters = null)
    MiningRepository(
      coroutineScope = coroutineScope,
      flags = flags,
    )
    }
    4 -> MiningSource()
    5 -> {
    // The caller's CoroutineScope is used twice: it is handed to RewardGiftManager as its scope,
    // and it is forwarded as the only parameter when resolving MiningRepository, whose branch (id
    // 3) reads it back from position 0. For a caller scope S, both the manager and its repository
    // end up with S.
    val coroutineScope: CoroutineScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
    val userStore: UserSessionStore = scope.get<UserSessionStore>(qualifier = null,
        parameters = null)
    // MiningSource is the type that id 4 constructs with no arguments, and it becomes the
    // manager's eventSource.
    val source: MiningSource = scope.get<MiningSource>(qualifier = null, parameters = null)
    // The repository is resolved with the same coroutine scope as its parameter.
    val repo: MiningRepository = scope.get<MiningRepository>(qualifier = null,
        parameters = {
      ParametersHolder(mutableListOf(coroutineScope))
    })
    // AppDependencies is held in a local named flags, but it goes to the manager's dependencies
    // argument.
    val flags: AppDependencies = scope.get<AppDependencies>(qualifier = null, parameters = null)
    // The manager also needs an Android Context, so this branch works only in a scope that can
    // supply one.
    val ctx: Context = scope.get<Context>(qualifier = null, parameters = null)
    RewardGiftManager(
      repository = repo,
      eventSource = source,
      profileRepository = userStore,
      scope = coroutineScope,
      dependencies = flags,
      context = ctx,
    )
    }
    6 -> AnalyticsSource()
    7 -> RoomRules()
    8 -> {
    val roomRules: RoomRules = scope.get<RoomRules>(qualifier = null, parameters = null)
    val analyticsSource: AnalyticsSource = scope.get<AnalyticsSource>(qualifier = null, parameters = null)
    QuizMetaMapper()
    }
    9 -> {
    val quizDetailsMapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters = null)
    // StartQuizMapper needs only QuizDetailsMapper. Ids 2 and 20 both resolve it as one of their
    // inputs.
    StartQuizMapper(quizDetailsMapper = quizDetailsMapper)
    }
    10 -> ScenarioContext()
    11 -> RoomNotice()
    12 -> {
    val roomNotice: RoomNotice = scope.get<RoomNotice>(qualifier = null, parameters = null)
    RoomPolicy()
    }
    13 -> {
    val quizDetailsMapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters = null)
    val quizQuestionMapper: QuizQuestionMapper = scope.get<QuizQuestionMapper>(qualifier = null, parameters = null)
    // QuestionEntityMapper combines QuizDetailsMapper and QuizQuestionMapper. Ids 2 and 20 both
    // resolve it as one of their inputs.
    QuestionEntityMapper(quizDetailsMapper = quizDetailsMapper, quizQuestionMapper = quizQuestionMapper)
    }
    14 -> {
    val quizQuestionMapper: QuizQuestionMapper = scope.get<QuizQuestionMapper>(qualifier = null, parameters = null)
    val quizAnswerMapper: QuizAnswerMapper = scope.get<QuizAnswerMapper>(qualifier = null, parameters = null)
    val roomBuilder: RoomBuilder = scope.get<RoomBuilder>(qualifier = null, parameters = null)
    val quizDetailsMapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters = null)
    // ChatRoomState takes its four collaborators by position, so their order here follows the
    // constructor's parameter order: question mapper, answer mapper, room builder, details mapper.
    ChatRoomState(
      quizQuestionMapper,
      quizAnswerMapper,
      roomBuilder,
      quizDetailsMapper,
    )
    }
    15 -> RoomBuilder()
    16 -> {
    val currencyTypeMapper: CurrencyTypeFromIntMapper = scope.get<CurrencyTypeFromIntMapper>(qualifier = null, parameters = null)
    val callTypeMapper: ApiSelveRenTypeMapper = scope.get<ApiSelveRenTypeMapper>(qualifier = null, parameters = null)
    SessionOptionsMapper()
    }
    17 -> {
    val environmentResolver: EnvironmentResolver = scope.get<EnvironmentResolver>(qualifier = null, parameters = null)
    // The environment resolver is passed under the name urlProvider. Id 18 resolves this mapper
    // when it builds CompleteQuizMapper.
    LeaderboardParticipantMapper(urlProvider = environmentResolver)
    }
    18 -> {
    val quizDetailsMapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters = null)
    val participantMapper: LeaderboardParticipantMapper = scope.get<LeaderboardParticipantMapper>(qualifier = null, parameters = null)
    CompleteQuizMapper(quizDetailsMapper = quizDetailsMapper, leaderboardParticipantMapper = participantMapper)
    }
    19 -> RoomCache()
    20 -> {
    val gsonHolder: GsonHolder = scope.get<GsonHolder>(qualifier = null, parameters = null)
    val quizDetailsMapper: QuizDetailsMapper = scope.get<QuizDetailsMapper>(qualifier = null, parameters = null)
    val startQuizMapper: StartQuizMapper = scope.get<StartQuizMapper>(qualifier = null, parameters = null)
    val questionEntityMapper: QuestionEntityMapper = scope.get<QuestionEntityMapper>(qualifier = null, parameters =
        null)
    val completeQuizMapper: CompleteQuizMapper = scope.get<CompleteQuizMapper>(qualifier = null, parameters = null)
    val roomCache: RoomCache = scope.get<RoomCache>(qualifier = null, parameters = null)
    // The restore mapper gets the same quiz mappers that the collector in id 2 uses, plus a
    // GsonHolder and the RoomCache built by id 19.
    QuizRestoreStateMapper(
      gsonHolder = gsonHolder,
      quizDetailsMapper = quizDetailsMapper,
      startQuizMapper = startQuizMapper,
      questionEntityMapper = questionEntityMapper,
      completeQuizMapper = completeQuizMapper,
      roomCache = roomCache,
    )
    }
    21 -> {
    val roomBanner: RoomBanner = scope.get<RoomBanner>(qualifier = null, parameters = null)
    QuizRulesMapper()
    }
    22 -> ProviderHolder()
    23 -> RoomBanner()
    24 -> EmptyBramevikHolder()
    25 -> {
    val environmentResolver: EnvironmentResolver = scope.get<EnvironmentResolver>(qualifier = null, parameters = null)
    // SessionHolder, like TopBramevikMapper in id 28, takes the environment resolver as its only,
    // positional argument.
    SessionHolder(environmentResolver)
    }
    26 -> {
    val topBramevikMapper: TopBramevikMapper = scope.get<TopBramevikMapper>(qualifier = null, parameters = null)
    val pollStateParser: PollStateParser = scope.get<PollStateParser>(qualifier = null, parameters = null)
    // Both parts are built in this factory: TopBramevikMapper by id 28 and PollStateParser by the
    // default branch.
    BramevikMapperPairAlt(topBramevikMapper, pollStateParser)
    }
    27 -> WalletStatsMapper()
    28 -> {
    val environmentResolver: EnvironmentResolver = scope.get<EnvironmentResolver>(qualifier = null, parameters = null)
    TopBramevikMapper(environmentResolver)
    }
    else -> PollStateParser
  }
}
