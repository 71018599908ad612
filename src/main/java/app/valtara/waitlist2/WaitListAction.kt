package app.valtara.waitlist2

import io.garbebex.valtara.domain.entity.WaitlistUser

/**
 * The action a wait-list row's invite button runs on its user. MultiTypeAdapter hands it to
 * DispatchingClickListener kind 19, which invokes it as a (WaitlistUser) -> Unit.
 */
typealias WaitListAction = (WaitlistUser) -> Unit
