package Uw

/** The load-more scroll listener under the short name a shrinker gave it (app.home.ui.ActionDispatcher kind 29). */
typealias a_2 = scroll.LoadMoreScrollListener
