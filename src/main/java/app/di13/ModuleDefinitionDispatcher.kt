/*
 * Acts as a Koin definition body: one instance is made per module entry, and the fixed index picks
 * which object each call builds. For each call, the branch asks the passed scope for its
 * dependencies, mostly by explicit class, then constructs and returns the object; the
 * ParametersHolder argument is never read. Several branches build their object with no
 * dependencies at all. Index 30 and index 5 depend on each other by type: index 5 looks up the
 * exact class that index 30 builds. Index 29 and every index not matched fall through to the
 * RoomExitHandler branch.
 */
package app.di13

import android.app.Application
import android.content.Context
import app.activitycallbacks.ActivityListenerHub
import app.ads.BannerLocalStore
import app.audio.focus.AudioFocusController
import app.audio2.ClickDebouncer
import app.featureconfig.RemoteFeatureConfig
import app.valtara.mapping.PollHelper
import app.markers2.LauncherActivityRef
import app.connection.GsonHolder
import app.polls.AuthRepository
import app.polls.ContextProvider
import app.polls.PollTextResolver
import app.prefs2.SharedPrefsHelper
import app.repository.BalanceRepository
import app.roomimage.RoomImageStorage
import app.roomimage.RoomImageStorageHolder
import app.rooms.data.BalanceRepositoryImpl
import app.mapper.WalletStatsMapper
import io.garbebex.network.service.GarbebexNetworkService
import quizdomain.QuizRepository
import repository.AudioRoomsRepository
import repository.VideoRoomsRepository
import app.time.format.TimeFormatOptions
import app.time.format.TimeUnitMarker
import app.ui.AssetCache
import app.ui.TypedHolder
import app.ui.WebViewHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.garbebex.valtara.component.garbebex.RoomCloseScenario
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.component.live.core.util.RoomExitHandler
import io.garbebex.valtara.component.live.quiz.impl.QuizRulesProvider
import io.garbebex.valtara.component.mention.MentionManager
import io.garbebex.valtara.component.metadata.MetadataReaderImpl
import io.garbebex.valtara.data.repository.impl.FeedCategoriesRepositoryImpl
import io.garbebex.valtara.data.repository.impl.PlaylistRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomsAdBannersRepositoryImpl
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.banners.NativeBannersProvider
import io.garbebex.valtara.domain.providers.rooms.banners.QuizResultBannerProvider
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.network.socket.rooms.serializer.GsonFactory
import io.valtara.domain.provider.CallBalanceProvider
import io.profile.data.repository.UserSessionStore
import java.text.SimpleDateFormat
import java.util.Locale
import valtara.errors.ErrorMessageMapper
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.scope.Scope
import state.holder.StateHolder

