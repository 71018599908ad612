package io.garbebex.profile.ui.review

import app.base3.BaseViewModelActivity
import systemui.setTransparentSystemBars
import android.os.Bundle
import androidx.activity.compose.setContent
import callbacks.HomeToolbarListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.review.ui.ReviewTopBarProvider
import theme.AppTheme

class ReviewActivity : BaseViewModelActivity() {

    val viewModel: ReviewViewModel by viewModel()

    /**
     * The toolbar's actions, built by Koin from the parameters ReviewTopBarProvider kind 0 gives (this, its transition
     * config, the view model), as DocumentsActivity builds its own.
     */
    private val actionHandler: HomeToolbarListener by inject { ReviewTopBarProvider(this, 0).invoke() as ParametersHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bars are made transparent before any content is set.
        setTransparentSystemBars()
        setContent {
            // A null or blank EXTRA_USER_ID means the session user's own reviews (the compiled content, ReviewScreenContent2).
            val userId = intent.getStringExtra("EXTRA_USER_ID")?.takeUnless { it.isBlank() } ?: viewModel.userSessionStore.getUserId()
            AppTheme(darkTheme = false, dynamicColor = false) {
                ReviewView(userId = userId, viewModel = viewModel, listener = actionHandler)
            }
        }
    }
}
