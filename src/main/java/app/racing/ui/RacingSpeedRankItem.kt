/*
 * Builds the card lambda for one car in the speed-rank list, marking it when a bet in carBets
 * targets that car.
 */
package app.racing.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import cards.CarCard
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet

/**
 * Bets match by car id; an empty carBets list leaves every card unmarked.
 */
fun racingSpeedRankItem(
    car: Car,
    rank: Int,
    state: RacingSpeedRankState,
    carBets: List<CarBet>,
    onAction: (CarCardAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val roadType = state.roadType
    val hasBet = carBets.any { bet -> bet.car.id == car.id }

    CarCard(car, rank, roadType, hasBet, onAction)
}
