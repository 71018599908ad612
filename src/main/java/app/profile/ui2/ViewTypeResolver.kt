package app.profile.ui2

import app.review3.ReviewItem
import app.store.holder.LanguageItem
import app.teldetra.list.DiffableItem
import gallery.GalleryItemList

/**
 * Gives each profile info item the view type ProfileInfoAdapter builds its holder for: reviews 3,
 * section titles 4, the about block 5, the gallery row 7. Types 0, 1, 2 and 6 have no item class;
 * any other item gets -1, for which the adapter makes no holder.
 */
internal class ViewTypeResolver {

    fun classifyType(item: Any?): Int = when (item) {
        is ReviewItem -> 3
        is DiffableItem -> 4
        is LanguageItem -> 5
        is GalleryItemList -> 7
        else -> -1
    }
}
