package io.garbebex.app.domain.providers.profile.tab.factory.config

/** Thrown when the remote profile tab list is missing or names no known tab. */
class IllegalProfileTabConfigException(message: String) : IllegalStateException(message)
