/*
 * Converts one API racing-history winner into GameRacingWinnerHistory. It works out the user image
 * string first and then requires every other field to be present.
 */
package game.mapper

import app.notifications.concatStrings
import app.upload.Converter
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.network.entity.game.ApiGameRacingHistoryWinner
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingWinnerHistoryMapper constructor(private val config: EnvironmentResolver) :
    Converter<ApiGameRacingHistoryWinner, GameRacingWinnerHistory> {

    /**
     * userImage ends up as one of three values. It is the raw value when a_2.D(config, image,
     * false) returns true, an empty string when the image is null or empty, and otherwise the
     * environment base URL joined to the image by concatStrings.
     */
    override fun map(fromObj: ApiGameRacingHistoryWinner): GameRacingWinnerHistory {
        // Relative image paths are prefixed with the environment's base URL
        val userImage =
            if (fromObj.userImage?.let { a_2.D(config, it, false) } == true) fromObj.userImage
            else if (fromObj.userImage.isNullOrEmpty()) ""
            else concatStrings(config.environment.baseUrl, fromObj.userImage)

        // Apart from the image, which falls back to an empty string, each field throws
        // InvalidResponseBodyException when null. Because rank comes first, a record missing
        // several fields reports rank.
        return GameRacingWinnerHistory(
            rank = fromObj.rank ?: throw InvalidResponseBodyException("rank is missing"),
            userId = fromObj.userId
                ?: throw InvalidResponseBodyException("userId is missing"),
            userName = fromObj.userName
                ?: throw InvalidResponseBodyException("userName is missing"),
            userImage = userImage ?: "",
            country = fromObj.country
                ?: throw InvalidResponseBodyException("country is missing"),
            totalSpend = fromObj.totalSpend
                ?: throw InvalidResponseBodyException("totalSpend is missing"),
            winnerBetSpend = fromObj.winnerBetSpend
                ?: throw InvalidResponseBodyException("winnerBetSpend is missing"),
            prize = fromObj.prize
                ?: throw InvalidResponseBodyException("prize is missing")
        )
    }
}
