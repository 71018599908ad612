/*
 * Gives each grid index the content type that previousSelection computes for the item there;
 * GalleryListItemsDefault1 always yields null.
 */
package io.garbebex.profile.ui.gallery

import ticket.GalleryItemUi as GalleryMedia

class GalleryListItemsDefault4(
    private val previousSelection: GalleryListItemsDefault1,
    private val lowerCase: List<GalleryMedia>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return previousSelection(lowerCase[index])
    }
}
