/*
 * A compact game-message view. This ConstraintLayout inflates the scroll_list layout into itself
 * and holds an AutoScrollHelper, a CallbackRunnable and an optional MessagesListener for other
 * code to use.
 */
package io.garbebex.valtara.ui.game.room.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cylaza.AutoScrollHelper
import app.databinding3.ScrollListBinding
import gamemessages.MessagesListener
import io.garbebex.valtara.R
import app.preferences.CallbackRunnable

class GameMessagesCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: ScrollListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scroll_list, this, true)

    internal val stateHolder = AutoScrollHelper(false)

    val hideRunnable = CallbackRunnable(this, 8)

    /**
     * Exposed as a plain Java field. setListener only takes non-null values, so clearing the
     * listener means writing null to the field directly.
     */
    @JvmField
    var listener: MessagesListener? = null

    fun setListener(listener: MessagesListener) {
        this.listener = listener
    }

    companion object {
        const val UNSET_INT = 0
    }
}
