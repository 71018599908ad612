package app.config

/** Holds the current [Container] of settings. */
class StateHolder(
    @JvmField val container: Container,
)
