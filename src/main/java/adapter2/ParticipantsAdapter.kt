/*
 * Binds two kinds of rows into one list section. Participant items use view type 0 and are
 * inflated into a ParticipantViewHolder. Seat items use speakerViewType (1) and go into a
 * SeatViewHolder, and both holders receive the holder size. createView builds the holder for a
 * view type, and bind later looks the type up again with viewType(item). So the numbers in
 * viewType, createView and bind must stay in step, or a row could get the wrong holder.
 */
package adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chat.animation.TextBinder
import app.databinding3.ItemCylaRaParticipantBinding
import app.databinding5.SeatRowBinding
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.holder2.ParticipantLongClickListener
import app.valtara.chat.ClickCallbacks
import app.valtara.chat.ParticipantClickListener
import app.valtara.chat.ParticipantItem
import app.valtara.chat.ParticipantViewHolder
import app.seat.CallbackHolder
import app.seat.RoomSeatItem
import app.seat.SeatViewHolder
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.HolderSize
import ui.sections.Section
import items.Item

internal class ParticipantsAdapter(
    private val holderSize: HolderSize,
    var actions: TextBinder?,
    var roleBinder: TextBinder?
) : Section() {
    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()


    /**
     * Being a val rather than a constant, this is matched in the when branches by value
     * comparison.
     */
    val speakerViewType = 1

    override fun bind(holder: ItemHolder, item: SelectableItem, position: Int, count: Int) {
        val viewType = viewType(item)
        // The handler is looked up by view type. It is null when none is registered, and the as?
        // casts below then give null callbacks.
        val bindable = handlers[viewType] as BindableItem?
        when (viewType) {
            0 -> {
                val participantHolder = holder as ParticipantViewHolder
                val participantItem = item as ParticipantItem
                // A handler of another type becomes null here instead of throwing.
                val callbacks = bindable as? ClickCallbacks
                val binder = roleBinder
                val participant = participantItem.participant
                // The binding's setter (its public field of the same name would skip the rebind).
                participantHolder.binding.setParticipant(participant)
                // The follow icon and the container share the same callbacks and participant. Only
                // the trailing code differs: 0 here, and 1 for the container click.
                participantHolder.binding.ivFollow.setOnClickListener(
                    ParticipantClickListener(callbacks, participant, 0)
                )
                participantHolder.binding.userContainer.setOnClickListener(
                    ParticipantClickListener(callbacks, participant, 1)
                )
                participantHolder.binding.userContainer.setOnLongClickListener(
                    ParticipantLongClickListener(callbacks, participant)
                )
                // With no role binder set, this method does not touch the member title.
                if (binder != null) {
                    val view: TextView = participantHolder.binding.memberTitle
                    binder.bindTextWithColor(participant, view, position)
                }
                participantHolder.bindParticipant(participant)
                // Applies the pending data-binding changes now, so the row is measured and drawn
                // with this participant's values and not with those of the next frame.
                participantHolder.binding.executePendingBindings()
            }

            // The seat row gets the shared actions binder and the adapter position along with its
            // item.
            speakerViewType -> (holder as SeatViewHolder).bindSeat(
                item as RoomSeatItem,
                bindable as? CallbackHolder,
                actions,
                position,
            )
        }
    }

    /**
     * Nothing binds here, because all the work happens in bind, which also receives the position.
     */
    override fun bindView(holder: ItemHolder, item: SelectableItem) = Unit

    override fun createView(viewType: Int, context: Context, parent: ViewGroup): ItemHolder {
        val params = holderSize
        return when (viewType) {
            0 -> {
                // attachToParent is false, because the RecyclerView adds the row itself.
                val view: ItemCylaRaParticipantBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_audio_room_participant,
                    parent,
                    false,
                )
                ParticipantViewHolder(view.root, params)
            }

            speakerViewType -> {
                SeatViewHolder(
                    SeatRowBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    ).root,
                    params,
                )
            }

            else -> throw RuntimeException("can't create holder with type $viewType")
        }
    }

    /**
     * Any item that is neither a seat nor a participant throws here. These are the same two
     * classes that HolderSpanLookup gives one span.
     */
    override fun viewType(item: SelectableItem) = when (item) {
        is RoomSeatItem -> speakerViewType
        is ParticipantItem -> 0
        else -> throw RuntimeException("Can't parse type for holder")
    }
}
