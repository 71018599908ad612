/*
 * A list adapter over untyped items in which each instance shows only one kind of row, fixed by
 * its constructor. Each constructor stores a viewType from 0 to 4, and all but one also store a
 * listener. onCreateViewHolder picks the holder class from that stored mode, and onBindViewHolder
 * casts the holder, the item and the listener to the types of the same mode. Submitting items of
 * another type makes the cast fail with a ClassCastException.
 */
package roomlist

import android.view.ViewGroup
import app.adapter3.DispatchingClickListener
import app.dialogs.DiffCallback
import app.liveroom.event.ActivePlan
import app.liveroom.event.ChatUserToInvite
import app.notifications.inflateView
import app.room.store.AssetSelectionHandler
import app.rooms.ui.RoomClickListener
import app.ui.dispatch.ClickActionListener
import app.ui.holder.SectionViewHolder
import app.ui.dispatch.ItemViewHolder
import callbacks.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.invite.ContactInviteHandler
import io.garbebex.valtara.ui.audio.mention.MentionFragment
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionClickHandler
import list.ItemListAdapter
import members.MemberClickHandler
import app.dialogs.DiffCallback as DifferConfig
import recycler.RecyclerItemHolder
import ui.view.holder.BindingViewHolder

class RoomListAdapter : ItemListAdapter<Any, RecyclerItemHolder> {

    // selects which kind of item this adapter creates and binds
    val viewType: Int
    /**
     * Held as Any and cast back in onBindViewHolder to the type the matching constructor stored.
     * It stays null only for the DifferConfig constructor, whose mode 0 never reads it.
     */
    var listener: Any? = null

    constructor( listener: ContactInviteHandler) : super( DiffCallback(19)) {
        viewType = 1
        this.listener = listener
    }

    constructor( listener: AssetSelectionHandler): super( DiffCallback(20)) {
        viewType = 2
        this.listener = listener
    }
    constructor( listener: BoostPositionClickHandler): super( DiffCallback(23)) {
        viewType = 3
        this.listener = listener
    }
    constructor(mFragment :MentionFragment, listener: MemberClickHandler):super( DiffCallback(25)){
        viewType=4
        this.listener=listener
    }
    /**
     * DifferConfig is an alias of DiffCallback, so this constructor takes any caller-made config
     * and sets mode 0 with no listener.
     */
    constructor(config: DifferConfig) : super(config) {
        viewType = 0
    }

    override
    /**
     * The viewType argument is shadowed by the adapter's own field, so every row of one adapter
     * gets the same holder class; mode 4 falls to the else branch.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return when (this.viewType) {
            0 ->  ReportCategoryViewHolder(
                parent.inflateView(
                    2131558907,
                    parent,
                    false
                )
            )
            // The fully qualified name is needed because the plain name ItemViewHolder refers to
            // the app.ui.dispatch import used in the else branch.
            1  ->io.garbebex.valtara.ui.oto.mention.ItemViewHolder(
                parent.inflateView(
                    2131558807,
                    parent,
                    false
                )
            )
            2 -> SectionViewHolder(
                parent.inflateView(
                    2131558911,
                    parent,
                    false

                )
            )
            3 ->BindingViewHolder(
                parent.inflateView(
                    2131558474,
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                parent.inflateView(
                    2131558849,
                    parent,
                    false
                )
            )
        }

    }



    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as ReportCategoryViewHolder
                val item = getItem(position) as RoomReportCategory
                holder.binding.run {
                    button.setText(item.name)
                    // Mode 0 passes the adapter itself, not a stored listener, as the click
                    // target, together with the category.
                    button.setOnClickListener(
                        RoomClickListener(18, this@RoomListAdapter, item)
                    )
                    // Flushes the pending binding now, so a recycled row shows the new values
                    // before it is drawn.
                    executePendingBindings()
                }
            }

            3->{
                val binding=(holder as BindingViewHolder).binding
                val item= getItem(position) as ActivePlan
                val listener=listener as BoostPositionClickHandler
                binding.actionButton.setOnClickListener(
                    DispatchingClickListener(25,listener,item)
                )
                holder.itemView.run {
                    // The cost goes through toString into the format string, e.g. a cost of 50 is
                    // passed as "50"; this mode sets the texts directly and does not flush
                    // bindings.
                    binding.primaryText.text=context.getString(2132017348,item.cost.toString())
                    binding.secondaryText.text=context.getString(2132017328)
                }
            }
            1 ->{
                bindMentionItem(holder,position)
            }

            2 ->{
                val holder=holder as SectionViewHolder
                val item=getItem(position) as RoomAsset
                val listener=listener as AssetSelectionHandler
                holder.binding.run{
                    // The asset is handed to the binding as a variable, while the effect is pushed
                    // straight onto the thumbnail view.
                    asset=item
                    thumbView.setEffect( item.effect)
                    rootLayout.setOnClickListener(
                        DispatchingClickListener(12,listener,item)
                    )

                    executePendingBindings()
                }
            }
            else -> {
                // Covers mode 4, the constructor that takes a MemberClickHandler.
                val holder = holder as ItemViewHolder
                val item = getItem(position) as RoomMemberProfile
                val listener = listener as MemberClickHandler
                holder.binding.run {
                    member = item
                    root.setOnClickListener(
                        ClickActionListener(0,listener, item)
                    )
                    executePendingBindings()
                }


            }
        }
    }

    /**
     * Binds a mode-1 row: the chat user goes into the binding, and the action button gets a click
     * listener that carries the contact handler and that user.
     */
    private fun bindMentionItem(
        holder: RecyclerItemHolder,
        position: Int
    ) {
        val holder = (holder as io.garbebex.valtara.ui.oto.mention.ItemViewHolder)
        val item = getItem(position) as ChatUserToInvite
        val listener = listener as ContactInviteHandler
        holder.binding.run {
            mChatUser = item
            n()
        }
        holder.binding.actionButton.setOnClickListener(
            DispatchingClickListener(
                11,
                listener, item
            )
        )
    }
}
