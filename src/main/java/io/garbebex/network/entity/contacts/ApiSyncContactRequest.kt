/*
 * Request body for contact sync: a required device id plus entries with nullable country code, id
 * and phone.
 */
package io.garbebex.network.entity.contacts

import com.google.gson.annotations.SerializedName

data class ApiSyncContactRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("contacts")
    val contacts: List<ContactList>
) {
    /**
     * A plain class, so entries compare by identity.
     */
    class ContactList(
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("phone")
        val phone: String?
    )
}
