/*
 * Registers Koin definitions for the live room (repositories, room scenarios, room event handlers,
 * Zego helpers, location and PipStateHolder) and for polls. Each definition is built only when
 * first requested. Each get() is matched to a constructor parameter by its type, so the order of
 * lines inside a module does not matter. Most entries are singletons shared by every caller; the
 * location provider and PollNetworkDependency are factories. Some repositories are also bound to a
 * second interface, so asking for either type returns the same instance.
 */
package app.di13

import app.contract.Observer
import android.app.Application
import android.content.Context
import app.audio.focus.ChatPermissions
import app.audio.focus.GiftFilter
import app.audio.focus.GiftMessages
import com.google.android.gms.location.LocationServices
import dependencies.PollNetworkDependency
import errors.ErrorParser
import io.garbebex.valtara.component.live.core.scenario.CloseRoom
import io.garbebex.valtara.component.live.core.scenario.DeleteComment
import io.garbebex.valtara.component.live.core.scenario.LockAllSeatsCommand
import io.garbebex.valtara.component.live.core.scenario.LockSeatCommand
import io.garbebex.valtara.component.live.core.scenario.SeatMemberScenario
import io.garbebex.valtara.component.live.core.scenario.SeatMyselfScenario
import io.garbebex.valtara.component.live.core.scenario.UpdateCdnMixing
import io.garbebex.valtara.component.live.core.scenario.handler.RoleChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SeatTableChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.WaitListChangedHandler
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcAssetsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.data.repository.impl.AdsRepositoryImpl
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.data.repository.impl.LiveFeedRepositoryImpl
import io.garbebex.valtara.data.repository.impl.QuizRepositoryImpl
import io.garbebex.valtara.data.repository.impl.RoomsAdBannersRepositoryImpl
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.PipState
import io.garbebex.valtara.domain.providers.QuickGiftsProvider
import app.lifecycle.PipStateHolder
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import quizdomain.QuizRepository
import app.contract.Callback2
import app.contract.Controller
import repository.AudioRoomsRepository
import repository.LiveFeedRepository
import repository.VideoRoomsRepository
import app.polls.PollServiceHolder
import polls.PollSource
import app.polls.PollTextResolver

internal val liveRoomModule: Module = module {
    // LiveFeedRepositoryImpl is reachable only through LiveFeedRepository and its own class; its
    // five get() calls resolve on first request.
    single { LiveFeedRepositoryImpl(get(), get(), get(), get(), get()) } bind LiveFeedRepository::class
    // Also under app.contract.Observer: the quiz repository as the quiz scenarios and the leaderboard ask for it.
    single { QuizRepositoryImpl(get(), get(), get(), get()) } bind QuizRepository::class bind Observer::class

    // Bound to both VideoRoomsRepository and Controller, so both lookups return one shared
    // instance; all thirteen dependencies must be resolvable at first request or that request
    // fails.
    single { VideoRoomsRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(VideoRoomsRepository::class, Controller::class)
    single<QuickGiftsProvider> { QuickGiftsProvider(get()) }

    // Registered only under its concrete class, so consumers must request AdsRepositoryImpl
    // itself; the same holds for RoomsAdBannersRepositoryImpl below.
    single { AdsRepositoryImpl(get(), get()) }

    single { AudioRoomsRepositoryImpl(get(), get(), get(), get(), get(), get()) } binds arrayOf(AudioRoomsRepository::class, Callback2::class)

    single { RoomsAdBannersRepositoryImpl(get(), get()) }

    // Application is requested explicitly, so an Application definition must exist in the
    // container for this to resolve.
    single<ZegoRtcAssetsManager> { ZegoRtcAssetsManager(get<Application>()) }

    single { UpdateCdnMixing(get(), get()) }
    single { DeleteComment(get(), get()) }
    single { LockAllSeatsCommand(get(), get()) }
    single { LockSeatCommand(get(), get()) }
    single { SeatMyselfScenario(get(), get()) }
    single { SeatMemberScenario(get(), get()) }
    single { CloseRoom(get(), get()) }

    single { RoomMessageReceivedHandler(get()) }
    single { RoleChangedHandler(get(), get()) }
    single { SeatTableChangedHandler(get(), get(), get(), get(), get()) }
    single { WaitListChangedHandler() }

    single { GiftMessages() }

    single { ChatPermissions() }
    single { GiftFilter() }

    single { ErrorParser() }

    // A factory: each injection builds a new LocationProviderImpl and gives it a fresh fused
    // location client from the application context, assigned in apply before the instance is
    // returned.
    factory {
        val context: Context = get<Application>()
        LocationProviderImpl().apply {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    // Created with pipState already Dismissed, so the first reader of this shared holder sees
    // Dismissed before anything writes to it.
    single { PipStateHolder().apply { pipState = PipState.Dismissed } }

    // Built with the Application, two resolved dependencies and the fixed values 720 and 1280;
    // since the processor is a singleton, every consumer shares those values.
    single { ZegoRtcVideoProcessor(get<Application>(), get(), get(), 720, 1280) }
}

internal val pollModule: Module = module {
    // singleOf calls the PollTextResolver constructor directly, resolving each of its parameters
    // by type.
    singleOf(::PollTextResolver)
    // Because the factory below returns this singleton, asking for PollNetworkDependency never
    // creates a second holder.
    single { PollServiceHolder(get()) }
    // the holder is shared and also handed out through its dependency interface
    factory<PollNetworkDependency> { get<PollServiceHolder>() }
    single { PollSource(get()) }
}
