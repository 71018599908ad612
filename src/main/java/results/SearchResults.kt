package results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import events.SearchEvent
import io.garbebex.app.R
import model.SearchedMember
import searchui.SaveMemberProfile

/**
 * The recently searched members, shown while nothing is found.
 */
@Composable
fun SearchResults(items: List<SearchedMember>, onSelect: (SearchEvent) -> Unit) {
    MemberList(items, rememberLazyListState(), onSelect)
}

/**
 * The found members in the screen's list state (its end asks for the next page); with none, the
 * search hint in their place.
 */
@Composable
fun PlaceholderMessage(
    results: List<SearchedMember>,
    query: String,
    lazyListState: LazyListState,
    onSelect: (SearchEvent) -> Unit
) {
    if (results.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.search_hint))
        }
    } else {
        MemberList(results, lazyListState, onSelect)
    }
}

/** One row per member; picking one keeps it among the recently searched. */
@Composable
private fun MemberList(items: List<SearchedMember>, state: LazyListState, onSelect: (SearchEvent) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
        items(items, key = { it.id }) { member ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(SaveMemberProfile(member)) }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(text = member.name)
            }
        }
    }
}
