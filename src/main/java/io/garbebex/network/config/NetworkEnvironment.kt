package io.garbebex.network.config

/**
 * The backend the app talks to, picked in the developer tools and stored by id in the "settings"
 * preferences; an id that matches no constant means PRODUCTION. The order is the one that
 * environment.EnvironmentResolver reads: development first, production second.
 */
enum class NetworkEnvironment(val id: Int, val title: String) {
    DEVELOPMENT(1, "Development"),
    PRODUCTION(0, "Production");

    /** Whether the developer tools list shows this one as chosen. */
    var isSelected: Boolean = false
}
