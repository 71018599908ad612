/*
 * Supplies the view holders and binding for a member list section that comes in two variants,
 * fixed by the secondary constructor that built it. The effects variant, fed by EffectsManager,
 * shows game owners and seats; the member-actions variant, fed by MemberActionsMode, shows members
 * and dividers. viewType maps each item to 0 for a person row, or to the viewType field (1) for a
 * seat or divider. createView inflates the matching layout, and binding looks up the handler
 * registered under the same view type. The member-actions variant binds in bindView and the
 * effects variant in bind, where the microphone icon, tint and click come from mute and host
 * flags.
 */
package app.members2

import io.garbebex.app.R

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.chat.participants.ChatParticipantClickListener
import app.chat.participants.ChatParticipantDiffCallback
import app.chat.participants.GameOwnerViewHolder
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.diamonds.currency.DiamondClickHandler
import app.divider.DividerListItem
import app.divider.DividerViewHolder
import app.valtara.membersheet.RoomBadgeBinder
import app.members.ListenerHolder
import app.members.MemberItem
import app.members.MemberViewHolder
import app.room.seat.DependencyHolder
import app.room.seat.SeatItem
import app.room.seat.SeatViewHolder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode
import ui.sections.Section
import items.Item

/**
 * The primary constructor is private, so source is only an EffectsManager or a MemberActionsMode,
 * paired with the type the secondary constructor sets; later casts of source rely on that pairing.
 */
