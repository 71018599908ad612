/*
 * A view-based chat text input. It inflates the chat input layout, styles it from the borderAttrs
 * attributes, and handles taps on the input area, the send button and the cancel button in
 * onClick. Sent text goes to the ChatEventListener set with setListener, and an InputWatcher
 * follows the text while the view is attached to a window.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.player.ui.ChatEventListener
import app.databinding3.ChatInputBinding
import io.garbebex.valtara.R
import app.args.StyleableIds
import app.diamonds.currency.InputWatcher
import viewutils.showKeyboard

class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    internal val binding: ChatInputBinding

    private var listener: ChatEventListener? = null

    private var textWatcher: InputWatcher? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ChatInputBinding.inflate(inflater, this, true)
        // The indexes are positions in StyleableIds.borderAttrs: 0 is the border drawable, 1 the
        // text colour (white if unset), 2 the hint colour (live_room_input_text_hint if unset) and
        // 3 the hint text. A missing border or hint leaves the layout's own.
        context.obtainStyledAttributes(attrs, StyleableIds.borderAttrs).apply {
            val border = getDrawable(0)
            val hintColor = getColor(
                2, ContextCompat.getColor(
                    context,
                    R.color.live_room_input_text_hint,
                )
            )
            val color = getColor(1, Color.WHITE)
            val hint = getString(3)
            // Every value is already read into a local, so the array can be recycled before the
            // values are applied.
            recycle()
            border?.let { binding.input.background = it }
            hint?.let { binding.chatInput.hint = it }
            binding.chatInput.setTextColor(color)
            binding.chatInput.setHintTextColor(hintColor)
            binding.listener = this@ChatInputView
            binding.inputClear.isEnabled = false
            binding.chatInputKundli.visibility = View.GONE
        }
    }

    fun focusInput() {
        binding.chatInput.requestFocus()
        binding.chatInput.showKeyboard()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is paired with onDetachedFromWindow: each attach adds a new watcher and each detach
        // removes the current one, so re-attaching never stacks watchers.
        textWatcher = InputWatcher(this).also {
            binding.chatInput.addTextChangedListener(it)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.input -> focusInput()
            R.id.btnSendMessage -> {
                with(binding.chatInput) {
                    val message = text.toString()
                    // Blank text is neither sent nor cleared. Other text is sent as typed,
                    // untrimmed, and then cleared; with no listener set, it is cleared without
                    // being sent.
                    if (!message.isBlank()) {
                        listener?.sendMessage(message)
                        setText("")
                    }
                }
            }
            R.id.inputCancel -> listener?.onDismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.chatInput.removeTextChangedListener(textWatcher)
    }

    fun setTextHintColor(color: Int) {
        binding.chatInput.setHintTextColor(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.chatInput.setTextColor(color)
    }

    fun setText(text: String) {
        binding.chatInput.setText(text)
    }

    fun setMention(userName: String) {
        with(binding.chatInput) {
            binding.chatInput.run {
                var input = this.text?.toString()
                if (input == null) input = ""
                // For example, text "hi" and userName "ann" give "hi @ann", and blank text is
                // replaced by "@ann". The cursor then moves to the end.
                setText(
                    if (input.isBlank()) "@$userName" else "$input @$userName"
                )
                this.text?.let {
                    if (!it.isBlank()) setSelection(it.length)
                }
                // The keyboard is raised 300ms later through a posted callback, not at once.
                postDelayed(
                    {
                        showKeyboard()
                    },
                    300)
            }

        }
    }

    fun setListener(listener: ChatEventListener) {
        this.listener = listener
    }
}
