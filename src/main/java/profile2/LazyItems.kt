package profile2

import io.profile.domain.entity.ProfileDocuments

/**
 * The user's identity documents, one per type, with their overall review status (null while they
 * differ or one is missing).
 */
data class LazyItems(
    val documents: List<ProfileDocument>,
    val status: ProfileDocuments.Status?,
) {
    /** True when a document has a file picked and is not yet under review, as the upload sends only those. */
    fun canSubmit(): Boolean = documents.any { !it.file.isNullOrBlank() && it.status == null }
}
