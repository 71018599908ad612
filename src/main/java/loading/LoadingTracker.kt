package loading

/** Held by the phone login's view model; nothing calls a member of it. */
class LoadingTracker
