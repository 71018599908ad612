/*
 * Keeps the view model, seat and flag of a suspended getAvailableSeatActions call between
 * suspensions; on resume it stores the outcome, marks label and calls getAvailableSeatActions
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomSeat
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAvailableSeatActionsContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedViewModel: GameRoomViewModel? = null

  var seat: RoomSeat? = null

  var savedFlag = 0

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    // Only the sign bit changes, so the lower label bits survive.
    this.label = label or Int.MIN_VALUE
    return viewModel.getAvailableSeatActions(null, this)
  }
}
