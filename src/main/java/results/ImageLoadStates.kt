package results

import coil3.compose.AsyncImagePainter

/**
 * The outcomes of a network image load that StateSetter modes 5-8 receive from image.NetworkImageKt's two callbacks
 * (coil's AsyncImagePainter states) and only check before hiding their shimmer. GUESS: both names stand for any load
 * state, since which outcome reaches which callback is itself a guess there.
 */
typealias Failure = AsyncImagePainter.State

typealias Error = AsyncImagePainter.State
