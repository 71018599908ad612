package io.profile.domain.entity

/**
 * One gallery picture of a profile: its id (the picture's path), the URL it is shown from and its
 * review status (null when the server sent none it knows).
 */
class ProfileGallery(val id: String, val url: String, val status: Status?) {

    enum class Status { Pending, Rejected, Approved }
}
