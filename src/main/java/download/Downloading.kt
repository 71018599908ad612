/*
 * Download state for a download in progress. It is identified only by its url, which drives
 * equality, hashing and the text form.
 */
package download

class Downloading(val url: String) : DownloadState() {

    override fun toString(): String {
        return "Downloading(url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Downloading) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
