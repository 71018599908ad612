package telvilio

/**
 * The astro hub's content builder under the name the hub's view model and helpers use: app.telvilio.TelviLioViewModel
 * is that builder (isCreator, isRefreshing, the content lists, stateFlow, updateStateField).
 */
typealias TelviLioContentBuilder = app.telvilio.TelviLioViewModel
