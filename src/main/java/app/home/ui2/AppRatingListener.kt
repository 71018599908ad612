/*
 * Carries out a rating dialog's answers from the home activity, either by opening the app's store
 * page or by opening a mail chooser with the user's comment. The owner sets activity and
 * feedbackData. If activity is null, nothing opens. Feedback mail also needs feedbackData and its
 * title to be non-null. Otherwise the call does nothing and gives no error.
 */
package app.home.ui2

import android.content.Intent
import android.net.Uri
import app.config6.AppInfo
import app.rating.RatingDialogListener
import io.garbebex.R
import io.garbebex.home.ui.root.GarbebexHomeActivity

class AppRatingListener : RatingDialogListener, rating.RatingDialogListener {

    // The dialog's answers (the home screen hands them on): a rating of 4 or more goes to the store
    // page, a lower one to the feedback mail; later and no just close the dialog.
    override fun onRatingChanged(rating: Int) {
    }

    override fun onNegativeButtonClicked() = onCancelled()

    override fun onNeutralButtonClicked() = onDismissed()

    override fun onPositiveButtonClicked(rating: Int, comment: String) {
        if (rating >= 4) rateOnPlayStore(rating) else sendFeedbackEmail(rating, comment)
    }

    /**
     * Both are set from outside. A value left null makes the matching action skip without any
     * error.
     */
    var activity: GarbebexHomeActivity? = null
    var feedbackData: AppInfo? = null
    override fun onDismissed() {

    }

    override fun onCancelled() {

    }

    override fun rateOnPlayStore(rating: Int) {
        activity?.apply {
            // The store page is found by the running app's own package name.
            val url = "https://play.google.com/store/apps/details?id=$packageName"
            with(Intent(Intent.ACTION_VIEW)) {
                data = Uri.parse(url)
                startActivity(this)
            }
        }
    }

    override fun sendFeedbackEmail(rating: Int, comment: String) {
        feedbackData?.let { onSet ->
            onSet.title?.let { title ->
                activity?.run {
                    with(
                        Intent(
                            Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", getString(R.string.app_support_email), null
                            )
                        )
                    ) {
                        // The subject is the app title followed by Feedback. The body is the
                        // user's comment as typed.
                        putExtra(
                            Intent.EXTRA_SUBJECT, "$title Feedback"
                        )
                        putExtra(Intent.EXTRA_TEXT, comment)
                        startActivity(Intent.createChooser(this, "Send email..."))
                    }
                }
            }
        }
    }


}
