package imaging

import app.images.ChooserItem

/**
 * How an image is loaded: whether it fades in, the drawable shown until it is there, and the
 * transformations applied to it. A null leaves the loader's default.
 */
data class ImageRequest(
    val crossfade: Boolean? = null,
    val placeholder: Int? = null,
    val transformations: List<ChooserItem>? = null,
)
