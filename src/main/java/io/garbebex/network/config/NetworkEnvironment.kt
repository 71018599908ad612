package io.garbebex.network.config

/**
 * The backend the app talks to, picked in the developer tools and stored by id in the "settings"
 * preferences; an id that matches no constant means PRODUCTION.
 */
enum class NetworkEnvironment(val id: Int, val title: String) {
    PRODUCTION(0, "Production");

    /** Whether the developer tools list shows this one as chosen. */
    var isSelected: Boolean = false
}
