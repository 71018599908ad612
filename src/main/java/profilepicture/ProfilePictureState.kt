package profilepicture

/**
 * The own profile picture as the home menu's profile item shows it.
 */
interface ProfilePictureState
