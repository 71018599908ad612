package app.types

/** Holds one value, its [type], that a lazy provider hands out as it is. */
class TypeHolder(
    @JvmField val type: Any?,
)
