package bets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.garbebex.games.domain.entity.CarBet

/**
 * The body of UiHelpers.CarBetCard (one car's bet card): the car's picture (its front thumbnail) above its [title];
 * a tap on the card hands the car's id to [onInfoClicked] (the betting scene's car-info action). [kind] is the
 * callers' tag.
 */
class CarBetContent(
    private val title: String,
    private val onInfoClicked: (Any?) -> Unit,
    private val carBet: CarBet,
    @Suppress("unused") private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (carBetContent as androidx.compose.runtime.internal.ComposableLambda)(title, onInfoClicked, carBet, composer, 0)
    }
}

private val carBetContent: @Composable (String, (Any?) -> Unit, CarBet) -> Unit = { title, onInfoClicked, carBet ->
    Column(
        modifier = Modifier.fillMaxSize().clickable { onInfoClicked(carBet.car.id) }.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AsyncImage(
            model = carBet.car.imageUrl,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentScale = ContentScale.Fit,
        )
        Text(text = title, style = MaterialTheme.typography.bodyMedium)
    }
}
