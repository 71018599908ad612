package navigation

import android.os.Bundle
import io.garbebex.valtara.domain.entity.battle.BattleMember

/**
 * The received battle invitation's navigation arguments: the inviting member and the invited one
 * (the current user), under the keys VideoRoomToPrinoTroDirections writes them with.
 */
class InviteArgs(val sender: BattleMember, val me: BattleMember) : androidx.navigation.NavArgs {

    companion object {
        /** Both members are required and non-null. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteArgs {
            bundle.classLoader = InviteArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val sender = bundle.getParcelable<BattleMember>("sender")
                ?: throw IllegalArgumentException("Required argument \"sender\" is missing or null.")
            @Suppress("DEPRECATION")
            val me = bundle.getParcelable<BattleMember>("me")
                ?: throw IllegalArgumentException("Required argument \"me\" is missing or null.")
            return InviteArgs(sender, me)
        }
    }
}
