/*
 * One profile document; toString replaces the generated form, printing the name Document with all
 * five fields.
 */
package profile2

import io.profile.domain.entity.ProfileDocuments

data class ProfileDocument(
 val file: String,
 val status: ProfileDocuments.Status?,
 val declineReason: String?,
 val type: ProfileDocuments.Document.Type,
 val value: String
) {
    override fun toString(): String =
        "Document(file=$file, status=$status, declineReason=$declineReason, type=$type, value=$value)"
}