// Koin definition bodies of one module, selected by index.
class ModuleDefinitionDispatcher(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Every call constructs a new object except index 21, which hands back an instance the scope
     * already resolves. Whether a result is reused across lookups is therefore decided by how the
     * Koin definition wrapping this dispatcher is declared. The return type is Any?, so callers
     * depend on Koin's cast to the requested type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        when (index) {
            // The eleven type-inferred lookups take their types from the constructor parameters in
            // order. Any type not defined in the scope makes Koin throw here instead of returning
            // a partial object.
            0 -> return FeedCategoriesRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            1 -> return PlaylistRepositoryImpl(scope.get(), scope.get())
            2 -> {
                // Branches 2, 14 and 23 look up Context, while 10, 19, 22, 24 and 128 look up
                // Application, so the scope must be able to resolve both types.
                val context: Context = scope.get(Context::class, null, null)
                return ContextProvider(context)
            }
            3 -> {
                val remoteFeatureConfig: RemoteFeatureConfig = scope.get(RemoteFeatureConfig::class, null, null)
                val pollHelper: PollHelper = scope.get(PollHelper::class, null, null)
                return AuthRepository(remoteFeatureConfig, pollHelper)
            }
            4 -> return PollTextResolver(scope.get())
            5 -> {
                // The lookup is made by the concrete BalanceRepositoryImpl class and the result is
                // widened to the BalanceRepository interface. A definition registered only under
                // the interface would not satisfy this call.
                val balanceRepository: BalanceRepository = scope.get(BalanceRepositoryImpl::class, null, null)
                val userSessionStore: UserSessionStore = scope.get(UserSessionStore::class, null, null)
                return CallBalanceProvider(balanceRepository, userSessionStore)
            }
            6 -> {
                val audioRoomsRepository: AudioRoomsRepository = scope.get(AudioRoomsRepository::class, null, null)
                return MyAudioRoomsProvider(audioRoomsRepository)
            }
            7 -> {
                val videoRoomsRepository: VideoRoomsRepository = scope.get(VideoRoomsRepository::class, null, null)
                return MyVideoRoomsProvider(videoRoomsRepository)
            }
            // A new MutableStateFlow holding an empty list is created for each provider built
            // here, so providers from separate calls never share that state.
            8 -> return QuizResultBannerProvider(scope.get(), MutableStateFlow(emptyList()))
            9 -> {
                val bannerLocalStore: BannerLocalStore = scope.get(BannerLocalStore::class, null, null)
                val adBannersRepository: RoomsAdBannersRepositoryImpl =
                    scope.get(RoomsAdBannersRepositoryImpl::class, null, null)
                return NativeBannersProvider(bannerLocalStore, adBannersRepository)
            }
            10 -> {
                val context: Context = scope.get(Application::class, null, null)
                // SharedPrefsHelper takes its context through a property rather than its
                // constructor, so the assignment below must happen before the helper is returned.
                // The Application is used rather than an activity context.
                val prefsHelper = SharedPrefsHelper()
                prefsHelper.context = context
                return prefsHelper
            }
            11 -> return WebViewHolder(0)
            12 -> return AssetCache()
            13 -> return TypedHolder(0)
            14 -> {
                val context: Context = scope.get(Context::class, null, null)
                return RoomImageStorage(context)
            }
            15 -> {
                val quizRepository: QuizRepository = scope.get(QuizRepository::class, null, null)
                return QuizRulesProvider(quizRepository)
            }
            16 -> {
                val roomImageStorage: RoomImageStorage = scope.get(RoomImageStorage::class, null, null)
                return RoomImageStorageHolder(roomImageStorage)
            }
            17 -> {
                // The type adapter factory from GsonFactory is registered before create(), because
                // a built Gson cannot take more adapters. Each call builds a separate Gson
                // instance that is wrapped in a new GsonHolder.
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapterFactory(GsonFactory().buildSealedDeserializer())
                    .create()
                return GsonHolder(gson)
            }
            18 -> return StateHolder()
            19 -> {
                val context: Context = scope.get(Application::class, null, null)
                return MetadataReaderImpl(context)
            }
            20 -> return ClickDebouncer()
            // No object is built here: this branch returns whatever the scope resolves for
            // LiveRoomNavigator, typed as LauncherActivityRef. It therefore exposes that existing
            // definition under a second type.
            21 -> return scope.get<LauncherActivityRef>(LiveRoomNavigator::class, null, null)
            22 -> {
                val context: Context = scope.get(Application::class, null, null)
                return AudioFocusController(context)
            }
            23 -> {
                val context: Context = scope.get(Context::class, null, null)
                val timeFormatOptions = TimeFormatOptions()
                val locale = Locale.getDefault()
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSS", locale)
                val locale1 = Locale.getDefault()
                SimpleDateFormat("dd MMM yyyy", locale1)
                val locale2 = Locale.getDefault()
                SimpleDateFormat("HH:mm:SS", locale2)
                return timeFormatOptions
            }
            24 -> {
                val application: Application = scope.get(Application::class, null, null)
                return ErrorMessageMapper(application)
            }
            25 -> return TimeUnitMarker()
            26 -> {
                val roomServiceBinder: RoomServiceBinder = scope.get(RoomServiceBinder::class, null, null)
                // RoomServiceBinder is also looked up by index 28 and by the fallback branch. Each
                // of them receives whatever instance the scope provides for that type.
                return RoomCloseScenario(roomServiceBinder)
            }
            27 -> {
                val audioRoomsRepository: AudioRoomsRepository = scope.get(AudioRoomsRepository::class, null, null)
                return MentionManager(audioRoomsRepository)
            }
            28 -> {
                val memberVolumeCollector: MemberVolumeCollector =
                    scope.get(MemberVolumeCollector::class, null, null)
                // The order of these three lookups does not matter to the result. The constructor
                // call below relies on its argument order being collector, binder, hub.
                val roomServiceBinder: RoomServiceBinder = scope.get(RoomServiceBinder::class, null, null)
                val activityListenerHub: ActivityListenerHub = scope.get(ActivityListenerHub::class, null, null)
                return CylaRaRemoteUsersHandler(memberVolumeCollector, roomServiceBinder, activityListenerHub)
            }
            30 -> {
                // Registered under its own type: index 5 looks it up as BalanceRepositoryImpl.
                val networkService: GarbebexNetworkService = scope.get(GarbebexNetworkService::class, null, null)
                // Both dependencies must be resolvable here, or the lookup made by index 5 fails
                // through this definition as well.
                val walletStatsMapper: WalletStatsMapper = scope.get(WalletStatsMapper::class, null, null)
                return BalanceRepositoryImpl(networkService, walletStatsMapper)
            }
            else -> {
                // Any other index (29, or outside 0..30), negative ones included, falls through to here and
                // yields a RoomExitHandler.
                val roomServiceBinder: RoomServiceBinder = scope.get(RoomServiceBinder::class, null, null)
                // The hub and the binder are passed in the same order that index 28 uses for its
                // last two arguments.
                val activityListenerHub: ActivityListenerHub = scope.get(ActivityListenerHub::class, null, null)
                return RoomExitHandler(roomServiceBinder, activityListenerHub)
            }
        }
    }

}
