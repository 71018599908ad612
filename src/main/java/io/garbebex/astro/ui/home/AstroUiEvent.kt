package io.garbebex.astro.ui.home

/**
 * An event the astro home view model sends to its screen (uiEvents, navigationEvents): the string
 * resource id of the message to show (DispatchCollector kind 8 posts one; the fragment's popups
 * take the id and resolve it with getString).
 */
typealias AstroUiEvent = Int
