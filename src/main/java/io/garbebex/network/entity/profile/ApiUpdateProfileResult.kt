package io.garbebex.network.entity.profile

import Hb.b

/**
 * Every field is private and has no accessor, so nothing outside this class can read them.
 */
class ApiUpdateProfileResult {
    @b("_id")
    private var id: String? = null

    @b("name")
    private var name: String? = null

    @b("username")
    private var userName: String? = null

    @b("gender")
    private var gender: Int? = null

    @b("status")
    private var status: String? = null

    @b("profilePic")
    private var profilePic: String? = null

    @b("contact")
    private var contact: String? = null

    @b("dob")
    private var dob: String? = null

}
