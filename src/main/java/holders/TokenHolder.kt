package holders

/**
 * Holds a value (the provider's package token) together with the kind its caller gives it.
 */
class TokenHolder(val value: Any, val kind: Int)
