package targets

import coil3.Image
import coil3.asDrawable
import coil3.target.Target
import io.garbebex.valtara.ui.view.preview.LinkPreviewView

/** Puts a link preview's loaded image into the preview's icon. */
internal class PreviewImageTarget(private val view: LinkPreviewView) : Target {
    override fun onSuccess(result: Image) {
        view.binding.icon.setImageDrawable(result.asDrawable(view.resources))
    }
}
