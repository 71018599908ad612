package app.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import io.garbebex.valtara.domain.entity.RoomReward

/**
 * The claim-gift dialog's one argument, the reward, under the key its directions put it
 * (app.liveroom.navargs.LiveToClaimGariDialogArgs: "reward").
 */
class ClaimGariGiftDialogArgs(val reward: RoomReward) : NavArgs {

    companion object {
        /** Reads the reward the navigation component put in [bundle]; it is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimGariGiftDialogArgs {
            bundle.classLoader = ClaimGariGiftDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val reward = bundle.getParcelable<RoomReward>("reward")
                ?: throw IllegalArgumentException("Required argument \"reward\" is missing")
            return ClaimGariGiftDialogArgs(reward)
        }
    }
}
