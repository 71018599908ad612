package io.garbebex.settings.ui.privacy.block

/** The blocked users list's load-more step under the name ActionDispatcher kind 29 gives it. */
typealias PrileRoListener = LoadMoreScrollAction
