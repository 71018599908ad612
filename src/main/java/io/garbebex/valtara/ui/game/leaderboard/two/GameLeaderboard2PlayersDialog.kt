/*
 * Shows the two-player results in a full-screen dialog that cannot be cancelled. It reads the
 * leaderboard from navigation arguments and places a result fragment into its frame layout. Each
 * time it starts, the window fills the parent and uses light status bar icons. startGame launches
 * the game activity with the leaderboard's entry config, then makes the same listener call as
 * dismissParentDialog.
 */
package io.garbebex.valtara.ui.game.leaderboard.two

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import valtara.game.args.GameLeaderboard2PlayersDialogArgs
import androidx.navigation.NavArgs
import app.databinding3.FrameLayoutBinding
import fragmentutils.collectTyped
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.garbebex.valtara.ui.game.StartGameActivity
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import app.leaderboard.args2.GameLeaderboardArgs
import app.lanvafen.LanvaFenListener

class GameLeaderboard2PlayersDialog : DialogFragment(), NavArgs {

    val args: GameLeaderboard2PlayersDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root takes no layout params from the container; the
        // window size is set in onStart instead.
        return FrameLayoutBinding.inflate(inflater, null, false).root
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after the dialog exists, so its window can be sized here; matching the
        // parent on both axes makes it full screen.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(2131231755)
        }

        dialog?.window?.apply {
            // Use helper method that works on all API levels
            WindowCompat.getInsetsController(this, decorView).apply {
                isAppearanceLightStatusBars = true
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        val leaderboard = args.leaderboard
        showResultFragment(leaderboard)
    }

    override fun getTheme(): Int {
        return 2132083318
    }

    fun showResultFragment(leaderboard: GameLeaderboard) {
        val fragment = GameResult2PlayersFragment()
        // Wraps the leaderboard in a GameLeaderboardArgs bundle for the child fragment.
        val args = GameLeaderboardArgs.Builder(leaderboard).build().toBundle()
        fragment.arguments = args
        // replace keeps a single result fragment in the frame, and committing with state loss lets
        // this run after state is saved, though the transaction may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commitAllowingStateLoss()
    }


    fun dismissParentDialog() {
        // Notifies the nearest ancestor that implements LanvaFenListener; nothing happens if
        // there is none.
        collectTyped<LanvaFenListener>(parentFragment).firstOrNull()?.onLanvaFen()
    }

    fun startGame() {
        // The extra passes the shown leaderboard's entry config as the game's initialization
        // argument.
        Intent(activity, StartGameActivity::class.java).apply {
            putExtra(
                "EXTRA_GAME_INIT_ARG",
                GameInitializationArg.FromConfig(args.leaderboard.entryConfig)
            )
            startActivity(this)
        }
        collectTyped<LanvaFenListener>(parentFragment).firstOrNull()?.onLanvaFen()
    }
}
