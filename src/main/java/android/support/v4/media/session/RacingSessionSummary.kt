// The racing history details' session summary, under the shrunk name the details screen calls it by
// (android.support.v4.media.session.i, where the shrinker filed it): written from its one call in
// RacingHistoryDetailsKt (the session id, its player count, bet total and tips, the bet car's front
// picture with its standard and live odds).
package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import app.animation3.AnimationContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * One race's summary: the car's front picture beside the session id and its odds (live / standard),
 * then the players, the bets and the tips of the session; a value not known yet shows as "-".
 */
@Composable
fun i(
    sessionId: String,
    memberCount: Int?,
    betAmount: Int?,
    tips: Int?,
    carIcon: String,
    standartOdds: Float,
    dynamicOdds: Float?,
    @Suppress("UNUSED_PARAMETER") animationContext: AnimationContext,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(carIcon).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Column(Modifier.padding(start = 12.dp)) {
                Text("#$sessionId", style = MaterialTheme.typography.titleSmall)
                Text("${dynamicOdds ?: "-"}/$standartOdds", style = MaterialTheme.typography.bodyMedium)
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("${memberCount ?: "-"}", style = MaterialTheme.typography.bodyMedium)
            Text("${betAmount ?: "-"}", style = MaterialTheme.typography.bodyMedium)
            Text("${tips ?: "-"}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
