package io.garbebex.valtara.ui.audio.preview

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding3.ActionButtonBinding2
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import app.valtara.preview.CylaRaPreviewFragmentArgs
import app.valtara.preview.CylaRaPreviewClickHandler
import app.valtara.preview.CylaRaPreviewViewModel
import app.valtara.preview.bindSession
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.lifecycle.lifecycleScope

class CylaRaPreviewFragment : LiveBaseFragment<ActionButtonBinding2>(R.layout.layout_audio_room_preview) {

    // ---------------------------------------------------------------------
    // CLASS PROPERTIES
    // ---------------------------------------------------------------------
    // Its reward gifts run in the screen's scope (RewardGiftManager takes it as a parameter).
    private val viewModel by viewModel<CylaRaPreviewViewModel> { parametersOf(lifecycleScope) }

    val navArgs by navArgs<CylaRaPreviewFragmentArgs>()

    // ---------------------------------------------------------------------
    // ABSTRACT METHODS IMPLEMENTATION
    // ---------------------------------------------------------------------
    override val audioViewModel: AbstractRoomViewModel
        // Hands the preview view model to LiveBaseFragment.
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is recreated.
        viewModel.bindSession()

        // Back (0) mutes the resumed room control, which closes the room screen; join (1) goes
        // through the tracker with the config's source.
        (binding as ActionButtonBinding2).actionIcon.setOnClickListener(CylaRaPreviewClickHandler(this, 0))
        (binding as ActionButtonBinding2).actionButton.setOnClickListener(CylaRaPreviewClickHandler(this, 1))
    }
}
