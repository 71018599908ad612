/*
 * Drives a recycler list in one of two modes, chosen by the constructor and stored in viewType. In
 * mode 0 a ChatItemBinder maps each chat item to a view type, an ItemViewFactory inflates a
 * matching holder, and binding hands the item and menu fragment to that holder. Mode 1 shows room
 * member profiles in a single layout and wires follow and avatar clicks to two callbacks. The
 * untyped fields hold different objects per mode and are cast back on every use, so each branch
 * works only with its own constructor's arguments.
 */
package app.ui.recycler

import android.view.View
import android.view.ViewGroup
import binder.ChatItemBinder
import callback.ValueCallback2
import app.chat.items.ChatListItem
import app.room.member.MemberProfileClickListener
import databinding.BannerBinding
import app.dialogs.DiffCallback
import factory.ItemViewFactory
import app.menu2.MenuBindingViewHolder
import app.menu2.MenuPlaceholderViewHolder
import app.menu2.MenuViewHolder
import inflation.Inflation
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.ui.view.effects.EffectView
import app.dispatch3.RoomViewBindings
import io.menu.internal.ui.menu.MenuFragment
import list.ItemListAdapter
import memberlist.Holder
import recyclerkit.ItemViewHolder

class MemberListAdapter : ItemListAdapter<Any, ItemViewHolder> {

    val binder: Any
    val listener: Any
    val viewHolderFactory: Any
    val viewType: Int

    internal constructor(currentFragment: MenuFragment, viewHolderFactory: ItemViewFactory, binder: ChatItemBinder
    ) : super(DiffCallback(4)) {
        // In mode 0, listener is the fragment, viewHolderFactory the inflating factory, and binder
        // the type mapper.
        this.viewType = 0
        this.listener = currentFragment
        this.viewHolderFactory = viewHolderFactory
        this.binder = binder
    }

    constructor(
        ownUserId: String, profileCallback: ValueCallback2,
        clickListener: ValueCallback2
    ) : super(DiffCallback(24)) {
        // Mode 1 reuses the same fields for the viewer's user id, the avatar callback and the
        // follow callback.
        this.viewType = 1
        this.listener = ownUserId
        this.viewHolderFactory = profileCallback
        this.binder = clickListener
    }


    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            0 -> {
                val chatListItem = currentList[position] as ChatListItem
                // The type the binder returns is what onCreateViewHolder later receives as its
                // second argument.
                return (binder as ChatItemBinder).viewTypeOf(chatListItem)
            }

            else -> {
                return super.getItemViewType(position)
            }
        }

    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as MenuViewHolder
                val chatListItem = currentList[position] as ChatListItem
                val itemBinder = binder as ChatItemBinder
                val fragment = listener as MenuFragment
                val type = itemBinder.viewTypeOf(chatListItem)
                // Items the binder types as -1 are left unbound, so the holder keeps its previous
                // content.
                if (type != -1) {
                    holder.bind(
                        chatListItem,
                        fragment
                    )
                }
            }

            else -> {
                val holder = holder as Holder
                val item = getItem(position) as RoomMemberProfile
                val ownUserId = listener as String
                val profileCallback = viewHolderFactory as ValueCallback2
                val clickListener = binder as ValueCallback2
                // The button is hidden only on the viewer's own profile and made visible
                // otherwise, so a recycled holder never keeps a stale GONE.
                holder.binding.followButton.visibility = if (item.userId == ownUserId) View.GONE else View.VISIBLE
                val binding = holder.binding.apply {
                    mProfile = item
                    n()
                }
                RoomViewBindings.setEffectText(holder.binding.effectView, item.avatar.id)

                // Listeners are rebuilt on each bind so they hold this row's profile rather than
                // one from an earlier use of the holder.
                holder.binding.followButton.setOnClickListener(
                    MemberProfileClickListener(
                        clickListener,
                        item, 1
                    )
                )
                holder.binding.effectView.setOnClickListener(
                    MemberProfileClickListener(
                        profileCallback, item, 2
                    )
                )
                // Applies pending binding changes now rather than on the next frame, so the row
                // shows the new profile before it is drawn.
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ItemViewHolder {
        when (viewType) {
            0 -> {
                val context = parent.context
                val factory = viewHolderFactory as ItemViewFactory
                // Despite its name, this argument is the view type from getItemViewType. Types 1
                // to 7 each map to one layout and holder, and any other type throws.
                when (position) {
                    3 -> {
                        return MenuPlaceholderViewHolder(
                            factory
                                .inflate(2131558855, context, parent),
                            1
                        )
                    }

                    1 -> {
                        return MenuPlaceholderViewHolder(
                            factory
                                .inflate(2131558856, context, parent),
                            2
                        )
                    }

                    5 -> {
                        return MenuBindingViewHolder(
                            factory
                                .inflate(2131558852, context, parent),
                            0
                        )
                    }

                    6 -> {
                        return MenuBindingViewHolder(
                            factory
                                .inflate(2131558853, context, parent),
                            2
                        )
                    }

                    2 -> {
                        return MenuBindingViewHolder(
                            factory
                                .inflate(2131558857, context, parent),
                            3
                        )
                    }

                    4 -> {
                        val view = factory
                            .inflate(2131558851, context, parent)
                        val holder = MenuPlaceholderViewHolder(view, 0)
                        BannerBinding.bind(view)
                        return holder
                    }

                    7 -> {
                        return MenuBindingViewHolder(
                            factory
                                .inflate(2131558854, context, parent),
                            1
                        )
                    }

                    else -> throw RuntimeException("can't create holder with type $position")
                }
            }

            else -> {
                // Mode 1 ignores the view type and always inflates the same member row.
                val view = Inflation.inflate(parent, 2131558898, parent, false, "inflate(...)")
                return Holder(view)

            }
        }
    }

}
