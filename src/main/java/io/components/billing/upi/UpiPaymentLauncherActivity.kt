/*
 * Finishes with RESULT_CANCELED when order creation for the "diamonds_plan_id" plan fails. It also
 * passes on the result code and data of any activity started through resultLauncher and then
 * finishes. The view model owns the order request, and this activity only watches its state.
 */
package io.components.billing.upi

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import app.base3.BaseKoinActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screenstate.ErrorState
import systemui.setTransparentSystemBars

class UpiPaymentLauncherActivity : BaseKoinActivity() {

    internal val viewModelLazy: UpiPaymentViewModel by viewModel {
        parametersOf(intent.getStringExtra("diamonds_plan_id"))
    }
    /**
     * The launcher is registered in a property initializer, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        setResult(result.resultCode, result.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        // The first access to viewModelLazy here creates the view model, and its init block starts
        // the order request.
        lifecycleScope.launch {
             viewModelLazy.uiState.collect {
                 if (it.content is ErrorState) {
                     setResult(RESULT_CANCELED)
                     finish()
                 }
            }
        }
    }

    companion object { const val DEFAULT_RESULT = 0 }
}
