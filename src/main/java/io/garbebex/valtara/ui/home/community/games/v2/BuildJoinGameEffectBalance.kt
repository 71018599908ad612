package io.garbebex.valtara.ui.home.community.games.v2

import io.garbebex.network.response.Either
import kotlin.math.roundToInt

internal class BuildJoinGameEffectBalance(
    private val viewModel: GamesFeedViewModel,
) {
    // Current balance rounded to whole coins, or null when it could not be fetched.
    suspend operator fun invoke(): Int? {
        val balance =
            viewModel.solriNoStore(false).getOrNull()
        // roundToInt rounds halves up: 12.5 gives 13 and 12.4 gives 12; a NaN balance throws.
        return (balance?.let { it.roundToInt() })
    }
}
