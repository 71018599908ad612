package astrohome

/**
 * The astro home's two stat cards (app.games.racing.ComposableSlotLambda kind 2 shows each value, compact-formatted,
 * on its card). Bare: nothing builds one yet; the counts are whole numbers GUESS.
 */
class AstroHomeStats(val primaryValue: Int, val secondaryValue: Int)
