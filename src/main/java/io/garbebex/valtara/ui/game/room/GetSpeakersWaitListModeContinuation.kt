/*
 * Resumes a suspended getSpeakersWaitListMode call: it keeps the view model across the suspension,
 * stores the resumed value in result and calls the method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.valtara.ui.game.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetSpeakersWaitListModeContinuation(
  private val viewModel: GameRoomViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var savedViewModel: GameRoomViewModel? = null

  var result: Any? = null

  var label = 0

  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    this.result = `$result`.getOrThrow()
    // Label 2 becomes -2147483646.
    this.label = label or Int.MIN_VALUE
    return viewModel.getSpeakersWaitListMode(this)
  }
}
