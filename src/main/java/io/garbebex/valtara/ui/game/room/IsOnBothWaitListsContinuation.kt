/*
 * Holds the state of a suspended isOnBothWaitLists call; on resume it stores the unwrapped value,
 * flags label with its sign bit and re-enters isOnBothWaitLists with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsOnBothWaitListsContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedViewModel: GameRoomViewModel? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    this.label = label or Int.MIN_VALUE
    return viewModel.isOnBothWaitLists(this)
  }
}
