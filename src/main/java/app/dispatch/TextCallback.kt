package app.dispatch

/** A callback that takes the picked text. */
typealias TextCallback = (String) -> Any?
