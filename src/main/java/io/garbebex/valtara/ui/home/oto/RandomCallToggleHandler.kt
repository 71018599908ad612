/*
 * Starts a random call when the call permission is granted and otherwise shows a permission
 * settings dialog with the runtime-permission message. The call is launched in the view model's
 * scope with the call tab as its source.
 */
package io.garbebex.valtara.ui.home.oto

import androidx.lifecycle.viewModelScope
import app.astro.dialogs.PermissionSettingsDialog
import io.valtara.domain.entity.call.CallFeature
import callfeature.CategorySourceMapper
import kotlinx.coroutines.launch

internal fun HomeSelveRenViewModel.sendRandomCall() {
    viewModelScope.launch {
        // The analytics source comes from mapping a null category.
        callController.startCall(
            CallFeature(
                CallFeature.CallType.Random,
                CallFeature.Analytic(source = CategorySourceMapper().toSource(null)),
            ),
            source = "CALL_TAB",
        )
    }
}

class RandomCallToggleHandler(private val fragment: HomeSelveRenFragment) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.viewModel.sendRandomCall()
        } else {
            // The dialog has no title and an empty dismiss callback, so closing it triggers
            // nothing further.
            PermissionSettingsDialog().showPermissionDialog(
                manager = fragment.childFragmentManager,
                message = fragment.getString(io.garbebex.valtara.R.string.garbebex_runtime_permissions_call),
                title = null,
                onDismiss = {}
            )
        }
    }
}
