package profile

/** The interface CallBackgroundChecker implements; it declares nothing that the checker overrides. */
interface AddToSeatViewModel
