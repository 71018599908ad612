package roomgame

/**
 * The room screen that opens the car-racing sheets the game section offers: the audience, the
 * ranking and the lucky draw.
 */
interface RoomGameSectionListener {
    fun showRacingAudienceSheet()

    fun showRacingRankingSheet()

    fun showCarRacingLuckyDrawSheet()
}
