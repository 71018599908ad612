package app.games.board;

/**
 * What the games lobby shows: loading, idle, empty, or its list of games.
 */
public abstract class GameBoardContent {
}
