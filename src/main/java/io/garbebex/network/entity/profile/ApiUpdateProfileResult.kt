/*
 * Gson model for a profile update reply carrying id, name, username, gender, status, picture,
 * contact and dob. Every field is private and nullable, and Gson fills them reflectively despite
 * the private modifier.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUpdateProfileResult {
    @SerializedName("_id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("username")
    private var userName: String? = null

    @SerializedName("gender")
    private var gender: Int? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("profilePic")
    private var profilePic: String? = null

    @SerializedName("contact")
    private var contact: String? = null

    @SerializedName("dob")
    private var dob: String? = null

}
