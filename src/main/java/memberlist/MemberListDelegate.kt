/*
 * Section that renders one of two member lists, chosen once by kind: 0 shows battle audience rows,
 * and any other value shows room member rows. viewType accepts only the item class of that kind
 * and maps it to 0. createView inflates the matching row binding for view type 0, and bindView
 * fills the row and wires its button to the first entry of handlers. isEditable is passed
 * unchanged to every holder created.
 */
package memberlist

import io.garbebex.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding3.BattleMemberRowBinding
import app.databinding3.RoomMemberRowBinding
import battleaudience.BattleAudienceHolder
import battleaudience.BattleAudienceItem
import battleaudience.BattleAudienceListener
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import roommembers.RoomMemberHolder
import app.dependencies.RoomMemberItem
import roommembers.RoomMemberListener
import ui.sections.Section
import items.Item

class MemberListDelegate(val isEditable: Boolean, val kind: Int) : Section() {
    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()


    /**
     * Each kind has a single view type, 0. An item of the other kind, such as a RoomMemberItem
     * when kind is 0, throws RuntimeException.
     */
    override fun viewType(item: SelectableItem): Int {
        return when (kind) {
            0 -> {
                when (item) {
                    is BattleAudienceItem -> 0
                    else -> throw RuntimeException("can't parse type for holder")
                }
            }
            else -> {
                when (item) {
                    is RoomMemberItem -> 0
                    else -> throw RuntimeException("can't parse type for holder")
                }
            }
        }
    }

    /**
     * Any viewType other than 0 throws, which matches viewType never returning anything else.
     */
    override fun createView(
        viewType: Int,
        context: Context,
        parentView: ViewGroup
    ): ItemHolder {
        return when (kind) {
            0 -> {
                when (viewType) {
                    0 -> {
                        BattleAudienceHolder(
                            BattleMemberRowBinding.inflate(
                                LayoutInflater.from(context),
                                parentView,
                                false
                            ),
                            isEditable
                        )
                    }
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
            else -> {
                when (viewType) {
                    0 -> {
                        RoomMemberHolder(
                            RoomMemberRowBinding.inflate(
                                LayoutInflater.from(context),
                                parentView, false
                            ), isEditable
                        )
                    }
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
        }
    }

    override fun bindView(
        holder: ItemHolder,
        item: SelectableItem
    ) {
        // The result is dropped; the call throws RuntimeException for an item of the wrong class
        // before the casts below run.
        viewType(item)
        val listener = handlers[0] as BindableItem?
        when (kind) {
            0 -> {
                val castedHolder = holder as BattleAudienceHolder
                val castedItem = item as BattleAudienceItem
                // The safe cast leaves _listener null when the handler is missing or of the other
                // listener type, and the click then does nothing.
                val _listener = listener as? BattleAudienceListener
                val profile = castedItem.astro
                val userId = profile.numericId
                // This holder flag picks the selected look: true gives ic_group_selection_audience
                // and textHeaderColor, and false gives ic_group_hourglass and textSubHeaderColor.
                val _item = castedHolder.item
                with(castedHolder.binding) {
                    // -1000 marks the audience entry instead of a real profile
                    if (userId == -1000) {
                        astroProfileIconNew.visibility = View.VISIBLE
                        astroProfileIcon.visibility = View.GONE
                        audienceName.setText(R.string.battle_audience)
                        astroProfileIconNew.setImageResource(
                            if (_item) R.drawable.ic_group_selection_audience else R.drawable.ic_group_hourglass
                        )
                    } else {
                        // A real profile shows astroProfileIcon, filled from uuid and names, and
                        // hides the audience icon. Both branches set both visibilities each time.
                        astroProfileIconNew.visibility = View.GONE
                        astroProfileIcon.visibility = View.VISIBLE
                        astroProfileIcon.setUserId(castedItem.uuid)
                        astroProfileIcon.setFirstName(profile.firstName)
                        astroProfileIcon.setLastName(profile.lastName)
                        astroProfileIcon.setImageUri("null")
                        audienceName.text = profile.firstName
                    }
                    // The click passes the whole item, not only its profile.
                    btnModify.setOnClickListener {
                        _listener?.invoke(castedItem)
                    }
                    audienceName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            if (_item) R.color.textHeaderColor else R.color.textSubHeaderColor
                        )
                    )
                }
            }
            else -> {
                val castedHolder = holder as RoomMemberHolder
                val castedItem = item as RoomMemberItem
                val _listener = listener as? RoomMemberListener
                val member = castedItem.member
                with(castedHolder.binding) {
                    memberName.text = castedItem.member.name
                    // Room member avatars are drawn with no border.
                    profileView.setBorderWidth(0)
                    profileView.setUserId(member.userId)
                    profileView.setFirstName(member.name)
                    profileView.setImageUri(member.avatarUrl)
                    // approve is hidden for selectable holders and shown otherwise. Its click
                    // passes the member, not the item.
                    approve.visibility =
                        if (castedHolder.selectable) View.GONE else View.VISIBLE
                    approve.setOnClickListener {
                        _listener?.invoke(member)
                    }
                }
            }
        }
    }
}
