/*
 * Keeps the view model and player id of a suspended isOpponentLeftGame call; resuming stores the
 * value, sets the sign bit of label and calls isOpponentLeftGame again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsOpponentLeftGameContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedViewModel: GameRoomViewModel? = null

  var playerId: String? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    this.label = label or Int.MIN_VALUE
    return viewModel.isOpponentLeftGame(null, this)
  }
}
