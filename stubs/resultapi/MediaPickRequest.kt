// The photo picker's request under the name the app's code uses (resultapi.MediaPickRequest), in the form of
// androidx.activity 1.10's PickVisualMediaRequest (media type, most items, default tab). The served activity 1.8 request
// holds the media type only: ImageContractSource hands the picker toRequest(); the other two are kept for when the
// served library takes them.
package resultapi

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class MediaPickRequest {
    var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    var maxItems: Int = Int.MAX_VALUE
    var pickerMode: Any? = null

    fun toRequest(): PickVisualMediaRequest = PickVisualMediaRequest(mediaType)
}
