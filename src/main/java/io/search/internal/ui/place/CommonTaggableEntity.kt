package io.search.internal.ui.place

/**
 * A place found by the place search: its name (the result list's items are place-name strings, and
 * the picked one goes back to the caller as ARG_SELECTED_PLACE).
 */
typealias CommonTaggableEntity = String
