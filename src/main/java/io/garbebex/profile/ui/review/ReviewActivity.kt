package io.garbebex.profile.ui.review

import app.base3.BaseViewModelActivity
import systemui.setTransparentSystemBars
import android.os.Bundle
import androidx.activity.compose.setContent
import handlers.ReviewActionHandler
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.review.ui.ReviewScreen

class ReviewActivity : BaseViewModelActivity() {

    private val viewModel: ReviewViewModel by viewModel()

    /**
     * Not synchronized; it is first read from the main thread when the composition starts.
     */
    private val actionHandler by lazy(LazyThreadSafetyMode.NONE) {
        ReviewActionHandler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bars are made transparent before any content is set.
        setTransparentSystemBars()
        setContent {
            ReviewScreen(viewModel, actionHandler)
        }
    }
}
