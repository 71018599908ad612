/*
 * Shows a bottom sheet whose body is Compose content. onViewCreated builds a ComposeView, adds it
 * to the binding's container and sets its content to case 0 of SearchPlaceContent, which receives
 * this fragment. The layout comes from R.layout.fragment_search_place and the dialog theme from
 * getTheme.
 */
package app.flow

import io.garbebex.R

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u_2
import app.valtara.membersheet.BaseBottomSheet
import io.search.internal.ui.place.SearchPlaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import searchbinding.FragmentSearchPlaceBinding
import kotlin.LazyThreadSafetyMode

class SearchPlaceDialogFragment :
    BaseBottomSheet<FragmentSearchPlaceBinding>(R.layout.fragment_search_place) {

    init {
        // The sheet's view model delegate, made and never read here.
        lazy(LazyThreadSafetyMode.NONE) {
            resolveViewModel(SearchPlaceViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope())
        }
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no attached context nothing is added, so the container stays empty.
        this.getContext()?.let { context ->
            ComposeView(context).apply {
                this.setViewCompositionStrategy(u_2.a)
                // The two -1 values size the view to match the container in both width and height.
                requireBinding().container.addView(this, -1, -1)
                // The fragment itself is the receiver, so case 0 of SearchPlaceContent can cast it
                // back to SearchPlaceDialogFragment.
                val content = androidx.compose.runtime.internal.a_2(
                    SearchPlaceContent(this@SearchPlaceDialogFragment, 0),
                    true,
                    669475888
                )
                // The composable lambda is run as the view's content (its invoke takes the composer and change flags).
                this.setContent { content.invoke(currentComposer, 0) }
            }
        }
    }
}
