/*
 * Turns the initialization argument into the first real screen. Create opens game options, while
 * Join and FromConfig open matching, each with its own GameMatchConfig.
 */
package io.garbebex.valtara.ui.game.init

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import game.navigation.args.GameInitializationFragmentArgs
import game.navigation.args.OpenGameMatchingAction
import game.navigation.args.OpenGameOptionsAction
import io.garbebex.valtara.ui.game.matching.GameMatchConfig
import app.support.utils.AppUtils

class GameInitializationFragment : Fragment() {

    private val args by navArgs<GameInitializationFragmentArgs>()

    override fun onResume() {
        super.onResume()

        // This navigation runs on every resume, not just the first. The when covers all three
        // subclasses, so any new subclass needs its own branch here.
        when (val arg = args.gameInitializationArg) {
            is GameInitializationArg.Create -> AppUtils.navigateTo(this, OpenGameOptionsAction(arg.game))

            is GameInitializationArg.FromConfig -> AppUtils.navigateTo(this, OpenGameMatchingAction(
                GameMatchConfig.ByEntryConfig(arg.config)
            ))

            is GameInitializationArg.Join -> AppUtils.navigateTo(this, OpenGameMatchingAction(
                GameMatchConfig.FromLobby(arg.game)
            ))
        }
    }
}
