package io.garbebex.astro.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import astro.home.CallEvent
import astro.home.PromoState
import io.garbebex.app.R

/**
 * The astro home's control rows (lost with the screen's composable file), under the call forms
 * ControlsItemContent and DispatchingFunction use: the composer and the changed bits passed by hand.
 * GUESS (astro2): each row is its label and a switch; a toggle goes to
 * AstroHomeFragment.onCallControlChanged (call type on/off; the free-call toggle for PromoState).
 */
fun CallInfoDialog(event: CallEvent, fragment: AstroHomeFragment, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        ControlRow(event.call.type.name, event.call.isEnabled, true) { fragment.onCallControlChanged(event, it) }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

fun ErrorDialog(state: PromoState, fragment: AstroHomeFragment, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        ControlRow(stringResource(R.string.astro_home_free_call), state.isChecked, state.isEnable) {
            fragment.onCallControlChanged(state, it)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

@Composable
private fun ControlRow(label: String, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}
