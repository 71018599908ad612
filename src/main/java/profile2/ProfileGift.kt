package profile2

/**
 * A gift shown on a profile (ProfileGiftMapper builds it from the server's gift): how many were
 * given, their worth in diamonds and in rupees, and its picture.
 */
data class ProfileGift(
    val id: String,
    val count: Long,
    val diamonds: Long,
    val diamondsInInr: Long,
    val giftPicUrl: String
)
