/*
 * Shows a bottom sheet that lists games in a two-column grid and passes the tapped game to a
 * resumed host fragment. The view model's games LiveData feeds the delegate adapter built in
 * onViewCreated. Each item tap goes through openGame, which checks connectivity before dismissing
 * the sheet and handing the game off.
 */
package io.garbebex.valtara.ui.audio.game.select

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.RecyclerListBinding
import app.ui.spacing.SpacingDecoration
import app.delegate.DelegateListAdapter
import fragmentutils.collectFragments
import fragmentutils.dismissSafely
import domain.factory.ProviderFactory as GameItemDelegate
import app.game.list.GameListAdapter
import app.game.list.SpanSizeLookup as GameSpanSizeLookup
import host.GameHost
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.common.utils.network.NetworkMonitor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.images.ImageLoader
import app.room.decoration.ItemSpacing
import app.games.GameResourceMapper
import viewext.setEdgePadding

class GameSelectionDialog :
    BaseBottomSheet<RecyclerListBinding>(
        R.layout.recycler_list,
    ) {

    override fun getTheme(): Int {
        return R.style.CommonModalTheme
    }

    private val userInfo: GameResourceMapper by inject()

    private val gameSettings: ImageLoader by inject()

    private val networkMonitor: NetworkMonitor by inject()

    private val viewModel: GameSelectionViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as RecyclerListBinding).lifecycleOwner = viewLifecycleOwner
        // LiveData delivers values only once the view lifecycle is started, which is after this
        // method has attached the adapter, so the safe cast finds it.
        viewModel.games.observe(viewLifecycleOwner) { gameModes ->
            ((binding as RecyclerListBinding).recyclerView.adapter as? DelegateListAdapter)?.submitList(gameModes)
        }

        // The list adapter takes both injected helpers, and the delegate adapter below wraps it.
        val adapter = GameListAdapter(userInfo, gameSettings)
        (binding as RecyclerListBinding).recyclerView.let {
            val gameSelectionAdapter =
                DelegateListAdapter(adapter).apply {
                    // The callback casts its argument to Game, so only Game values may reach it;
                    // view type 0 is the same one given to the span lookup below.
                    registerItem(GameItemDelegate(object : functions.ValueCallback2 { override fun invoke(p1: Any?): Any? = openGame(p1 as Game) }), 0)
                }
            val layoutManager =
                GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = GameSpanSizeLookup(gameSelectionAdapter, 0)
                }
            it.layoutManager = layoutManager
            it.addItemDecoration(
                SpacingDecoration(ItemSpacing(14)),
            )
            it.adapter = gameSelectionAdapter
        }
        with((binding as RecyclerListBinding).recyclerView) {
            // The sheet lists' edge padding (flags 5, end applied), as the other room sheets' lists
            // set it; the decompiled call named only the last argument. [GUESS: flags]
            setEdgePadding(5, true)
        }
    }

    /**
     * Offline, only a long toast is shown and the sheet stays open. Online, the sheet is dismissed
     * first, then the first resumed GameHost among the collected fragments gets the game. If none
     * is resumed, nothing happens; a host that is not a CylaRaFragment makes the cast throw.
     */
    private fun openGame(game: Game) {
        if (networkMonitor.isConnected()) {
            dismissSafely()
            // First resumed fragment around the parent that can host a game
            val gameHost =
                collectFragments(parentFragment)
                    .mapNotNull { fragment -> (fragment as? GameHost)?.takeIf { fragment.isResumed } }
                    .firstOrNull()
            (gameHost as CylaRaFragment?)?.onPublicGameSelected(game)
        } else {
            Toast.makeText(
                context,
                R.string.connection_error,
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
