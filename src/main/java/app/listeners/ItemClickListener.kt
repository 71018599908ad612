package app.listeners

/**
 * The callback a popup list reports its picked item to (a participant, an amount, a quiz answer);
 * DismissClickListener takes it as its value callback.
 */
typealias ItemClickListener = callback.ValueCallback2
