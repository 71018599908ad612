/*
 * Download state for a failed download, holding the url and a textual reason. Two failures are
 * equal only when both strings match, and toString reports the value as Failed.
 */
package download

class DownloadFailed(val url: String, val reason: String)  : DownloadState() {

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "Failed(url=$url, reason=$reason)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFailed) return false

        if (url != other.url) return false
        if (reason != other.reason) return false

        return true
    }
}
