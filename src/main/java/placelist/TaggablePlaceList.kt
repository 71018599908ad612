package placelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The places found, one row per place name in the screen's list state; a click hands the name to
 * selected. (query is what was searched for; the rows show the names as they are.)
 */
@Composable
fun TaggablePlaceList(
    content: List<Any>,
    query: String,
    listState: LazyListState,
    selected: (String) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // Every item is a place name; anything else throws, as the list's item lambda casts.
        items(content) { item ->
            val name = item as String
            PlaceRow(name, selected)
        }
    }
}

/** One place row: the name; a click hands it to selected (NotificationHelper.PlaceItem draws a search result with it). */
@Composable
fun PlaceRow(name: String, selected: (String) -> Unit) {
    Text(
        text = name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { selected(name) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
