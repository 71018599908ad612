/*
 * Gson models of a user's verification data: ApiDocuments holds identity numbers, an address and a
 * list of ApiDocument entries, each with a path, type, status and reason. Both classes implement
 * value equality with matching hash codes over all their fields. The outer class compares its
 * document list element by element through ApiDocument.equals.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiDocuments {

    /**
     * Read from the snake_case key verification_documents, unlike the camelCase keys of the other
     * fields.
     */
    @SerializedName("verification_documents")
    var documents: List<ApiDocument>? = null

    @SerializedName("aadharNumber")
    var aadharNumber: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("panNumber")
    var panNumber: String? = null

    override fun toString(): String = "ApiDocuments(documents=$documents, aadharNumber=$aadharNumber, address=$address, panNumber=$panNumber)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDocuments) return false
        // List equality is ordered, so the same documents in a different order make two
        // ApiDocuments unequal.
        if (documents != other.documents) return false
        if (aadharNumber != other.aadharNumber) return false
        if (address != other.address) return false
        if (panNumber != other.panNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the list's hash, which is itself built from each ApiDocument.hashCode, then
        // folds in the three strings with factor 31.
        var result = documents?.hashCode() ?: 0
        result = 31 * result + (aadharNumber?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (panNumber?.hashCode() ?: 0)
        return result
    }

    class ApiDocument {

        @SerializedName("path")
        var path: String? = null

        @SerializedName("status")
        var status:String? = null

        @SerializedName("documentType")
        var documentType: String? = null

        /**
         * The JSON key rejectionReason is stored as reason, the same mapping ApiBankDetails uses.
         */
        @SerializedName("rejectionReason")
        var reason: String? = null

        override fun toString(): String = "ApiDocument(path=$path, documentType=$documentType, status=$status, reason=$reason)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiDocument) return false
            if (path != other.path) return false
            if (documentType != other.documentType) return false
            if (status != other.status) return false
            if (reason != other.reason) return false
            return true
        }

        /**
         * Folds path, documentType, status, reason, an order that differs from declaration order
         * but still covers exactly the fields equals checks.
         */
        override fun hashCode(): Int {
            var result = path?.hashCode() ?: 0
            result = 31 * result + (documentType?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (reason?.hashCode() ?: 0)
            return result
        }
    }
}