class MemberListAdapter private constructor(
    private val source: Any,
    private val myUserId: String
) : Section() {
   /** A list section holds no key items of its own. */
   override fun parts(): List<Item> = emptyList()


   // 0 for the effects variant, 1 for the member actions variant
   private var type = 0

    constructor(
        source: EffectsManager,
        myUserId: String
    ) : this(source as Any, myUserId) {
        type = 0
    }

    constructor(
        source: MemberActionsMode,
        myUserId: String
    ) : this(source as Any, myUserId) {
        type = 1
    }

    /**
     * Shared view type for the non-person row: seats in the effects variant and dividers in the
     * member-actions variant, while person rows use 0.
     */
    val viewType = 1

    /**
     * Only the member-actions variant binds here; rows of the effects variant are filled in bind.
     */
    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        when (type) {
            0 -> {
            }
            else -> {
                val type = viewType(item)
                // A handler of another class fails this cast. The as? below yields null when the
                // handler isn't a ListenerHolder, and that null is what bindMember receives.
                val element = handlers[type] as BindableItem
                when(type) {
                    viewType -> {
                        val dividerViewHolder = holder as DividerViewHolder
                        dividerViewHolder.binding.divider = (item as DividerListItem).divider
                    }
                    0 -> {
                        val memberViewHolder = holder as MemberViewHolder
                        memberViewHolder.bindMember(
                            (item as MemberItem),
                            element as? ListenerHolder?
                        )
                    }
                }
            }
        }

    }

    /**
     * The type parameter is the requested view type, while this.type is the variant. Person
     * holders receive source cast to their variant's class together with myUserId.
     */
    override fun createView(type: Int, context: Context, parentView: ViewGroup): ItemHolder {
        when (this.type) {
            0 -> {
                return when(type) {
                    0 -> GameOwnerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_room_member, parentView, false), source as EffectsManager, myUserId)
                    viewType -> SeatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_room_seat, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $type")
                }
            }
            else -> {
                return when(type) {
                    viewType -> DividerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_member_divider, parentView, false))
                    0 -> MemberViewHolder(
                        LayoutInflater.from(context).inflate(
                            R.layout.item_live_member,
                            parentView,
                            false
                        ), source as MemberActionsMode, myUserId
                    )
                    else -> throw RuntimeException("can't create holder with type $type")
                }
            }
        }
    }

    /**
     * Example: in the effects variant a SeatItem gives 1 and a ChatParticipantDiffCallback gives
     * 0, while a MemberItem has no case there and throws.
     */
    override fun viewType(item: SelectableItem): Int {
        when (type) {
            0 -> {
                when(item) {
                    is SeatItem -> return viewType
                    is ChatParticipantDiffCallback -> return 0
                    else -> throw RuntimeException("Can't parse type for holder")
                }
            }
            else -> {
                return when(item) {
                    is DividerListItem -> viewType
                    is MemberItem -> 0
                    else -> throw RuntimeException("can't parse type for holder")
                }
            }
        }
    }

    override fun bind(
        holder: ItemHolder,
        item: SelectableItem,
        position: Int,
        scrollState: Int
    ) {
        when (type) {
            0 -> {
                // Shadows the variant field with the item's view type, so the when below switches
                // on row kinds, not variants.
                val type = viewType(item)
                val element = handlers[type] as BindableItem
                when(type) {
                    0 -> {
                        val gameOwnerViewHolder = holder as GameOwnerViewHolder
                        val diffCallback = item as ChatParticipantDiffCallback
                        // A handler that isn't a ChatParticipantClickListener leaves clickListener
                        // null, and profile and mute taps then do nothing.
                        val clickListener = element as? ChatParticipantClickListener
                        val participant = diffCallback.participant
                        gameOwnerViewHolder.binding.participant = participant
                        val muted = (diffCallback.isMuted)
                        val isHost = (diffCallback.isHost)
                        val binding = gameOwnerViewHolder.binding
                        // The branch uses the row's isMuted/isHost flags, while the icon and tint
                        // below follow participant.isMuted, so the two can differ.
                        if (muted && !isHost) {
                            // A muted non-host row gets the crossed microphone with no tint and a
                            // DiamondClickHandler(1) click. Every branch sets the listener, image
                            // and tint, so nothing from an earlier bind of this holder survives.
                            binding.micIcon.apply {
                                setOnClickListener(DiamondClickHandler(1))
                                setImageResource(R.drawable.ic_mic_cross)
                                imageTintList = null
                            }
                        } else {
                            // Example: a host whose participant.isMuted is true gets ic_mic_off
                            // tinted fontDarkPrimary, and a tap calls onMuteVideoClick. An unmuted
                            // non-host gets ic_mic_on tinted colorPrimary and
                            // DiamondClickHandler(1).
                            binding.micIcon.apply {
                                if (isHost)
                                    setOnClickListener {
                                        clickListener?.onMuteVideoClick(participant)
                                    }
                                else
                                    setOnClickListener(DiamondClickHandler(1))
                                setImageResource(if(participant.isMuted) R.drawable.ic_mic_off else R.drawable.ic_mic_on)
                                imageTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        gameOwnerViewHolder.itemView.context,
                                        if(participant.isMuted) R.color.fontDarkPrimary
                                        else R.color.colorPrimary)
                                )
                            }
                        }
                        binding.profileImage.setOnClickListener {
                            clickListener?.onProfileClick(participant)
                        }
                        // Configures the label from the participant, title view, row position and
                        // the holder's gameOwnerId, passing a callback that hands the view, owner,
                        // index and role to RoomBadgeBinder(1).
                        gameOwnerViewHolder.effectsDecorator.configureLabel(participant, binding.titleText, position, gameOwnerViewHolder.gameOwnerId) { v, owner, index, role -> RoomBadgeBinder(1)(v, owner, index, role) }
                        gameOwnerViewHolder.setRegularProfileImage()
                        // Evaluates pending data-binding changes immediately, so the row is
                        // complete before it is next drawn.
                        binding.executePendingBindings()
                    }
                    // Seat rows delegate to SeatViewHolder.bind, passing the handler only if it is
                    // a DependencyHolder and null otherwise.
                    viewType -> {
                        (holder as SeatViewHolder).bind(item as SeatItem, element as? DependencyHolder)
                    }
                }
            }
            else -> {

            }
        }

    }
}
