/*
 * Builds the objects behind Koin definitions, choosing how to construct them by the kind number
 * fixed when the dispatcher is created. For kinds 0 to 27, p1 is cast to a Koin Scope that
 * supplies constructor dependencies through get. Where p2 is used, it is cast to a
 * ParametersHolder whose values the caller passes by position at injection time. The types some
 * kinds build are what other kinds request: kind 8 asks for the GameCenterConfig that kind 4
 * creates, and kind 12 asks for the commands and controller from kinds 6, 7 and 10. Kinds 28 and
 * above take a list position and an item and return a key instead.
 */
package app.di22

import android.app.Application
import android.content.Context
import app.ui.context.AppContextHolder
import app.config6.AppInfo
import auth.ColorScheme
import auth.SettingsRepository
import ads2.ConfigProvider
import environment.EnvironmentResolver
import app.featureconfig.RemoteFeatureConfig
import analytics.AnalyticsTracker
import games.GameTransport
import gamecenter.GameCenterConfig
import app.games.ui.GamesViewModel
import app.help.model.HelpCategoryDetails
import app.holder.ModelHolder
import initializers.LazyInitializer
import io.garbebex.games.core.GameCenter
import io.garbebex.games.core.GameConnectionController
import io.garbebex.games.core.GameSocketManager
import io.garbebex.games.core.racing.RacingSessionManagerImpl
import io.garbebex.games.core.racing.cmd.JoinRacing
import io.garbebex.games.core.racing.cmd.MakeBetRacing
import io.garbebex.games.data.repository.BrivaNoRepository
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.ui.racing.carinfo.RacingCarInfoViewModel
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel
import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel
import io.garbebex.games.ui.racing.game.result.BrivaNoResultViewModel
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryViewModel
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsViewModel
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryViewModel
import io.garbebex.games.ui.racing.rank.road.RacingSpeedRankViewModel
import io.garbebex.games.ui.racing.rank.win.RacingWinRankViewModel
import io.common.utils.network.ConnectionListenerImp
import io.profile.data.repository.UserSessionStore
import game.mapper.CarMapper
import game.mapper.GameRacingHistoryDetailsMapper
import game.mapper.GameRacingMyHistoryMapper
import game.mapper.GameRacingSessionAttributesMapper
import game.mapper.GameRacingSessionMapper
import game.mapper.GameRacingWinnerHistoryMapper
import game.mapper.TimestampFormatter
import orders.OrderHistoryItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import balance.DiamondBalanceProvider
import preferences.UserPreferences
import app.ui.compose3.RacingHistoryViewModel
import racingsource.BrivaNoParams
import domain.RoadLabelFormatter
import ji.RacingSessionSource
import app.factory.AppViewModelFactory
import app.userprofile.JsEventParser
import app.userprofile.WebViewModelFactory

