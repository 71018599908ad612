package mvi

/**
 * An action a screen sends to its view model (GamesFeedViewModel.onAction takes one; the games feed's
 * actions, such as ConsumeJoinGameEffect, extend it).
 */
abstract class UiAction
