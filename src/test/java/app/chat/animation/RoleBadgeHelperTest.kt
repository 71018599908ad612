package app.chat.animation

import android.graphics.Color
import android.widget.TextView
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A room member's badge names speakers and moderators; a listener shows none, even after a badge. */
@RunWith(RobolectricTestRunner::class)
class RoleBadgeHelperTest {

    @Test
    fun speakersAndModeratorsGetABadgeAndListenersNone() {
        val badge = TextView(RuntimeEnvironment.getApplication())
        val member = ChatParticipant("u1", "m1", "asha", "Asha", "", RoomMemberRole.Speaker)
        val helper = RoleBadgeHelper()

        helper.applyRoleStyle(badge, member)
        assertEquals("Speaker", badge.text.toString())
        assertNotNull(badge.background)
        assertEquals(Color.WHITE, badge.currentTextColor)

        member.role = RoomMemberRole.Moderator
        helper.applyRoleStyle(badge, member)
        assertEquals("Moderator", badge.text.toString())

        member.role = RoomMemberRole.Listener
        helper.applyRoleStyle(badge, member)
        assertEquals("", badge.text.toString())
        assertNull(badge.background)
    }
}
