package io.garbebex.valtara.ui.game

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.games2.DialogServiceProvider
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.FrameBinding2
import gamecallbacks.GameComposeView
import callbacks3.ResultCallbacks
import gameclient.GameClientImpl
import app.games2.GameDialogArgs
import app.games2.OpenDiamondStoreDialog
import gameview.GameHostView
import io.garbebex.games.core.GameCenter
import io.garbebex.games.domain.entity.GameName
import io.garbebex.valtara.R
import io.garbebex.network.response.Either
import app.support.utils.AppUtils
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

/**
 * Bottom sheet that hosts one game client's view and receives that game's result callbacks.
 */
class GarbebexGameDialog : BaseBottomSheet<FrameBinding2>(R.layout.frame, false), ResultCallbacks {

    /**
     * Resolved once per dialog (DialogServiceProvider kind 0: the dialog's Koin scope). The client is kept on this GameCenter, so
     * onDismiss and later dialogs can reach the view it created.
     */
    private val viewModelLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogServiceProvider(this, 0)() as GameCenter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Detach the game view of the current client from its parent
        val client = viewModelLazy.value.client
        (client as GameClientImpl?)?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    private val args by navArgs<GameDialogArgs>()

    override fun onDismiss(url: String) {

    }

    override fun onResultBottomSheetClose() {
        AppUtils.navigateTo(this, OpenDiamondStoreDialog())
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme_Fullscreen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val game = args.game
        val gameExtra = args.gameExtra

        (requireBinding() as FrameBinding2).frameContainer.removeAllViews()

        val gameCenterViewModel = viewModelLazy.value
        val activity = requireActivity()

        // Detach the view of a previously created client before creating a new one
        (gameCenterViewModel.client as GameClientImpl?)?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val gameName = game.gameName
        // Only the racing game has a client (the factory Koin registers as BrivaNoParams, racing's); any other name
        // throws here and view creation fails.
        val gameClient = when (gameName) {
            GameName.RACING_GAME -> GlobalContext.get().get<GameClientImpl> { parametersOf(game, gameExtra) }

            else -> throw Exception("Have not found implementation for $gameName")
        }
        // Stored before the view is attached, so dismissing always detaches the newest client's
        // view.
        gameCenterViewModel.client = gameClient

        val gameComposeView = GameHostView(activity)
        gameClient.view = gameComposeView
        val clientGame = gameClient.game
        val clientGameExtra = gameClient.gameExtra
        // The content uses the client's game and extra, not the navigation arguments, and reports
        // results back to this dialog.
        gameComposeView.composeView.setContent {
            GameContent(game = clientGame, gameExtra = clientGameExtra, resultCallbacks = this)
        }
        // The host view fills the container.
        Either.Companion.success<GameComposeView?>(gameComposeView).onSuccess { view ->
            (requireBinding() as FrameBinding2).frameContainer.addView(
                view as View, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }
}
