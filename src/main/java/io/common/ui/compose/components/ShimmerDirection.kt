package io.common.ui.compose.components

/**
 * Which way the shimmer band sweeps; ShimmerDrawer picks its gradient ends by ordinal.
 */
enum class ShimmerDirection { DIAGONAL, HORIZONTAL }
