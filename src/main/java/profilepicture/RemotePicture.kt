package profilepicture

/**
 * A picture loaded from url.
 */
class RemotePicture(val url: String) : ProfilePictureState
