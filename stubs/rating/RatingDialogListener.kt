// Stand-in for the rating dialog library's listener (not served): what the host activity of the
// rating dialog hears when the user rates or presses one of its buttons.
package rating

interface RatingDialogListener {
    fun onRatingChanged(rating: Int)

    fun onNegativeButtonClicked()

    fun onNeutralButtonClicked()

    fun onPositiveButtonClicked(rating: Int, comment: String)
}
