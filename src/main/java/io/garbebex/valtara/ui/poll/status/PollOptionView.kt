/*
 * A poll-option row that inflates its data-bound layout into itself and passes the option and the
 * selected flag to the binding, so the layout redraws from those two values.
 */
package io.garbebex.valtara.ui.poll.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding3.PollOptionBinding
import io.garbebex.valtara.domain.entity.poll.PollOption

class PollOptionView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PollOptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOption(option: PollOption?) {
        // A null option is ignored, so the option bound before stays in place.
        option ?: return
        binding.pollOption = option
    }

    fun getOption(): PollOption? {
        return binding.pollOption
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.selected = selected
    }
}
