package io.garbebex.games.domain.entity

/**
 * An event of the racing session (its new state, the balance left, its end or reset): the base
 * class those events share.
 */
typealias BrivaNoEvent = app.games.session.GameSessionState
