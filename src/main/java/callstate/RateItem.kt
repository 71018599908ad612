package callstate

/**
 * One option of the call rating screen: shown under the star rating it belongs to (rating) and
 * picked or not by the user. Only id goes to the server with the rating.
 */
data class RateItem(
    val id: String,
    val title: String,
    val rating: Float,
    var isSelected: Boolean,
)
