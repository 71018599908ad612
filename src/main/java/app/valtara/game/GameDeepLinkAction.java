/*
 * Carries one game id as a GameAction subtype; the id is fixed at construction.
 */
package app.valtara.game;

public final class GameDeepLinkAction extends GameAction {
    public final String gameId;

    public GameDeepLinkAction(String gameId) {
        this.gameId = gameId;
    }
}
