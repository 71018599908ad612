package io.garbebex.astro.ui.hub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An astro hub tip: its title over its subtitle inside [modifier] (the tips list, LazyItemContent kind 1), in the
 * compiled form the list's lambdas call it (explicit composer and changed flags).
 */
fun titleAndSubtitle(modifier: Modifier, title: String, subtitle: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (tipContent as androidx.compose.runtime.internal.ComposableLambda)(modifier, title, subtitle, composer, 0)
}

private val tipContent: @Composable (Modifier, String, String) -> Unit = { modifier, title, subtitle ->
    Column(modifier = modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
