/*
 * Hosts a Compose filter screen inside a view-based fragment. The Koin view model is built from
 * the fragment's arguments and also handed to the base class through createComponent. Once the
 * view exists, a ComposeView filling binding.container renders RoomBeautificationFilterScreen with
 * that same view model.
 */
package app.beautification

import app.common.viewmodel.AppViewModel
import io.garbebex.app.R

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u_2
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FrameBinding
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterScreen
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FilterScreenFragment : BaseBindingFragment<FrameBinding>(R.layout.uo_f_filter_screen_fragment) {

    override fun createComponent(): AppViewModel = viewModel

    private val viewModel: RoomBeautificationFilterViewModel by viewModel(
        parameters = { parametersOf(arguments) },
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(u_2.a)
            // Passing -1 for both width and height is MATCH_PARENT, so the Compose content fills
            // the container.
            binding.container.addView(this, -1, -1)
            setContent {
                RoomBeautificationFilterScreen(viewModel)
            }
        }
    }
}
