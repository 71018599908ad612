/*
 * Runs the action of the primary (left) or secondary (right) button state.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

internal suspend fun PublicGameJoinViewModel.runLeftAction() =
    runAction(primaryButtonState)

internal suspend fun PublicGameJoinViewModel.runRightAction() =
    runAction(secondaryButtonState)
