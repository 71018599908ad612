/*
 * Carries a suspended isPlayerTableFull call, including the game session in use; resuming unwraps
 * the value, sets the sign bit of label and re-enters isPlayerTableFull with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import io.valtara.domain.entity.room.game.GameSession
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsPlayerTableFullContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var session: GameSession? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    this.label = label or Int.MIN_VALUE
    return viewModel.isPlayerTableFull(this)
  }
}
