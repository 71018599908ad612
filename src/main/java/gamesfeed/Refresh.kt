package gamesfeed

import mvi.UiAction

/** The games feed's pull-to-refresh (GamesFeedViewModel.onAction reloads when online). */
object Refresh : UiAction()
