package io.garbebex.valtara.ui.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import callbacks3.ResultCallbacks
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra

/**
 * Stand-in for the game's own screen (the game's renderer is not in this tree): shows the game's title. The real
 * screen plays [game] with [gameExtra] and reports its results to [resultCallbacks]; this one reports nothing.
 */
@Composable
fun GameContent(game: Game, gameExtra: GameExtra, resultCallbacks: ResultCallbacks) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = game.title)
    }
}
