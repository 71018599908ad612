package io.garbebex.home.ui.root.menu.factory.core

/**
 * The remote home menu config is missing or cannot be turned into menu items.
 */
class IllegalMenuConfigException(message: String) : Exception(message)
