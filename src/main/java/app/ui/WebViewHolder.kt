package app.ui

/**
 * A holder the dispatcher builds with a kind number (ModuleDefinitionDispatcher 11 builds it with
 * kind 0, where KoinDefinitionLambda registers the quiz question source); nothing reads it.
 */
class WebViewHolder(val kind: Int)
