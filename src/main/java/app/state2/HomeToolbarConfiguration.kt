package app.state2

import io.common.resources.TextProvider

/**
 * What the home toolbar shows in its header: the title text and, when set, the header icon.
 */
data class HomeToolbarConfiguration(
    val text: TextProvider,
    val icon: TextProviderFactory? = null
)
