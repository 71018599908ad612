/*
 * Download state for a finished download, holding the source url and the local filePath. Equality
 * and the hash use both strings. toString labels the value Completed rather than using the class
 * name.
 */
package download

class DownloadCompleted(val url: String, val filePath: String) : DownloadState() {


    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + filePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "Completed(url=$url, filePath=$filePath)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadCompleted) return false

        if (url != other.url) return false
        if (filePath != other.filePath) return false

        return true
    }
}
