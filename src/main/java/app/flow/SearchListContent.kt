/*
 * Fills a lazy list with search results. invoke takes the list scope and passes it the item count,
 * plus key, content-type and item-content builders made from items, query and onSelect. It then
 * passes a spacer item to the scope after them. caseIndex 0 uses the place-result builders and
 * SearchPlaceLambdas.spacerItem, and any other value uses the root search-result builders and
 * SearchResultLambdas.spacerItem.
 */
package app.flow

import core.UnitValue
import functions.Callback
import io.search.internal.ui.place.`SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$1`
import io.search.internal.ui.place.`SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$2`
import io.search.internal.ui.place.`SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$3`
import io.search.internal.ui.place.`SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$4`
import io.search.internal.ui.root.`SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$1`
import io.search.internal.ui.root.`SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$2`
import io.search.internal.ui.root.`SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$3`
import io.search.internal.ui.root.`SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$4`
import searchroot.SearchResultLambdas
import selectors.ItemKeys

class SearchListContent(
    val items: List<Any>,
    val query: String,
    val onSelect: Callback,
    val caseIndex: Int
) : Callback {


    override fun invoke(o: Any?): Any? {
        // o must be the lazy list scope, or this cast throws ClassCastException before either
        // branch runs.
        val scope = o as androidx.compose.foundation.lazy.c_2
        when (caseIndex) {
            0 -> {
                // Keys and the item count both come from items, so the key builder sees the same
                // list whose size is passed below.
                val keys = ItemKeys(19)
                val contentTypes =
                    `SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$1`.INSTANCE
                val items = this.items
                val size = items.size
                val key =
                    `SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$2`(keys, items)
                val contentType =
                    `SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$3`(contentTypes, items)
                val itemContent =
                    `SearchPlaceResultKt$SearchPlaceResult$lambda$5$lambda$4$$inlined$items$default$4`(items, query, onSelect)
                // With an empty items list the count passed is 0, and the spacer call below still
                // runs.
                scope.j(size, key, contentType, androidx.compose.runtime.internal.a_2(itemContent, true, -632812321))

                // This runs after scope.j, so the spacer comes after the item entries.
                androidx.compose.foundation.lazy.e_2.a(scope, null, SearchPlaceLambdas.spacerItem, 3)
                return UnitValue.INSTANCE
            }

            else -> {
                // Same steps as case 0, but with ItemKeys(22) and the root search-result builder
                // classes.
                val keys = ItemKeys(22)
                val contentTypes =
                    `SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$1`.INSTANCE
                val items = this.items
                val size = items.size
                val key =
                    `SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$2`(keys, items)
                val contentType =
                    `SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$3`(contentTypes, items)
                val itemContent =
                    `SearchResultKt$SearchResult$lambda$12$lambda$11$$inlined$items$default$4`(items, query, onSelect)
                scope.j(size, key, contentType, androidx.compose.runtime.internal.a_2(itemContent, true, -632812321))

                androidx.compose.foundation.lazy.e_2.a(scope, null, SearchResultLambdas.spacerItem, 3)
                return UnitValue.INSTANCE
            }
        }
    }
}
