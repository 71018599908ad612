/*
 * Value holder whose fields are all nullable except profilePic, which is required.
 */
package app.topup

data class UserInfo(
    val id: String?,
    val name: String?,
    val username: String?,
    val profilePic: String
)
