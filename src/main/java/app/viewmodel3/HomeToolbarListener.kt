package app.viewmodel3

/**
 * The home toolbar's press listener under the name this package's users import: one interface with callbacks.HomeToolbarListener.
 */
typealias HomeToolbarListener = callbacks.HomeToolbarListener
