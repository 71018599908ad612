// androidx.activity's photo-picker choices under the names the app's code uses (mediatypes.*): the media type a picker
// request starts with (ImageAndVideo, PickVisualMediaRequest's default), the one the image sheet selects (ImageOnly:
// GUESS from the sheet's images), and the picker's default tab (activity 1.10's DefaultTab.PhotosTab; the served 1.8 has
// no tabs, so a plain marker).
package mediatypes

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

val DefaultMediaType: PickVisualMedia.VisualMediaType
    get() = PickVisualMedia.ImageAndVideo

val SelectedMediaType: PickVisualMedia.VisualMediaType
    get() = PickVisualMedia.ImageOnly

object DefaultPickerMode
