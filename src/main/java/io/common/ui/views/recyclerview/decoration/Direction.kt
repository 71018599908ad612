package io.common.ui.views.recyclerview.decoration

/**
 * The side of an item that a spacing decoration asks about. ItemSpacing keys on the ordinal:
 * 0 and 2 are the horizontal sides, 1 and 3 the vertical ones.
 */
enum class Direction { Left, Top, Right, Bottom }
