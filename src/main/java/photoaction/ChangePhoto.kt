package photoaction

/**
 * The profile photo actions that the edit sheet hands to EditProfileActionHandler: EditAction
 * clears the photo (the remove row), PickGallery opens the picker (the edit row), CameraAction asks
 * for the camera (the other row).
 */
sealed interface ChangePhoto

data object EditAction : ChangePhoto

data object PickGallery : ChangePhoto

data object CameraAction : ChangePhoto
