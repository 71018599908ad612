package app.waitlist2

import android.os.Bundle
import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode

/**
 * The game wait-list sheet's navigation arguments, under the keys OpenGameWaitListAction writes
 * them with: the speakers' and the players' wait-list modes (required) and whether the players'
 * tab opens first.
 */
class GameWaitListDialogArgs(
    val speakerWaitListMode: GameWaitListMode,
    val playerWaitListMode: GameWaitListMode,
    private val playerTab: Boolean,
) : androidx.navigation.NavArgs {

    fun isPlayerTab(): Boolean = playerTab

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameWaitListDialogArgs {
            bundle.classLoader = GameWaitListDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val speaker = bundle.get("speakerWaitListMode") as GameWaitListMode?
                ?: throw IllegalArgumentException("Required argument \"speakerWaitListMode\" is missing or null.")
            @Suppress("DEPRECATION")
            val player = bundle.get("playerWaitListMode") as GameWaitListMode?
                ?: throw IllegalArgumentException("Required argument \"playerWaitListMode\" is missing or null.")
            if (!bundle.containsKey("isPlayerTab")) {
                throw IllegalArgumentException("Required argument \"isPlayerTab\" is missing.")
            }
            return GameWaitListDialogArgs(speaker, player, bundle.getBoolean("isPlayerTab"))
        }
    }
}
