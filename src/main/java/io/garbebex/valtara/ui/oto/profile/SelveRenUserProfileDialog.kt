package io.garbebex.valtara.ui.oto.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The other side's card on the one-to-one call page (its action openSelveRenUserProfile, which puts the call's
 * participant under "participant"): the participant's picture, name and username.
 */
class SelveRenUserProfileDialog : BottomSheetDialogFragment() {

    @Suppress("DEPRECATION")
    val participant: ChatParticipant
        get() = requireArguments().getParcelable("participant")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val participant = participant
            setContent {
                Column(
                    Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    AsyncImage(model = participant.image, contentDescription = null, modifier = Modifier.size(72.dp).clip(CircleShape))
                    Text(participant.name, style = MaterialTheme.typography.titleMedium)
                    Text("@" + participant.username, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
}
