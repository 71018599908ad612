package io.garbebex.valtara.ui.home.oto

import androidx.lifecycle.viewModelScope
import app.astro.dialogs.PermissionSettingsDialog
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.startCall
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import kotlinx.coroutines.launch

internal fun HomeSelveRenViewModel.sendRandomCall() {
    viewModelScope.launch {
        // This runs in viewModelScope, so the start request is cancelled if the view model is
        // cleared first.
        callManager.startCall(
            CallFeature(
                CallFeature.CallType.Random,
                CallFeature.Analytic(
                    (feedCategoryProvider as FeedLiveCategoryProviderImpl).categorySource.currentCategory(null),
                    1
                ),
                null,
                12
            ),
            null,
            "CALL_TAB",
            6
        )
    }
}

class RandomCallToggleHandler(private val fragment: HomeSelveRenFragment) : (Boolean) -> Unit {

    /**
     * This receives the permission result. A denial opens a settings dialog instead of starting a
     * call, and closing that dialog does nothing.
     */
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.getViewModel().sendRandomCall()
        } else {
            PermissionSettingsDialog().showPermissionDialog(
                fragmentManager = fragment.childFragmentManager,
                description = fragment.getString(io.garbebex.appresources.R.string.garbebex_runtime_permissions_call),
                shouldCancelOnDismiss = null,
                onCloseCallback = {}
            )
        }
    }
}
