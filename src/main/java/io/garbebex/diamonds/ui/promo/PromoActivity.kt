/*
 * Hosts the one-time promo screen in Compose, with a view model built from the KEY_PROMO_ID intent
 * extra. onCreate attaches the acquire use case to this activity, sets the tracker source to
 * PROMO_OFFER, makes the system bars transparent and then sets DrawContent as the content.
 * DrawContent hands the activity and two remembered states to PromoScreenContent.
 */
package io.garbebex.diamonds.ui.promo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.base3.BaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import systemui.setTransparentSystemBars

/**
 * One-time promo offer screen.
 */
class PromoActivity : BaseViewModelActivity() {

    /**
     * The id is null when the extra is absent and is passed as is into the view model's
     * parameters.
     */
    val viewModel: PromoViewModel by viewModel { parametersOf(intent.getStringExtra("KEY_PROMO_ID")) }

    override fun applyTransitionAnimation() {
        // The transition is overridden only when the _animation_enabled extra is true, and a
        // missing extra counts as false.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(2130772018, 2130772022)
        }
    }

    @Composable
    fun DrawContent() {
        AppTheme {
            // remember keeps the snackbar flag and the claim state across recompositions instead
            // of resetting them.
            val snackbarVisible = remember { mutableStateOf(false) }
            val claimState = remember { mutableStateOf<Any?>(null) }
            PromoScreenContent(
                activity = this@PromoActivity,
                snackbarVisible = snackbarVisible,
                claimState = claimState
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set before setContent, so the first composition already sees them.
        viewModel.acquireUseCase.attach(this)
        viewModel.tracker.source = "PROMO_OFFER"
        setTransparentSystemBars()
        setContent { DrawContent() }
    }
}
