/*
 * Renders one grid cell by index. It shows a selectable tile when firstRowIndex is true and a
 * GalleryTitle otherwise, and both animate placement changes through the item scope.
 */
package io.garbebex.profile.ui.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ticket.GalleryItemUi as GalleryMedia

class GalleryListItemsDefault5(
    private val items: List<GalleryMedia>,
    private val firstRowIndex: Boolean,
    private val previousSelection: MutableList<GalleryMedia>,
    private val onItemClick: (GalleryMedia) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        if (firstRowIndex) {
            // In selection mode a click toggles the item in the selection list.
            SelectableGalleryItem(
                with(scope) { Modifier.animateItem() },
                item,
                { _ -> if (!previousSelection.remove(item)) previousSelection.add(item) }
            )
        } else {
            GalleryTitle(with(scope) { Modifier.animateItem() }, item, onItemClick)
        }
    }
}
