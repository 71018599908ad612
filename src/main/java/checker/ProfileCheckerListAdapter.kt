package checker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.astro2.AstroDataHolder
import app.databinding3.ProfileCardBinding5
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import holder.ProfileCheckerDelegate
import io.garbebex.valtara.R
import items.Item
import ui.sections.Section

/**
 * The astro screen's profile-checker list section (AstroFragment.setupRecyclerView, wrapped in a
 * DelegateListAdapter). [delegates] are the handlers the section keeps by view type (slot 0: the
 * holder.ProfileCheckerDelegate). One row kind: an astro profile (AstroDataHolder, as the list's
 * handler filters them) in item_astro_profile (avatar, badge, name); a tap hands the profile and
 * its position to the delegate's listener.
 */
class ProfileCheckerListAdapter(val isEditable: Boolean) : Section() {

    val delegates: HashMap<Int, Any?> get() = handlers

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()

    override fun viewType(item: SelectableItem): Int =
        if (item is AstroDataHolder) 0 else throw RuntimeException("can't parse type for holder")

    override fun createView(viewType: Int, context: Context, parent: ViewGroup): ItemHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.item_astro_profile, parent, false))

    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        val profile = (item as AstroDataHolder).astro
        (holder as RowHolder).binding.apply {
            avatarView.apply {
                setUserId(profile.userId)
                setFirstName(profile.firstName)
                setLastName(profile.lastName)
                // As the delete-profile rows (ViewTypeAdapter kind 2): astro profiles carry no image.
                setImageUri("null")
            }
            nameView.text = profile.firstName
        }
    }

    override fun bind(holder: ItemHolder, item: SelectableItem, position: Int, offset: Int) {
        val profile = (item as AstroDataHolder).astro
        holder.itemView.setOnClickListener {
            (handlers[0] as? ProfileCheckerDelegate)?.listener?.invoke(profile, position)
        }
    }

    /** One profile-checker row. */
    class RowHolder(view: View) : ItemHolder(view) {
        val binding: ProfileCardBinding5 = DataBindingUtil.bind<ProfileCardBinding5>(view)!!
    }
}
