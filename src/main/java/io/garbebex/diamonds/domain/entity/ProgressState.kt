package io.garbebex.diamonds.domain.entity

/**
 * Load state of the diamond offers. The order follows the ordinals the switch maps name
 * (ProgressStateOrdinals: LOADING 0, ERROR 1, SUCCESS 2).
 */
enum class ProgressState { LOADING, ERROR, SUCCESS }
