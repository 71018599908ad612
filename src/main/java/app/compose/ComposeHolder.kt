package app.compose

import app.common.ComposerScope

/**
 * Holds a factory that app.screens.LazyValueProvider (kind 7) runs with the shared ComposerScope. Only that member
 * is known.
 */
class ComposeHolder(val factory: (ComposerScope) -> Any)
