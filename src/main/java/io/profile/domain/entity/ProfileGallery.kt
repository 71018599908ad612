package io.profile.domain.entity

/**
 * Holder of the review status that each gallery picture of a profile carries.
 */
class ProfileGallery {

    enum class Status { Pending, Rejected, Approved }
}
