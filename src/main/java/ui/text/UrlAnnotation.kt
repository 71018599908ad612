package ui.text

/**
 * Annotation that holds a URL for an annotated range of text.
 *
 * @param url The URL associated with the annotated range.
 */
class UrlAnnotation constructor(
    val url: String
) {
    /**
     * Equality depends only on url, which is compared exactly and with case.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UrlAnnotation) return false

        if (url != other.url) return false

        return true
    }

    /**
     * The hash comes from url alone, matching equals.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "UrlAnnotation(url=$url)"
    }
}
