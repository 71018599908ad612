package app.rating

/**
 * What the home screen does with the rating dialog's answer: a good rating opens the store page,
 * a poor one with a comment becomes a feedback mail; dismissing or cancelling does nothing more.
 */
interface RatingDialogListener {
    fun onDismissed()

    fun onCancelled()

    fun rateOnPlayStore(rating: Int)

    fun sendFeedbackEmail(rating: Int, comment: String)
}
