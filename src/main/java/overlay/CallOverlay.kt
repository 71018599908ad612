package overlay

/**
 * The call overlay as the call sessions inject it (bound to CallUIController in the Koin modules);
 * callers reach its members through CallUIController.
 */
interface CallOverlay
