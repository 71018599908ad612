package devtools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder

/**
 * The feature catalog's group header (the catalog's sticky header, ComposeContentLambda kind 4): the group's name as one
 * full-width title row, on the surface colour so that the rows scrolling under it stay hidden.
 */
@Composable
fun FeatureGroupHeader(holder: FeatureGroupDataHolder) {
    Text(
        text = holder.header,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}
