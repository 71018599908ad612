package spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every item of a list by [padding] pixels on both sides (the top-up list sets it to the
 * same spacing as its dividers); configured in place: `SpacingDecoration { padding = spacing }`.
 */
class SpacingDecoration(configure: SpacingDecoration.() -> Unit) : RecyclerView.ItemDecoration() {
    var padding: Int = 0

    init {
        configure()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = padding
        outRect.right = padding
    }
}
