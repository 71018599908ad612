// Stand-in: the image activity-result contract under the shrunk name the app's code imports (contracts.ImageContractSource).
// Kind 8 takes a picture into the given Uri and hands back whether it was saved (CameraImageCapture; its callback reads a
// Boolean): androidx.activity's ActivityResultContracts.TakePicture. Kind 3 picks one image from a PickVisualMediaRequest
// and hands back its Uri or null (ImagePickerSheet; its callback reads a Uri?): ActivityResultContracts.PickVisualMedia.
// A resultapi.MediaPickRequest input is handed on as the PickVisualMediaRequest it stands for.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class ImageContractSource(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?> =
        (if (kind == 8) ActivityResultContracts.TakePicture() else ActivityResultContracts.PickVisualMedia())
            as ActivityResultContract<Any?, Any?>

    private fun request(input: Any?): Any? = if (input is resultapi.MediaPickRequest) input.toRequest() else input

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, request(input))

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, request(input))

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
