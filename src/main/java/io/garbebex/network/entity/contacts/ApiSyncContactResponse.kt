/*
 * Models the contact sync reply: a list of contacts, each of which may carry a nested owner with
 * user id, username, name, picture and follow flag.
 */
package io.garbebex.network.entity.contacts

import com.google.gson.annotations.SerializedName

/**
 * The list is non-null in Kotlin, yet Gson can still leave it null when the key is absent.
 */
data class ApiSyncContactResponse(
    @SerializedName("contacts")
    val contacts: List<ContactList>
) {
    /**
     * The JSON key "contact" maps to the property phone.
     */
    data class ContactList(
        @SerializedName("id")
        val id: String?,
        @SerializedName("contactId")
        val contactId: String?,
        @SerializedName("contact")
        val phone: String?,
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("contactOwner")
        val contactOwner: ContactOwner?
    )

    /**
     * The "_id" key maps to userId; isFollowing is a nullable Boolean, so absent means null rather
     * than false.
     */
    data class ContactOwner(
        @SerializedName("_id")
        val userId: String?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("profilePic")
        val profilePic: String?,
        @SerializedName("isFollowing")
        val isFollowing: Boolean?
    )
}
