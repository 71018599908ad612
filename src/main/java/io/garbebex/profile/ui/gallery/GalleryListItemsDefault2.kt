/*
 * Maps a grid index to the value that function computes for the item at that index; an index out
 * of range throws.
 */
package io.garbebex.profile.ui.gallery

import ticket.GalleryItemUi as GalleryMedia

class GalleryListItemsDefault2(
    private val function: (GalleryMedia) -> Any,
    private val lowerCase: List<GalleryMedia>
) : (Int) -> Any {
    override fun invoke(it: Int): Any {
        return function(lowerCase[it])
    }
}
