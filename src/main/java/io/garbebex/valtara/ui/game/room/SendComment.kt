/*
 * Passes the comment text unchanged to the game repository's sendComment.
 */
package io.garbebex.valtara.ui.game.room

suspend fun GameRoomViewModel.sendComment(comment: String) {
    gameRepository.sendComment(comment)
}
