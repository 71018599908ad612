/*
 * Shows a bottom sheet with two buttons whose clicks go to GoLiveDialogClickListener, told apart
 * by the codes 0 and 1. The sheet itself is passed to the listener, which reads navigator to reach
 * the injected view model.
 */
package io.garbebex.valtara.ui.creator

import android.os.Bundle
import android.view.View
import app.valtara.membersheet.BaseBottomSheet
import app.di.providers.GoLiveDialogClickListener
import app.di.providers.GoLiveViewModel
import app.databinding3.ButtonBarBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import insets.setEdgePadding

class CreatorGoLiveDialog : BaseBottomSheet<ButtonBarBinding>(2131558638, false) {

    private val creatorGoLiveViewModel: CreatorGoLiveViewModel by inject()

    /** The injected navigator as GoLiveDialogClickListener reads it (a field of the lazy value). */
    @JvmField
    val navigator: Lazy<CreatorGoLiveViewModel> = lazy { creatorGoLiveViewModel }

    /**
     * Scoped to the host activity, so it is the same instance the activity gets from its own view
     * model lookup.
     */
    private val sharedViewModel: GoLiveViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener(GoLiveDialogClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(GoLiveDialogClickListener(this, 1))
        // Pads the container against the screen edges once the view exists.
        binding.container.setEdgePadding(5, true)
    }

    override fun getTheme(): Int = 2132083309
}
