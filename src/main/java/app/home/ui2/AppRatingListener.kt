package app.home.ui2

import android.content.Intent
import android.net.Uri
import app.config6.AppInfo
import app.rating.RatingDialogListener
import io.garbebex.home.R
import io.garbebex.home.ui.root.GarbebexHomeActivity

class AppRatingListener : RatingDialogListener {

    /**
     * Both fields are nullable and set from outside; while activity is null, neither action does
     * anything.
     */
    var activity: GarbebexHomeActivity? = null
    var feedbackData: AppInfo? = null
    override fun onDismissed() {

    }

    override fun onCancelled() {

    }

    override fun rateOnPlayStore(rating: Int) {
        activity?.apply {
            // Opens the store page for this app's own package; the rating argument is ignored.
            val url = "https://play.google.com/store/apps/details?id=$packageName"
            with(Intent(Intent.ACTION_VIEW)) {
                data = Uri.parse(url)
                startActivity(this)
            }
        }
    }

    override fun sendFeedbackEmail(rating: Int, comment: String) {
        // No email is sent unless feedbackData and its title are both set; a title of X gives the
        // subject "X Feedback".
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
                        putExtra(
                            Intent.EXTRA_SUBJECT, "$title Feedback"
                        )
                        putExtra(Intent.EXTRA_TEXT, comment)
                        // The chooser lets the user pick which mail app sends to the support
                        // address.
                        startActivity(Intent.createChooser(this, "Send email..."))
                    }
                }
            }
        }
    }


}
