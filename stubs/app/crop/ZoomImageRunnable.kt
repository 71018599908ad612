// A stand-in for uCrop's zoom-to-position runnable (com.github.yalantis:ucrop is not served) under the name the app's
// double-tap listener uses: it brings the crop view from [oldScale] to oldScale + [deltaScale] around ([x], [y]).
// uCrop animates this over a short duration; here it is one step.
package app.crop

import com.yalantis.ucrop.view.GestureCropImageView

class ZoomImageRunnable(
    private val view: GestureCropImageView,
    private val oldScale: Float,
    private val deltaScale: Float,
    private val x: Float,
    private val y: Float,
) : Runnable {
    override fun run() {
        val current = view.currentScale
        if (current == 0f) return
        view.i((oldScale + deltaScale) / current, x, y)
    }
}
