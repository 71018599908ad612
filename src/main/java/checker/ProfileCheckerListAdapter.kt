package checker

import items.Item
import ui.sections.Section

/**
 * The astro screen's profile-checker list section (AstroFragment.setupRecyclerView, wrapped in a
 * DelegateListAdapter). [delegates] are the handlers the section keeps by view type (slot 0: the
 * holder.ProfileCheckerDelegate). The row views are not written: nothing shows how a row looks.
 */
class ProfileCheckerListAdapter(val isEditable: Boolean) : Section() {

    val delegates: HashMap<Int, Any?> get() = handlers

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()
}
