/*
 * Fills a room card from a RoomShort: the name with a lock image for private rooms, a cover image,
 * game and pinned markers, a rounded member count and a badge. bind also sets the card's click to
 * pass the room to the hosting fragment's joinRoom. bindRoom does all the drawing, so it can be
 * called on its own to refresh a card.
 */
package app.community

import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.view.isVisible
import app.databinding3.ProfileCardBinding14
import app.delegate.ItemHolder
import app.images.ImageLoader
import app.images.RoomIconRequest
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomShort
import java.util.Locale
import imaging.ImageRequest

class RoomShortViewHolder(
    val imageLoader: ImageLoader,
    view: View,
) : ItemHolder(view) {

    /**
     * The !! makes a missing binding fail at holder creation instead of at the first bind.
     */
    val binding = DataBindingUtil.bind<ProfileCardBinding14>(view)!!

    fun bind(item: RoomShortItem, fragment: AudioCategoryFragmentHolder) {
        val onItemClicked = fragment.fragment::joinRoom
        val room = item.room
        bindRoom(room)
        // The listener is replaced on every bind, so a recycled card always joins the room it now
        // shows.
        binding.rootLayout.setOnClickListener {
            onItemClicked(room)
        }
    }

    fun bindRoom(rs: RoomShort) {
        binding.subtitleText.apply {
            var titleText: CharSequence = rs.name
            if (rs.privacy == RoomPrivacy.Private) {
                // trailing spaces leave room for the lock icon span
                val lockSpacing = "       "
                val spacedName = rs.name + lockSpacing
                val spannable = SpannableString(spacedName)
                titleText = spannable
                // For a name of length 4 the text is 11 long and the span covers 6 to 10. That is
                // four of the seven spaces, leaving two before the icon and one after it.
                val start = rs.name.length + 2
                val end = rs.name.length + 6
                if (start < 0) {
                    throw IndexOutOfBoundsException("start is less than 0")
                }
                if (end > spacedName.length) {
                    throw IndexOutOfBoundsException("end is greater than content length ${spacedName.length}")
                }
                if (start > end) {
                    throw IndexOutOfBoundsException("start is greater than end")
                }
                spannable.setSpan(
                    ImageSpan(context, R.drawable.icon_private_lock_white),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = titleText
        }
        binding.coverImage.apply {
            // Falls back to the room name when the owner or the owner's name is null.
            val name = rs.owner?.name ?: rs.name
            val imageRequest = ImageRequest(
                crossfade = true,
                placeholder = R.drawable.bg_image_placeholder,
                transformations = listOf(
                    RoomIconRequest(rs.id, rs.image, name)
                )
            )
            imageLoader.loadImage(this, rs.image, imageRequest)
        }
        // Shown for game-mode rooms, or when the game status reads active in any letter case.
        binding.avatarImage.isVisible = rs.roomMode is RoomMode.Game ||
                rs.gameStatus.lowercase(Locale.ROOT) == "active"
        binding.overlayIcon.isVisible = rs.pinnedRoom == true

        binding.titleText.apply {
            if (rs.membersCount > 0) {
                visibility = View.VISIBLE
                val count = rs.membersCount
                // Examples: 57 shows 57, 250 shows 200+, 4321 shows 4k+, and 100000 or more shows
                // 100k+.
                text = when {
                    count < 100 -> "$count"
                    count < 1000 -> "${count / 100 * 100}+"
                    count < 100_000 -> "${count / 1000}k+"
                    else -> "100k+"
                }
            } else {
                // INVISIBLE rather than GONE keeps the count's space in the layout.
                visibility = View.INVISIBLE
            }
        }

        binding.iconView.isVisible = rs.onlyPandaHolders ?: false
        // Applies pending binding changes now rather than on the next frame, so a reused card
        // never shows stale data.
        binding.executePendingBindings()

    }
}
