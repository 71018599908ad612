package io.garbebex.valtara.ui.poll.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.SearchFieldBinding
import io.garbebex.valtara.R

/**
 * The option rows of the create-poll sheet (create_poll's optionsView): one view_poll_create_option
 * row per option, two at the start and at most four. The last row's button adds a row (Add) while
 * fewer than four stand; the other rows' buttons remove their row (Remove).
 */
class CreatePollOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Action { Add, Remove }

    val optionHolders = mutableListOf<PollOptionHolder>()

    /** Gets the non-empty option texts after every change of a row. */
    var onOptionsChanged: ((List<String>) -> Unit)? = null

    /** Called when an option text reaches its 20-character limit. */
    var onLimitReached: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        repeat(MIN_OPTIONS) { addOption() }
    }

    /** The typed option texts, trimmed, without the empty rows. */
    fun getOptions(): List<String> =
        optionHolders.map { it.binding.inputField.text?.toString().orEmpty().trim() }.filter { it.isNotEmpty() }

    fun onOptionsUpdated() {
        onOptionsChanged?.invoke(getOptions())
    }

    /** The Add action of the last row: a new empty row below while fewer than four stand. */
    fun updateAddButton() {
        if (optionHolders.size < MAX_OPTIONS) {
            addOption()
        }
    }

    /** Numbers the rows again and gives the last one Add (while another may come), the rest Remove. */
    fun updateRemoveButtons() {
        optionHolders.forEachIndexed { index, holder ->
            holder.index = index
            holder.action = if (index == optionHolders.lastIndex && optionHolders.size < MAX_OPTIONS) Action.Add else Action.Remove
            holder.updateUI()
        }
    }

    private fun addOption() {
        val binding = DataBindingUtil.inflate<SearchFieldBinding>(
            LayoutInflater.from(context), R.layout.view_poll_create_option, this, false
        )
        val holder = PollOptionHolder(this, binding, ::onOptionsUpdated)
        holder.actionHandler = OptionActionHandler(this, holder)
        optionHolders.add(holder)
        addView(binding.root)
        updateRemoveButtons()
        onOptionsUpdated()
    }

    companion object {
        const val MIN_OPTIONS = 2
        const val MAX_OPTIONS = 4
    }
}
