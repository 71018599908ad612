package app.valtara.game

import android.os.Bundle
import androidx.navigation.NavArgs
import io.garbebex.valtara.domain.entity.game.Game

/**
 * Arguments of the game options screen (game_graph's gameOptionsFragment): the game whose options
 * are chosen. GameOptionsAction and GameOptionsClickListener read it through getGame().
 */
data class GameOptionsFragmentArgs(val game: Game) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("game", game)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GameOptionsFragmentArgs {
            bundle.classLoader = GameOptionsFragmentArgs::class.java.classLoader
            val game = bundle.getParcelable<Game>("game")
                ?: throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
            return GameOptionsFragmentArgs(game)
        }
    }
}
