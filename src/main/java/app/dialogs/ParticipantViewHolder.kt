/*
 * Holds the ChatParticipantBinding for one row. The !! makes construction throw if itemView has no
 * data binding.
 */
package app.dialogs

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ChatParticipantBinding
import app.recycler.RecyclerItemHolder

class ParticipantViewHolder(val adapter: ChoicePopup, itemView: View) : RecyclerItemHolder(itemView) {

    val binding: ChatParticipantBinding = DataBindingUtil.bind<ChatParticipantBinding>(itemView)!!
}
