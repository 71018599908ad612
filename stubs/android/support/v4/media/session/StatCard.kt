// The stat card that the merged helper class android.support.v4.media.session.b hands on to (b.c): the shrunk
// name holds the app's small astro-home stat card; written from its one call (ComposableSlotLambda kind 2: a
// weighted modifier, a title string id, an icon drawable id, the compact-formatted value and the card's click).
// GUESS: the card's look (icon, title, value in a clickable Material card) is read from those arguments only.
package android.support.v4.media.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun statCard(modifier: Modifier, titleRes: Int, iconRes: Int, value: String, onClick: () -> Any?) {
    Card(onClick = { onClick() }, modifier = modifier) {
        Column(Modifier.padding(12.dp)) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(stringResource(titleRes), style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(top = 8.dp))
            Text(value, style = MaterialTheme.typography.titleMedium)
        }
    }
}
