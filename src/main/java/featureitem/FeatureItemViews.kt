package featureitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.garbebex.devtools.domain.entity.RemoteFeature
import kB.ValueCallback2

/** The developer tools' Compose feature catalog rows (StickyHeaderFeatureItemContent draws one per feature). */
object FeatureItemViews {

    /** One feature row, with the composer and the changed bits passed by hand; a tap hands the feature to onClick. */
    fun remoteFeatureItem(feature: RemoteFeature, onClick: ValueCallback2, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { RemoteFeatureItem(feature, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}

/** The feature's key, its description, its remote value and, when set, the local override. */
@Composable
private fun RemoteFeatureItem(feature: RemoteFeature, onClick: ValueCallback2) {
    Column(
        Modifier.fillMaxWidth()
            .clickable { onClick(feature) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(feature.title, style = MaterialTheme.typography.titleSmall)
        if (feature.description.isNotEmpty()) {
            Text(feature.description, style = MaterialTheme.typography.bodySmall)
        }
        Text("Remote: ${feature.remoteValue}", style = MaterialTheme.typography.bodySmall)
        feature.localFeatureConfig?.let { Text("Local: ${it.value}", style = MaterialTheme.typography.bodySmall) }
    }
}
