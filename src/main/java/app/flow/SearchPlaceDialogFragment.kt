package app.flow

import io.garbebex.app.R

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u_2
import app.valtara.membersheet.BaseBottomSheet
import producers.FragmentProducers
import sheetui.SheetContainerBinding
import viewmodels.LazyInitializers
import kotlin.LazyThreadSafetyMode

class SearchPlaceDialogFragment :
    BaseBottomSheet(R.layout.feed_resource_layout_not_interested, false, 26) {

    init {
        val ownerProducer = FragmentProducers(this, 20)
        kotlin.a_2.b(LazyThreadSafetyMode.NONE, LazyInitializers(17, this, ownerProducer))
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, no ComposeView is added and the sheet shows nothing from this method.
        this.getContext()?.let { context ->
            ComposeView(context, null, 6).apply {
                // The strategy is set before setContent. The -1, -1 passed to addView are
                // MATCH_PARENT for width and height, so the view fills the container.
                this.setViewCompositionStrategy(u_2.a)
                (requireBinding() as SheetContainerBinding).container.addView(this, -1, -1)
                // The content is case 0 of SearchPlaceContent with this fragment as receiver,
                // which matches the cast in that case.
                this.setContent(
                    androidx.compose.runtime.internal.a_2(
                        SearchPlaceContent(this@SearchPlaceDialogFragment, 0),
                        true,
                        669475888
                    )
                )
            }
        }
    }
}
