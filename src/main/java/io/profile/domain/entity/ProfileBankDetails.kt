package io.profile.domain.entity

/**
 * Holder of the review status that the user's bank details carry (profile2.ProfileBankDetails).
 */
class ProfileBankDetails {

    enum class Status { Pending, Rejected, Approved }
}
