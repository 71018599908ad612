package callbacks2

/**
 * What a link's page says about itself (its Open Graph tags): the canonical url, the preview image,
 * the title and the site's domain. Any of them may be missing.
 */
data class LinkMetadata(
    val canonicalUrl: String? = null,
    val image: String? = null,
    val title: String? = null,
    val domain: String? = null,
) : StateChange
