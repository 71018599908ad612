/*
 * Holds the state of a suspended viewModel.findClosestDiamondPlan call, including the gift
 * request, and on resume stores the outcome and calls that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomGiftRequest
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindClosestDiamondPlanContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedLabel = 0

  var request: RoomGiftRequest? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
    this.label = label or Int.MIN_VALUE
    return viewModel.findClosestDiamondPlan(0, null, this)
  }
}
