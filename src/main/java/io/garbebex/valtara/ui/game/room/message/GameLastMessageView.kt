/*
 * A game-room view that inflates the last-message layout into itself, starts hidden and handles
 * clicks through a ClickHandler. It keeps a CallbackRunnable as hideRunnable, and detaching the
 * view cancels any pending post of it.
 */
package io.garbebex.valtara.ui.game.room.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import bindings.ItemProfileBindingBase
import app.inspector.ClickHandler
import io.garbebex.valtara.R
import app.preferences.CallbackRunnable

class GameLastMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    internal val binding: ItemProfileBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_game_last_message, this, true)

    init {
        visibility = View.GONE
        setOnClickListener(ClickHandler(this, 10))
    }

    internal val hideRunnable = CallbackRunnable(this, 7)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the queued hideRunnable stops it from running on a view that has left the
        // window.
        removeCallbacks(hideRunnable)
    }

    companion object {
        const val UNSET_INT = 0
    }
}
