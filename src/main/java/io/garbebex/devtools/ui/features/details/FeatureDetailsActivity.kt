/*
 * Shows and edits one feature's configuration: the layout is bound to a FeatureDetailsViewModel
 * that Koin supplies, taps go to FeatureDetailsClickListener, and each value the view model posts
 * on its events stream is passed to handleAction.
 */
package io.garbebex.devtools.ui.features.details

import io.garbebex.devtools.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base3.BaseDataBindingActivity
import app.featureconfig.ui.FeatureConfigDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewmodel.AppViewModel
import app.binding2.ActionDispatcher
import app.ui.actions.ActionCallback
import org.koin.core.parameter.ParametersHolder

class FeatureDetailsActivity : BaseDataBindingActivity<FeatureConfigDetailBinding>(R.layout.activity_feature_details) {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Public because the click listener reads its LiveData and calls its save methods; Koin
     * creates it on first access, with parameters built by ActionCallback.
     */
    val viewModel by viewModel<FeatureDetailsViewModel>(parameters = { ActionCallback(this, 20).invoke() as ParametersHolder })

    override val eventSource: AppViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            statusBarColor = ContextCompat.getColor(this@FeatureDetailsActivity, R.color.white)
            navigationBarColor = ContextCompat.getColor(this@FeatureDetailsActivity, R.color.black_10)
        }
        // Lets LiveData-backed expressions in the layout refresh while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setClickListener(FeatureDetailsClickListener(this))
        viewModel.events.observe(this, ::handleAction)
    }

    /** A saved feature goes back to the caller and the screen closes (ActionDispatcher case 7). */
    private fun handleAction(action: Any?) {
        ActionDispatcher(this, 7).invoke(action)
    }
}
