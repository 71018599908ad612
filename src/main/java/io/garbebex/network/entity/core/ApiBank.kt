/*
 * Gson models of a user's bank record: ApiBank pairs a user id with a nested ApiBankDetails, and
 * both classes compare by value over every mapped field. ApiBank's equals and hashCode delegate to
 * the detail object's own overrides, so two records holding separate but equal detail objects
 * count as equal.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiBank {

    @SerializedName(value = "userId")
    var userId: String? = null

    @SerializedName(value = "bankDetails")
    var bankDetails: ApiBankDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiBank) return false
        if (bankDetails != other.bankDetails) return false
        if (userId != other.userId) return false
        return true
    }

    /**
     * Combines the two hashes as 31 * detailsHash + userIdHash, with null counting as 0; both
     * fields null gives 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = bankDetails?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApiBank(bankDetails=$bankDetails, userId=$userId)"

    class ApiBankDetails {

        @SerializedName(value = "name")
        var name: String? = null

        @SerializedName(value = "accountNumber")
        var accountNumber: String? = null

        @SerializedName(value = "ifsc")
        var ifsc: String? = null

        @SerializedName(value = "bankName")
        var bankName: String? = null

        @SerializedName(value = "proof")
        var proof: String? = null

        @SerializedName(value = "adminApprovalStatus")
        var adminApprovalStatus: String? = null

        /**
         * The JSON key rejectionReason is stored in the property named reason, and toString prints
         * it under that name.
         */
        @SerializedName(value = "rejectionReason")
        var reason: String? = null

        override fun toString(): String {
            return "ApiBankDetails(name=$name, accountNumber=$accountNumber, ifsc=$ifsc, bankName=$bankName, " +
                    "proof=$proof, adminApprovalStatus=$adminApprovalStatus, reason=$reason)"
        }

        /**
         * Returns true only when all seven fields match by String equality, a null matching only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiBankDetails) return false
            if (name != other.name) return false
            if (accountNumber != other.accountNumber) return false
            if (ifsc != other.ifsc) return false
            if (bankName != other.bankName) return false
            if (proof != other.proof) return false
            if (adminApprovalStatus != other.adminApprovalStatus) return false
            if (reason != other.reason) return false
            return true
        }

        /**
         * Folds the seven fields in declaration order, each step multiplying by 31 and adding the
         * next hash or 0 for null, covering exactly the fields equals compares so equal objects
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (accountNumber?.hashCode() ?: 0)
            result = 31 * result + (ifsc?.hashCode() ?: 0)
            result = 31 * result + (bankName?.hashCode() ?: 0)
            result = 31 * result + (proof?.hashCode() ?: 0)
            result = 31 * result + (adminApprovalStatus?.hashCode() ?: 0)
            result = 31 * result + (reason?.hashCode() ?: 0)
            return result
        }


    }
}
