package modes

import io.garbebex.valtara.R
import io.garbebex.valtara.ui.game.options.info.GameInfoDialog
import io.valtara.domain.entity.room.game.GameMode
import ui.tabs.TabContent

/**
 * The game info sheet's tab titles ([kind] 27): the label of the game mode at each page, empty for
 * a page with no mode (the body of DispatchLambda's case 27, which does not compile yet).
 */
class ModeTabConfigurator(
    private val kind: Int,
    private val modes: List<GameMode>,
    private val dialog: GameInfoDialog,
) : (Int) -> TabContent {

    override fun invoke(position: Int): TabContent = TabContent(
        when (modes.getOrNull(position)) {
            GameMode.CLASSIC -> dialog.getString(R.string.audio_only)
            GameMode.QUICK -> dialog.getString(R.string.video_and_audio)
            null -> ""
        }
    )
}
