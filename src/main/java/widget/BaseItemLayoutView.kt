package widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * An item view whose content is the layout its subclass names: the layout of getItemLayoutResId() is
 * inflated into this view when it is built.
 */
abstract class BaseItemLayoutView(context: Context) : FrameLayout(context) {

    abstract fun getItemLayoutResId(): Int

    init {
        LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true)
    }
}
