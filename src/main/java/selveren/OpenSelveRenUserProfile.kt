package selveren

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

/** Opens the profile of [participant] (the other side) from the one-to-one call screen. */
data class OpenSelveRenUserProfile(val participant: ChatParticipant) : NavDirections {
    override val actionId: Int
        get() = R.id.openSelveRenUserProfile

    override val arguments: Bundle
        get() = bundleOf("participant" to participant)
}
