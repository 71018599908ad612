package io.garbebex.diamonds.domain.provider.config

/** The diamonds tabs' remote config is missing or names no known page (DiamondsTabLoader, DiscoverTabState). */
class IllegalTabConfigException(message: String) : Exception(message)