// Koin definition bodies selected by [kind]; kind 28 and above are list item key selectors.
class BeanDefinitionDispatcher(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * A cast that does not fit the kind, such as a non-Scope p1 for kind 0 or a non-Int p1 for
     * kind 28, throws ClassCastException. Any kind outside 0 to 28 falls through to the last
     * branch.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            val scope = p1 as Scope
            // Both mappers come from the scope, so their definitions must be registered in it or
            // the get calls fail.
            GameRacingHistoryDetailsMapper(
                scope.get<GameRacingSessionMapper>(),
                scope.get<GameRacingWinnerHistoryMapper>(),
            )
        }

        1 -> {
            val scope = p1 as Scope
            GameRacingMyHistoryMapper(
                scope.get<CarMapper>(),
                scope.get<TimestampFormatter>(),
            )
        }

        2 -> {
            // Uses neither argument, as do kinds 4 and 5.
            TimestampFormatter()
        }

        3 -> {
            val scope = p1 as Scope
            // Here the Context is resolved from the scope, while kind 27 takes its Context from
            // the call parameters.
            RoadLabelFormatter(scope.get<Context>())
        }

        4 -> {
            GameCenterConfig()
        }

        5 -> {
            JsEventParser()
        }

        6 -> {
            val scope = p1 as Scope
            // Kinds 6 and 7 wrap the same GameSocketManager type, and kind 12 requests both of
            // these commands.
            JoinRacing(scope.get<GameSocketManager>())
        }

        7 -> {
            val scope = p1 as Scope
            MakeBetRacing(scope.get<GameSocketManager>())
        }

        8 -> {
            val scope = p1 as Scope
            // Kind 8 combines analytics, the config built by kind 4, and the socket manager.
            GameCenter(
                scope.get<AnalyticsTracker>(),
                scope.get<GameCenterConfig>(),
                scope.get<GameSocketManager>(),
            )
        }

        9 -> {
            val scope = p1 as Scope
            // Kind 9 is the only kind that constructs GameSocketManager. Kinds 6, 7, 8, 10 and 12
            // fetch it from the scope, so the number of instances depends on how this definition
            // is registered.
            GameSocketManager(
                scope.get<GameTransport>(),
                scope.get<SettingsRepository>(),
                scope.get<EnvironmentResolver>(),
                scope.get<ColorScheme>(),
                scope.get<ConfigProvider>(),
            )
        }

        10 -> {
            val scope = p1 as Scope
            // Links the socket manager with the connection listener; kind 12 requests the result.
            GameConnectionController(
                scope.get<GameSocketManager>(),
                scope.get<ConnectionListenerImp>(),
            )
        }

        11 -> {
            // Parameters are read by position, Game at index 0 and GameExtra at index 1, so the
            // caller must pass them in that order. The second read relies on the smart cast from
            // the first.
            BrivaNoParams(
                (p2 as ParametersHolder).elementAt<Game>(0, Game::class),
                p2.elementAt<GameExtra>(1, GameExtra::class),
            )
        }

        12 -> {
            val scope = p1 as Scope
            // Gathers eight scope dependencies, including the commands from kinds 6 and 7 and the
            // controller from kind 10, so all of them must resolve before the session manager
            // exists.
            RacingSessionManagerImpl(
                scope.get<GameSocketManager>(),
                scope.get<JoinRacing>(),
                scope.get<MakeBetRacing>(),
                scope.get<BrivaNoRepository>(),
                scope.get<GameRacingSessionMapper>(),
                scope.get<GameRacingSessionAttributesMapper>(),
                scope.get<DiamondBalanceProvider>(),
                scope.get<GameConnectionController>(),
            )
        }

        13 -> {
            val scope = p1 as Scope
            // Like most view models here, it takes Application as its last constructor argument.
            BrivaNoResultViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<UserSessionStore>(),
                scope.get<Application>(),
            )
        }

        14 -> {
            val scope = p1 as Scope
            // Kinds 14, 15 and 19 share one shape: session source, connection listener,
            // Application.
            RacingHistoryDetailsViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<ConnectionListenerImp>(),
                scope.get<Application>(),
            )
        }

        15 -> {
            val scope = p1 as Scope
            RacingAllHistoryViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<ConnectionListenerImp>(),
                scope.get<Application>(),
            )
        }

        16 -> {
            val scope = p1 as Scope
            // Unlike its history siblings, it gets no RacingSessionSource.
            RacingHistoryViewModel(
                scope.get<ConnectionListenerImp>(),
                scope.get<Application>(),
            )
        }

        17 -> {
            val scope = p1 as Scope
            // Adds ModelHolder and EnvironmentResolver to the usual session source and
            // Application.
            GamesViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<ModelHolder>(),
                scope.get<EnvironmentResolver>(),
                scope.get<Application>(),
            )
        }

        18 -> {
            val scope = p1 as Scope
            scope.get<AnalyticsTracker>()
            scope.get<UserSessionStore>()
            scope.get<UserPreferences>()
            // The value returned for kind 18 is this factory, built from Application alone.
            val viewModel = AppViewModelFactory(
                scope.get<Application>(),
            )
            lazy(LazyInitializer(10))
            viewModel
        }

        19 -> {
            val scope = p1 as Scope
            RacingMyHistoryViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<ConnectionListenerImp>(),
                scope.get<Application>(),
            )
        }

        20 -> {
            val scope = p1 as Scope
            // Reads the repository directly rather than going through RacingSessionSource.
            RacingWinRankViewModel(
                scope.get<BrivaNoRepository>(),
                scope.get<Application>(),
            )
        }

        21 -> {
            val scope = p1 as Scope
            // The RoadType comes from the call parameters at index 0, and the rest comes from the
            // scope.
            RacingSpeedRankViewModel(
                (p2 as ParametersHolder).elementAt<RoadType>(0, RoadType::class),
                scope.get<RacingSessionSource>(),
                scope.get<RoadLabelFormatter>(),
                scope.get<Application>(),
            )
        }

        22 -> {
            val scope = p1 as Scope
            // Needs only Application and ModelHolder from the scope.
            WebViewModelFactory(
                scope.get<Application>(),
                scope.get<ModelHolder>(),
            )
        }

        23 -> {
            val scope = p1 as Scope
            // Uses the same parameter order as kind 11, Game at index 0 and GameExtra at index 1,
            // plus four scope dependencies.
            BrivaNoViewModel(
                (p2 as ParametersHolder).elementAt<Game>(0, Game::class),
                p2.elementAt<GameExtra>(1, GameExtra::class),
                scope.get<RacingSessionSource>(),
                scope.get<EnvironmentResolver>(),
                scope.get<ConnectionListenerImp>(),
                scope.get<Application>(),
            )
        }

        24 -> {
            val scope = p1 as Scope
            // The car id is the only call parameter, at index 0, and it goes in as the second
            // constructor argument.
            val carId = (p2 as ParametersHolder).elementAt<String>(0, String::class)
            RacingCarInfoViewModel(
                scope.get<RacingSessionSource>(),
                carId,
                scope.get<Application>(),
            )
        }

        25 -> {
            val scope = p1 as Scope
            // Also depends on RemoteFeatureConfig alongside the session source.
            BrivaNoBettingViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<Application>(),
            )
        }

        26 -> {
            val scope = p1 as Scope
            BrivaNoInViewModel(
                scope.get<RacingSessionSource>(),
                scope.get<Application>(),
            )
        }

        27 -> {
            val scope = p1 as Scope
            // The caller must supply the Context at index 0; AppInfo still comes from the scope.
            AppContextHolder(
                (p2 as ParametersHolder).elementAt<Context>(0, Context::class),
                scope.get<AppInfo>(),
            )
        }

        // Here p1 is the list position. The key joins it with the item amount, so two items with
        // the same amount still get different keys.
        28 -> {
            // For example, position 3 with amount 50 yields the key "3-50".
            val index = p1 as Int
            "$index-${(p2 as OrderHistoryItem).amount}"
        }

        else -> {
            // The key is the category id alone, so unlike kind 28 it stays the same when the item
            // moves to another position.
            p1 as Int
            (p2 as HelpCategoryDetails).id
        }
    }
}
