package gamesfeed

import mvi.UiAction

/** Sent when the games feed is shown again: reloads once if a join was in progress. */
object ReloadIfNeeded : UiAction()
