package app.racing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import io.garbebex.games.domain.entity.Car

/**
 * One row of a racing history list, in the four equal columns of the list's header: the session time,
 * the winning car's picture, then two amounts (winners and prizes, or the user's spend and prizes).
 */
@Composable
fun HistoryRow(sessionTime: String, winner: Car, first: Int, second: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(sessionTime, Modifier.weight(0.25f), textAlign = TextAlign.Center, maxLines = 1,
            style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.weight(0.25f), horizontalArrangement = Arrangement.Center) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(winner.imageUrl).crossfade(true).build(),
                contentDescription = winner.name,
                modifier = Modifier.size(40.dp),
            )
        }
        Text("$first", Modifier.weight(0.25f), textAlign = TextAlign.Center, maxLines = 1,
            style = MaterialTheme.typography.bodyMedium)
        Text("$second", Modifier.weight(0.25f), textAlign = TextAlign.Center, maxLines = 1,
            style = MaterialTheme.typography.bodyMedium)
    }
}
