/*
 * Registers the racing screens in a Navigation Compose graph: each NavGraphBuilder extension adds
 * one composable for a Destination route, pulls any string argument from the back-stack entry and
 * shows the screen with back wired to the navigator's popBack. Being member extensions, they can
 * only be called on a NavGraphBuilder with a RacingDestination instance in scope.
 */
package io.garbebex.games.ui.racing

import android.support.v4.media.session.m
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import carinfo.CarInfoScreen
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.ui.racing.history.RacingHistoryScreen
import io.garbebex.games.ui.racing.leaderboard.LeaderboardScreen
import io.garbebex.games.ui.racing.rank.win.RacingWinRankScreen
import app.nav.NavigationController
import racinginfo.RacingInfoScreen

sealed class RacingDestination(val navigator: NavigationController) {

    /**
     * Only this route declares navArguments; a missing CarBetId reaches the screen as an empty
     * string, not null.
     */
    fun NavGraphBuilder.CarInfoScreen() = composable(
        route = Destination.Car.route,
        arguments = Destination.Car.navArguments
    ) { backStackEntry ->
        val betId = backStackEntry.arguments?.getString("CarBetId")


        CarInfoScreen(
            betId = betId.orEmpty(),
            onBack = navigator::popBack
        )
    }

    fun NavGraphBuilder.RoadScreen() = composable(route = Destination.Road.route) { backStackEntry ->
        val roadType = backStackEntry.arguments?.getString("RoadType")
        // Matches ignoring case, so "unknown" selects UNKNOWN; a missing or unmatched argument
        // falls back to UNKNOWN below.
        val type = roadType?.let {
            RoadType.values().find { type ->
                type.name.equals(it, ignoreCase = true)
            }
        }

        m(
            type ?: RoadType.UNKNOWN,
            navigator::popBack,
            {}
        )
    }

    /**
     * This and the following three routes read no arguments and only hand popBack to their screen.
     */
    fun NavGraphBuilder.WinnerRankScreen() = composable(route = Destination.WinnerReward.route) { backStackEntry ->
        RacingWinRankScreen(
            onBack = navigator::popBack,
        )
    }

    fun NavGraphBuilder.LeaderboardScreen() = composable(route = Destination.Leaderboard.route) { backStackEntry ->
        LeaderboardScreen(
            onBack = navigator::popBack,
        )
    }

    fun NavGraphBuilder.RacingHistoryScreen() = composable(route = Destination.RacingHistory.route) { backStackEntry ->
        RacingHistoryScreen(
            onBack = navigator::popBack,
        )
    }

    fun NavGraphBuilder.RacingInfoScreen() = composable(route = Destination.RacingInfo.route) { backStackEntry ->
        RacingInfoScreen(
            onBack = navigator::popBack,
        )
    }

}
