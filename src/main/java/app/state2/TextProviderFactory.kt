package app.state2

/**
 * The header icon of a HomeToolbarConfiguration: when one is given, the toolbar shows its icon
 * beside the title.
 */
class TextProviderFactory
