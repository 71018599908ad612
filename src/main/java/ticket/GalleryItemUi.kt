package ticket

import io.profile.domain.entity.ProfileGallery

/**
 * One gallery picture as the gallery grid shows it: the picture and whether it starts selected.
 */
class GalleryItemUi(val gallery: ProfileGallery, val isSelected: Boolean = false) {
    val id: String get() = gallery.id
}
