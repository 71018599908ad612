package actions

import coil3.image.ThunkInvoker

/**
 * The no-argument action the astro home banner click builds by (kind, fragment, banner):
 * ThunkInvoker, whose case 14 launches the banner's destination from the astro home fragment.
 */
typealias DispatchAction = ThunkInvoker
