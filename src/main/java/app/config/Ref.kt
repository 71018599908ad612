package app.config

/** One setting's value together with the [Container] that holds it. */
class Ref(
    @JvmField val value: Any?,
    @JvmField val container: Container,
)
