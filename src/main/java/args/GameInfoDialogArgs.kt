package args

import android.os.Bundle
import androidx.navigation.NavArgs
import io.garbebex.valtara.domain.entity.game.Game

/**
 * Arguments of the game info sheet (GameInfoDialog), as OpenGameInfoAction puts them: the game whose
 * modes are explained.
 */
data class GameInfoDialogArgs(val game: Game) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("game", game)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GameInfoDialogArgs {
            bundle.classLoader = GameInfoDialogArgs::class.java.classLoader
            val game = bundle.getParcelable<Game>("game")
                ?: throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
            return GameInfoDialogArgs(game)
        }
    }
}
