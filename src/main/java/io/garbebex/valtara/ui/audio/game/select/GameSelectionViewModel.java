package io.garbebex.valtara.ui.audio.game.select;

import coroutines.CoroutineBuilders;

import app.games.GameListProvider;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.room.game.GameModeSelector;

import app.common.viewmodel.AppViewModel;

public final class GameSelectionViewModel extends AppViewModel {
    public final GameListProvider repository;
    public final K_2 games;
    public final GameModeSelector stateHolder;

    public GameSelectionViewModel(Application application, GameListProvider repository) {
        super(application);
        this.repository = repository;
        stateHolder = new GameModeSelector(0);
        // Exposes the selector's game modes, so the list and the selection share one source.
        games = this.stateHolder.gameModes;

        // Loading starts in the constructor, so games are requested once per view model instance.
        GameSelectionViewModelLoadGamesKt.loadGames(this);
    }
}
