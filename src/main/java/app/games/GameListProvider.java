/*
 * Builds the list of room games to offer, gated by remote feature flags. Each call creates a fresh
 * list and adds Ludo and then Snakes and Ladders, each only when its feature is enabled. The
 * result holds zero, one or two games, always in that order.
 */
package app.games;

import utils.ListUtils;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.garbebex.valtara.domain.entity.game.Game;
import io.valtara.domain.entity.room.game.GameMode;
import io.valtara.domain.entity.room.game.GameName;
import io.valtara.domain.entity.room.game.GameType;

import app.featureconfig.RemoteFeatureConfig;

import common.ApplicationProvider;

import java.util.ArrayList;

public final class GameListProvider {
    public final RemoteFeatureConfig featureFlags;

    public GameListProvider(RemoteFeatureConfig featureFlags) {
        this.featureFlags = featureFlags;
    }

    public final ArrayList<Game> buildGameList() {
        ArrayList<Game> gameList = new ArrayList<>();
        if (this.featureFlags.isEnabled(GarbebexFeature.ROOM_GAME_LUDO)) {
            // The Integer list 2, 4 and the type and mode lists are passed as given; Ludo gets
            // both classic and quick modes.
            gameList.add(new Game("1468180338417074177", GameName.Ludo, "https://sud-static.sudden.ltd/game/ludo/332.png", ListUtils.listOf(new Integer[]{2, 4}), ListUtils.listOf(new GameType[]{GameType.RANDOM, GameType.PRIVATE, GameType.PUBLIC}), ListUtils.listOf(new GameMode[]{GameMode.CLASSIC, GameMode.QUICK})));
        }
        if (this.featureFlags.isEnabled(GarbebexFeature.ROOM_GAME_SNAKES)) {
            // Snakes and Ladders shares the integers and types but has only classic mode, built as
            // a one-element list.
            gameList.add(new Game("1716668321022017537", GameName.SnakesandLadders, "https://sim-sud-static-tcc.sudden.ltd/game/snakeandladders/332.png", ListUtils.listOf(new Integer[]{2, 4}), ListUtils.listOf(new GameType[]{GameType.RANDOM, GameType.PRIVATE, GameType.PUBLIC}), ApplicationProvider.listOf(GameMode.CLASSIC)));
        }
        return gameList;
    }
}
