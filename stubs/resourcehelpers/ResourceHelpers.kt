// A stand-in for two outlined library helpers under one name (resourcehelpers.ResourceHelpers): the credentials
// library's get-credential DOM exception for an error and message, and Compose's imageResource in the form that
// takes the composer (the bitmap of the composition's context).
package resourcehelpers

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

object ResourceHelpers {
    @JvmStatic
    fun createDomException(domError: DomError, message: String?, fallback: Exception): Exception =
        GetPublicKeyCredentialDomException(domError, message)

    @JvmStatic
    fun imageResource(id: Int, changed: Int, composer: Composer): ImageBitmap {
        val context = composer.consume(LocalContext) as Context
        return ImageBitmap.imageResource(context.resources, id)
    }
}
