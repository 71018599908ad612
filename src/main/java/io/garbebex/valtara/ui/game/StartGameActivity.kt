/*
 * Hosts the game flow. It reads a GameInitializationArg from the launching intent and starts the
 * game navigation graph, passing that argument as the start arguments.
 */
package io.garbebex.valtara.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.databinding3.PlaceholderBinding3
import game.navigation.args.GameInitializationFragmentArgs
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import systemui.setTransparentSystemBars
import systemui.updateStatusBarColors

class StartGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<PlaceholderBinding3>(
            this,
            R.layout.activity_start_game
        )

        setTransparentSystemBars()

        this.window.decorView.updateStatusBarColors(window, isLight = true)

        // A missing extra, or one that is not a GameInitializationArg, throws
        // IllegalStateException, so onCreate fails.
        val arg =
            intent.getParcelableExtra<Parcelable>("EXTRA_GAME_INIT_ARG") as? GameInitializationArg
                ?: error("Game initialization argument is missing")

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The graph is set only after setContentView, because the nav host fragment lives in that
        // layout.
        navController.setGraph(
            R.navigation.game_graph,
            GameInitializationFragmentArgs.Builder(arg).build().toBundle()
        )
    }
}
