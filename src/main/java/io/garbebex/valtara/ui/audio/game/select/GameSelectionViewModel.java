/*
 * View model for choosing a game: it keeps the game repository, a GameModeSelector created with 0,
 * and a live-data holder typed for a list of GameItem, then starts loading games from its
 * constructor.
 */
package io.garbebex.valtara.ui.audio.game.select;

import coroutines.CoroutineBuilders;

import app.games.GameListProvider;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import domain.factory.GameItem;

import java.util.List;

import app.room.game.GameModeSelector;

import app.common.viewmodel.AppViewModel;

public final class GameSelectionViewModel extends AppViewModel {
    public final GameListProvider repository;
    public final K_2<List<GameItem>> games;
    public final GameModeSelector stateHolder;

    public GameSelectionViewModel(Application application, GameListProvider repository) {
        super(application);
        this.repository = repository;
        stateHolder = new GameModeSelector(0);
        // The game list of its own: the selector's live data holds game modes, not games.
        games = new K_2<>();

        // Called last, so that games and stateHolder are both assigned before this is handed to
        // loadGames.
        GameSelectionViewModelLoadGamesKt.loadGames(this);
    }
}
