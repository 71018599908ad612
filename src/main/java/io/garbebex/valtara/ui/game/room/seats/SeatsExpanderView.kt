package io.garbebex.valtara.ui.game.room.seats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.ProfilePairBinding
import app.inspector.ClickHandler
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The game room's seat-table toggle (view_game_seats_expander): the first two speakers' avatars and
 * the speaker count. A click (ClickHandler 19) flips the state between Expanded and Collapsed, calls
 * update, then tells listener the new state (GameRoomFragment's listener animates the seat table).
 */
class SeatsExpanderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class State { Expanded, Collapsed }

    val binding: ProfilePairBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131559127, this, true)

    var state: State = State.Collapsed

    /** Told of each state the click sets; null while the room is not attached. */
    var listener: ((State) -> Any?)? = null

    private var speakers: List<ChatParticipant> = emptyList()

    init {
        setOnClickListener(ClickHandler(this, 19))
    }

    fun setSpeakers(speakers: List<ChatParticipant>) {
        this.speakers = speakers
        update()
    }

    /** Shows the current speakers and marks the view selected while the seats are expanded. */
    fun update() {
        isSelected = state == State.Expanded
        val first = speakers.getOrNull(0)
        val second = speakers.getOrNull(1)
        binding.leftAvatar.setUserId(first?.memberId)
        binding.leftAvatar.setImageUri(first?.avatarUrl)
        binding.rightAvatar.setUserId(second?.memberId)
        binding.rightAvatar.setImageUri(second?.avatarUrl)
        binding.titleText.text = speakers.size.toString()
    }
}
