package app.databinding3

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.view.ProfileImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The battle players bar: the left profile shows the room participant set on the binding. */
@RunWith(RobolectricTestRunner::class)
class BattleMemberItemBindingTest {

    @Test
    fun aParticipantSetAfterTheFirstBindShowsOnTheLeftProfile() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = BattleMemberItemBinding(
            LayoutInflater.from(context).inflate(io.garbebex.valtara.R.layout.view_battle_players, null)
        )
        binding.executePendingBindings()

        binding.setParticipant(ChatParticipant("user-2", "member-2", "asha", "Asha", "", RoomMemberRole.Listener))
        binding.executePendingBindings()

        val firstName = ProfileImageView::class.java.getDeclaredField("firstName").apply { isAccessible = true }
        assertEquals("Asha", firstName.get(binding.leftProfileView))
    }
}
