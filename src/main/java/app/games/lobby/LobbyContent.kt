/*
 * Lobby state holding the loaded games and the count shown while the list is collapsed, with value
 * equality over both fields.
 */
package app.games.lobby

import app.games.board.GameBoardContent

class LobbyContent(
    val games: List<Any?>,
    val minDisplayGamesCount: Int
) : GameBoardContent() {

    /**
     * True for a non-empty list whose size differs from the collapsed count: 6 games with a count
     * of 4 give true, 4 with 4 give false, and an empty list gives false.
     */
    fun hasMoreGames(): Boolean {
        return minDisplayGamesCount != games.size && games.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbyContent) return false
        if (games != other.games) return false
        return minDisplayGamesCount == other.minDisplayGamesCount
    }

    override fun hashCode(): Int {
        return games.hashCode() * 31 + minDisplayGamesCount
    }

    override fun toString(): String {
        return "Content(games=$games, minDisplayGamesCount=$minDisplayGamesCount)"
    }
}
