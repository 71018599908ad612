package io.garbebex.games.ui.racing.game.ingame.item

/**
 * The part of the road a car is on during the race, in driving order: before the start, then the
 * front, middle and last stretch.
 */
enum class RoadSegment {
    Zero,
    First,
    Second,
    Third
}
