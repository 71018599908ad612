package io.garbebex.valtara.ui.view.effects.impl

import android.widget.ImageView
import image.ImageState
import io.common.ui.views.image.ext.applyImageState

/**
 * Function object that applies each ImageState it receives to the wrapped ImageView.
 */
class GifViewRenderRequest(private val receiver: ImageView) : (ImageState) -> Unit {
    override fun invoke(state: ImageState) {
        receiver.applyImageState(state)
    }
}
