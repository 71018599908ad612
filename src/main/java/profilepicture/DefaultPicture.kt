package profilepicture

/**
 * No picture of one's own: the item keeps its default icon.
 */
object DefaultPicture : ProfilePictureState
