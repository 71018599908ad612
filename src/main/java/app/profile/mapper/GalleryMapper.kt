/*
 * Maps one gallery item into ProfileGallery, keeping the raw picture value as the id, building a
 * full media url from it through the environment, and mapping the status text case-insensitively.
 */
package app.profile.mapper

import app.component.ComponentHolder
import app.upload.Converter
import io.garbebex.network.entity.core.ApiGallery
import io.profile.domain.entity.ProfileGallery

class GalleryMapper(private val context: ComponentHolder) : Converter<Any, Any?> {

    override fun convert(value: Any): Any {
        val obj = value as ApiGallery.ApiUserGalleryData
        return ProfileGallery(
            id = obj.picture.orEmpty(),
            url = obj.picture?.takeIf { it.isNotEmpty() }?.let {
                context.component.environment.mediaUrl(it, true)
            }.orEmpty(),
            status = when {
                obj.status?.lowercase()?.equals("pending") == true -> ProfileGallery.Status.Pending
                obj.status?.lowercase()?.equals("rejected") == true -> ProfileGallery.Status.Rejected
                obj.status?.lowercase()?.equals("approved") == true -> ProfileGallery.Status.Approved
                else -> null
            }
        )
    }
}
