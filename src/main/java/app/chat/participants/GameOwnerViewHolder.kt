/*
 * A list row holder for a chat participant entry. It is bound through data binding and keeps a
 * tags animator built from the given effects manager, plus a game owner id supplied by whoever
 * creates it.
 */
package app.chat.participants

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ChatParticipantBinding
import app.delegate.ItemHolder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.ui.game.room.decorator.tags.GameRoomTagsAnimator
import io.profile.domain.entity.ProfileImageType

class GameOwnerViewHolder(
    view: View,
    effectsManager: EffectsManager,
    val gameOwnerId: String
) : ItemHolder(view) {

    /**
     * The !! makes a missing binding fail here, when the holder is created, rather than later on
     * first use.
     */
    val binding: ChatParticipantBinding = DataBindingUtil.bind<ChatParticipantBinding>(view)!!
    val effectsDecorator: GameRoomTagsAnimator = GameRoomTagsAnimator(effectsManager)

    /**
     * Only the binding variable is set, so the layout shows the image in its regular style;
     * nothing else in the row is touched.
     */
    fun setRegularProfileImage() {
        binding.apply {
            profileImageType = ProfileImageType.REGULAR
        }
    }

    companion object {
        /** Read by DiamondClickHandler, as GiftMessageHolder's. */
        const val viewType = 0
    }
}
