package profilecards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.menu.R
import io.profile.domain.entity.profile.CommonUserProfile

/**
 * The settings screen's card of the signed-in user's profile (UiHelpers.SettingsContent), as the menu's profile row
 * shows it: the full name (a tap on the card hands the profile to onProfileAction) and an "Edit profile" button
 * (onEdit). In the compiled form UiHelpers calls (explicit composer and changed flags).
 */
object ProfileCards {
    @JvmStatic
    fun ProfileCard(
        modifier: Modifier,
        profile: CommonUserProfile,
        onEdit: () -> Unit,
        onProfileAction: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (profileCard as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, profile, onEdit, onProfileAction, composer, 0
        )
    }
}

private val profileCard: @Composable (Modifier, CommonUserProfile, () -> Unit, (Any?) -> Unit) -> Unit =
    { modifier, profile, onEdit, onProfileAction ->
        Row(
            modifier = modifier.clickable { onProfileAction(profile) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = profile.bio.fullName(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            TextButton(onClick = onEdit) {
                Text(text = stringResource(R.string.edit_profile))
            }
        }
    }
