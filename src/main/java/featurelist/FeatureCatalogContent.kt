package featurelist

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import feature.gate.DeviceProviderViewModel
import feature.gate.FeatureEmpty
import feature.gate.FeatureResult
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.devtools.ui.features.details.FeatureDetailsActivity
import kB.ValueCallback2
import lambdas.DispatchLambda
import org.koin.androidx.compose.koinViewModel

/**
 * The developer tools' Compose feature catalog (FeatureCatalogComposeActivity): a search field that
 * filters the remote features (the view model's searchText, the provider's filter), then the features
 * under one sticky header per group (DispatchLambda kind 20) or the empty message. A tapped feature
 * opens its edit screen with the feature's key under "ARG_REMOTE_FEATURE", as FeatureCatalogActivity does.
 */
@Composable
fun FeatureCatalogContent() {
    val viewModel: DeviceProviderViewModel = koinViewModel()
    val context = LocalContext.current
    val state by viewModel.provider._uiState.state.collectAsState()
    val onFeatureClick = remember(context) {
        object : ValueCallback2 {
            override fun invoke(p1: Any?): Any? {
                val feature = p1 as RemoteFeature
                context.startActivity(
                    Intent(context, FeatureDetailsActivity::class.java)
                        .putExtras(bundleOf("ARG_REMOTE_FEATURE" to feature.feature.name))
                )
                return Unit
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        TextField(
            value = viewModel.searchText.value as String,
            onValueChange = { query ->
                viewModel.searchText.value = query
                viewModel.provider.filter(query)
            },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            singleLine = true,
        )
        when (val result = state) {
            is FeatureResult -> {
                @Suppress("UNCHECKED_CAST")
                val groups = DispatchLambda(20, result.featuresByGroup, onFeatureClick) as LazyListScope.() -> Unit
                LazyColumn(Modifier.fillMaxSize(), content = groups)
            }
            is FeatureEmpty -> Text(result.message, Modifier.padding(16.dp))
            else -> Unit
        }
    }
}
