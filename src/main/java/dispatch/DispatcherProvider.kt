package dispatch

/**
 * The dependency the edit-profile view model keeps as dispatcherProvider. No member is written yet:
 * EditProfileRootViewModelGetOwnUserProfile reads settings and repository from it (see the notes).
 */
class DispatcherProvider
