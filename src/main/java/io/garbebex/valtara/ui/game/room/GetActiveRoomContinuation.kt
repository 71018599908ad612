/*
 * Carries a suspended getActiveRoom call on the view model; resuming records the outcome in
 * result, flags label and re-enters getActiveRoom with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetActiveRoomContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedViewModel: GameRoomViewModel? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    // getOrThrow rethrows a failed resume here.
    this.result = `$result`.getOrThrow()
    this.label = label or Int.MIN_VALUE
    return viewModel.getActiveRoom(this)
  }
}
